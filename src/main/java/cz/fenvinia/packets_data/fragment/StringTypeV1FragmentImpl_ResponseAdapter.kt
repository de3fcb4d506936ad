/*
 * Reads and writes StringTypeV1Fragment as JSON. ParameterValue calls this adapter after rewinding
 * when __typename is GraphQLStringTypeV1.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringTypeV1FragmentImpl_ResponseAdapter {

  object StringTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.StringTypeV1Fragment> {
    /**
     * Accepts the two keys in either order; an index that none of the when branches matches ends
     * the loop through the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.StringTypeV1Fragment {
      var typeName: kotlin.String? = null
      var stringValue: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stringValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename or stringValue throws through missingField, so the constructor only
      // ever receives non-null strings.
      if (typeName == null) missingField(reader, "__typename")
      if (stringValue == null) missingField(reader, "stringValue")
      return cz.fenvinia.packets_data.fragment.StringTypeV1Fragment(
        __typename = typeName,
        stringValue = stringValue
      )
    }

    /**
     * Writes __typename before stringValue with no surrounding braces; the enclosing object is
     * opened by the caller, such as the obj(true) wrapper used for parameterValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.StringTypeV1Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("stringValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    }

    /**
     * Positions 0 and 1 map to the when branches above, so reordering this list changes which
     * field each value lands in.
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("__typename", "stringValue")
  }
}
