/*
 * Converts between a JSON object and BooleanTypeV1Fragment one field at a time. fromJson accepts
 * the two names in any order by matching each against RESPONSE_NAMES, and toJson writes them back
 * in a fixed order. Neither method opens or closes the object, so the caller must do that around
 * each call.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BooleanTypeV1FragmentImpl_ResponseAdapter {
    object BooleanTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment {
            var __typename: String? = null
            var booleanValue: Boolean? = null
            while (true) {
                // selectName gives the index of the current name in RESPONSE_NAMES, and any other
                // result ends the loop. If a name repeats, the later value overwrites the earlier
                // one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> booleanValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so an absent field stops parsing with an exception
            // instead of producing null.
            return cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                booleanValue = booleanValue ?: missingField(reader, "booleanValue")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cz.fenvinia.packets_data.fragment.BooleanTypeV1Fragment
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("booleanValue")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.booleanValue)
        }

        /**
         * The index of each name decides which branch in fromJson reads it, so reordering this
         * list swaps the branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "booleanValue"
        )
    }
}
