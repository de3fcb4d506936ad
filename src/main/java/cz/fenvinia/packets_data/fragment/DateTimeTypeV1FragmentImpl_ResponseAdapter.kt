/*
 * Converts between a JSON object and DateTimeTypeV1Fragment. fromJson reads the type name and the
 * date-time in whatever order they appear and builds the fragment only after the loop ends. toJson
 * writes both names in a fixed order. Neither method begins or ends the JSON object, so the caller
 * must position the reader or writer inside one.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.OffsetDateTime

object DateTimeTypeV1FragmentImpl_ResponseAdapter {
    object DateTimeTypeV1Fragment : Adapter<cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment {
            var __typename: String? = null
            var dateTimeValue: OffsetDateTime? = null
            while (true) {
                // Each name is dispatched by its index in RESPONSE_NAMES, and any other result
                // ends the loop. A repeated name keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The date-time goes through JavaOffsetDateTimeAdapter, which is called
                    // directly and not looked up in customScalarAdapters.
                    1 -> dateTimeValue = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, and missingField ends parsing with an exception when
            // either was never read.
            return cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                dateTimeValue = dateTimeValue ?: missingField(reader, "dateTimeValue")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cz.fenvinia.packets_data.fragment.DateTimeTypeV1Fragment
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("dateTimeValue")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.dateTimeValue)
        }

        private val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "dateTimeValue"
        )
    }
}
