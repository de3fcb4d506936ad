/*
 * Serializes the recent-recipients query input. The search text and sorting type are always
 * written, while the paging fields skip and take are written only when set. Absent Optional values
 * leave no key in the JSON at all, and Present values are written even when they hold null.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.PacketsRecentRecipientsV1Input

object PacketsRecentRecipientsV1Input_InputAdapter : Adapter<PacketsRecentRecipientsV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsRecentRecipientsV1Input {
    // Always throws, since this type is input only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsRecentRecipientsV1Input,
  ) {
    writer.name("searchText")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchText)
    writer.name("sortingType")
    PacketsRecentRecipientsSortingTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.sortingType)
    // Example: skip = Optional.Present(20) writes "skip":20, Optional.Present(null) writes
    // "skip":null, and Optional.Absent writes no skip key at all.
    if (value.skip is Optional.Present) {
      writer.name("skip")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.skip)
    }
    // take follows the same three cases as skip. The name() call sits inside the check so that an
    // absent field never leaves a key without a value.
    if (value.take is Optional.Present) {
      writer.name("take")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.take)
    }
  }
}
