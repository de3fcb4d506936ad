/*
 * Serializes a ContactFormPacketExtensionV1Input as a menuId integer followed by a barcode string,
 * and throws on any read.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ContactFormPacketExtensionV1Input

object ContactFormPacketExtensionV1Input_InputAdapter : Adapter<ContactFormPacketExtensionV1Input> {
  /**
   * Decoding is never supported, and every call raises IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormPacketExtensionV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactFormPacketExtensionV1Input
  ) {
    // Unlike the menu-item input, menuId is written unconditionally through IntAdapter as a JSON
    // number, so 7 with barcode "b" gives "menuId":7,"barcode":"b".
    writer.name("menuId")
    IntAdapter.toJson(writer, customScalarAdapters, value.menuId)

    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
