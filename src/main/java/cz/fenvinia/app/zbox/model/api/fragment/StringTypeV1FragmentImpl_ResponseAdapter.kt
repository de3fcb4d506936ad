/*
 * Converts a plain string parameter value between JSON and StringTypeV1Fragment. ParameterValue
 * calls it after rewinding, so fromJson sees __typename again and reads it alongside stringValue;
 * neither may be null. toJson writes only the two keys, without object braces, so its output
 * merges into the object the caller has opened.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

@StabilityInferred(parameters = 0)
object StringTypeV1FragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object StringTypeV1Fragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "stringValue"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment {
      var __typename: String? = null
      var stringValue: String? = null
      while (true) {
        // An index other than 0 or 1 ends the loop, leaving any unset field null for the checks
        // below.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stringValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a response lacking stringValue throws a NullPointerException
      // here rather than yielding an empty string.
      return cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment(
        __typename = __typename!!,
        stringValue = stringValue!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.StringTypeV1Fragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("stringValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }
  }
}
