/*
 * Serializes a contact-form question tied to a packet: an integer menuId, barcode and message
 * strings, and an optional attachments array. Key order in the output follows the order of the
 * writes below. The type is only sent, so parsing fails.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ContactFormPacketQuestionV1Input

public object ContactFormPacketQuestionV1Input_InputAdapter :
    Adapter<ContactFormPacketQuestionV1Input> {
  /**
   * Always throws an IllegalStateException via error().
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactFormPacketQuestionV1Input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormPacketQuestionV1Input,
  ): Unit {
    writer.name("menuId")
    // IntAdapter writes menuId as a JSON number, not as a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.menuId)

    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    // attachments is written only when Present. Present(null) emits null, Present(emptyList())
    // emits [], and Absent leaves the key out.
    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      ContactFormPacketQuestionFileAttachmentV1Input_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.attachments)
    }
  }
}
