/*
 * Converts the integer fragment between JSON and its data class. fromJson gathers fields in any
 * order into nullable locals, then builds the fragment. toJson writes both fields in fixed order
 * into an object the caller has already opened.
 */
package cz.fenvinia.app.zbox.model.api.fragment
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter

object IntegerTypeV1FragmentImpl_ResponseAdapter {
    object IntegerTypeV1Fragment : com.apollographql.apollo3.api.Adapter<cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment> {
        /**
         * Position in this list is the index selectName returns, so the order must match the
         * branches 0 and 1 below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "integerValue")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment {
          var __typename: String? = null
          var integerValue: Int? = null
          while (true) {
            // Any other result, such as the end of the object, leaves the loop; a repeated field
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> integerValue = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If either field never arrived, its !! throws instead of yielding a fragment.
          return cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment(
            __typename = __typename!!,
            integerValue = integerValue!!
          )
        }


      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: cz.fenvinia.app.zbox.model.api.fragment.IntegerTypeV1Fragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("integerValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.integerValue)
      }
    }
}
