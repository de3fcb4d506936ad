/*
 * Converts between a JSON object and IntegerTypeV1Fragment. fromJson reads the two fields by name
 * in any order, and toJson writes them in a fixed order. The caller owns the enclosing object and
 * must begin and end it around these calls.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IntegerTypeV1FragmentImpl_ResponseAdapter {
    object IntegerTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment {
            var __typename: String? = null
            var integerValue: Int? = null
            while (true) {
                // For {"integerValue": 7, "__typename": "X"}, selectName yields 1 and then 0, so
                // integerValue is set to 7 before __typename is set to "X". The loop then ends on
                // the next index outside 0 and 1. A duplicate name overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> integerValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If either field was never seen, missingField throws instead of letting a null reach
            // the non-null constructor parameters.
            return cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                integerValue = integerValue ?: missingField(reader, "integerValue")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cz.fenvinia.packets_data.fragment.IntegerTypeV1Fragment
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("integerValue")
            IntAdapter.toJson(writer, customScalarAdapters, value.integerValue)
        }

        /**
         * Index order here must match the fromJson branches, with 0 for __typename and 1 for
         * integerValue.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "integerValue"
        )
    }
}
