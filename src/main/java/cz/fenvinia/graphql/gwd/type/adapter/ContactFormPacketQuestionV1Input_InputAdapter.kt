package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ContactFormPacketQuestionV1Input

public object ContactFormPacketQuestionV1Input_InputAdapter :
    Adapter<ContactFormPacketQuestionV1Input> {
  /**
   * Always throws, because this input type is written into requests, never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactFormPacketQuestionV1Input = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormPacketQuestionV1Input,
  ): Unit {
    // menuId, barcode and message are always written.
    writer.name("menuId")
    Adapters.b.toJson(writer, customScalarAdapters, value.menuId)

    writer.name("barcode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.barcode)

    writer.name("message")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)

    // When attachments is Absent, the key is omitted. Present(null) sends null, and a present list
    // writes each attachment as a nested object.
    if (value.attachments is Optional.Present) {
      writer.name("attachments")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(ContactFormPacketQuestionFileAttachmentV1Input_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value.attachments)
    }
  }
}
