/*
 * Converts between a JSON object and DoubleTypeV1Fragment. fromJson collects the two fields by
 * name in any order and checks that both are present, and toJson writes them in a fixed order. The
 * caller must open and close the surrounding object, because neither method does so.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DoubleTypeV1FragmentImpl_ResponseAdapter {
    object DoubleTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment {
            var __typename: String? = null
            var doubleValue: Double? = null
            while (true) {
                // Index 0 fills __typename and index 1 fills doubleValue, and any other index ends
                // the loop. A name seen twice keeps the later value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> doubleValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, so a missing field becomes an exception here and not a
            // null property.
            return cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                doubleValue = doubleValue ?: missingField(reader, "doubleValue")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cz.fenvinia.packets_data.fragment.DoubleTypeV1Fragment
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("doubleValue")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.doubleValue)
        }

        /**
         * The position of each name fixes which fromJson branch handles it, so this order must
         * match those branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "doubleValue"
        )
    }
}
