/*
 * Reads and writes StringListTypeV1Fragment as JSON, requiring both __typename and stringListValue
 * before building the data class.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object StringListTypeV1FragmentImpl_ResponseAdapter {

  object StringListTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment> {
    /**
     * Locals start null and are filled as their names appear; the loop stops once selectName
     * returns an index outside RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment {
      var typeName: kotlin.String? = null
      var stringListValue: kotlin.collections.List<kotlin.String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() expects a JSON array of non-null strings. An empty array yields
          // an empty list, which passes the check below.
          1 -> stringListValue = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets both locals be used as non-null values in the
      // constructor call.
      if (typeName == null) missingField(reader, "__typename")
      if (stringListValue == null) missingField(reader, "stringListValue")
      return cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment(
        __typename = typeName,
        stringListValue = stringListValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.StringListTypeV1Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("stringListValue")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.stringListValue)
    }

    /**
     * The index order here must match the when branches: 0 is __typename, 1 is stringListValue.
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("__typename", "stringListValue")
  }
}
