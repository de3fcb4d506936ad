/*
 * Converts the recent-recipients sorting type between its enum and its raw JSON string. The
 * recent-recipients query input adapter calls toJson for its sortingType field.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsSortingTypeV1Input

object PacketsRecentRecipientsSortingTypeV1Input_ResponseAdapter :
        Adapter<PacketsRecentRecipientsSortingTypeV1Input> {
  /**
   * Reads one string token; a null token makes the !! throw, and the text is otherwise passed to
   * safeValueOf for the lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsRecentRecipientsSortingTypeV1Input =
      PacketsRecentRecipientsSortingTypeV1Input.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsRecentRecipientsSortingTypeV1Input,
  ) {
    // Writes rawValue as a JSON string with no name, so the caller must already have written the
    // field name.
    writer.value(value.rawValue)
  }
}
