/*
 * Converts BooleanTypeV1Fragment to and from JSON for Apollo. fromJson collects fields by name
 * into nullable locals and then builds the data class. toJson writes the same two fields in a
 * fixed order.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BooleanTypeV1FragmentImpl_ResponseAdapter {
  object BooleanTypeV1Fragment :
      Adapter<cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "booleanValue"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment {
      var __typename: String? = null
      var booleanValue: Boolean? = null

      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, so fields may arrive in any order;
        // any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> booleanValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field never appeared in the JSON, the !! throws NullPointerException instead of
      // returning a partial object.
      return cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment(__typename!!, booleanValue!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cz.fenvinia.app.zbox.model.api.fragment.BooleanTypeV1Fragment
    ) {
      // Only names and values are written here; the caller opens and closes the enclosing JSON
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("booleanValue")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.booleanValue)
    }
  }
}
