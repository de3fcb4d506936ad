/*
 * Serializes a contact-form question without a barcode: an integer menuId, a message string and
 * optional attachments, each written as a name/value pair inside an object the caller opens. It
 * mirrors the packet variant in this package, minus the barcode field. Parsing is refused.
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
import cz.fenvinia.graphql.gwd.type.ContactFormQuestionV1Input

public object ContactFormQuestionV1Input_InputAdapter : Adapter<ContactFormQuestionV1Input> {
  /**
   * error() throws an IllegalStateException whenever this is called.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactFormQuestionV1Input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormQuestionV1Input,
  ): Unit {
    writer.name("menuId")
    IntAdapter.toJson(writer, customScalarAdapters, value.menuId)

    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)

    // Read the adapter chain inside out: present() unwraps the Optional, nullable() allows a null,
    // list() writes the array, and obj wraps each attachment in braces. The key is skipped when
    // the value is Absent.
    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      ContactFormQuestionFileAttachmentV1Input_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.attachments)
    }
  }
}
