/*
 * Converts a string-list parameter value between JSON and StringListTypeV1Fragment. fromJson
 * matches fields by their position in RESPONSE_NAMES and needs both __typename and stringListValue
 * to be present. toJson writes the same two keys in that order and leaves the surrounding object
 * braces to the caller.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

@StabilityInferred(parameters = 0)
object StringListTypeV1FragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object StringListTypeV1Fragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "stringListValue"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment {
      var __typename: String? = null
      var stringListValue: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of non-null strings; an empty array gives an empty list, and
          // a missing field throws at the !! below.
          1 -> stringListValue =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment(
        __typename = __typename!!,
        stringListValue = stringListValue!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.StringListTypeV1Fragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("stringListValue")
      // Writes the list back as a JSON array, keeping the element order.
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.stringListValue)
    }
  }
}
