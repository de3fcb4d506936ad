/*
 * Writes a ContactFormMenuItemV1Input whose only field, menuId, is optional, and rejects reading
 * the type.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemV1Input

object ContactFormMenuItemV1Input_InputAdapter : Adapter<ContactFormMenuItemV1Input> {
  /**
   * Every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactFormMenuItemV1Input
  ) {
    // An Optional.Absent menuId leaves the key out entirely, while Optional.Present(7) writes
    // "menuId":7 and Optional.Present(null) writes "menuId":null. Present() unwraps the Optional
    // before NullableIntAdapter writes the value.
    if (value.menuId is Optional.Present) {
      writer.name("menuId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.menuId)
    }
  }
}
