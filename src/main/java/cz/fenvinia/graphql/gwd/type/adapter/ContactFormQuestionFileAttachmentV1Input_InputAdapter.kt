/*
 * Writes a ContactFormQuestionFileAttachmentV1Input as fileType, fileName and content string
 * entries; the keys and their order match the packet question attachment input. Decoding throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ContactFormQuestionFileAttachmentV1Input

object ContactFormQuestionFileAttachmentV1Input_InputAdapter : Adapter<ContactFormQuestionFileAttachmentV1Input> {
  /**
   * Any call throws IllegalStateException, so this adapter is only for writing requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormQuestionFileAttachmentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactFormQuestionFileAttachmentV1Input
  ) {
    // All three keys are emitted unconditionally and in this order, inside an object that the
    // caller has already begun.
    writer.name("fileType")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileType)

    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)

    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
