/*
 * Converts CountryData to and from a JSON object keyed code, name, error and success. fromJson
 * reads the keys in any order into locals, builds CountryData from the required code and name, and
 * then assigns error and success onto the result. toJson writes all four keys in a fixed order.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class CountryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryData>() {
    /**
     * Positions here are selectName's return values and must match the when branches: 0 code, 1
     * name, 2 error, 3 success.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "name",
            "error",
            "success",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(
            ErrorResponse::class.java,
            emptySet(),
            "error",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "success",
        )

    /**
     * 33 is the exact length of the result: 21 prefix characters, 11 for CountryData and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("CountryData").append(')')
        }

    override fun fromJson(reader: JsonReader): CountryData {
        var code: String? = null
        var name: String? = null

        var error: ErrorResponse? = null
        // Tells an absent error key apart from an explicit null, so only a key that is present in
        // the JSON overwrites the result's error.
        var errorSet = false

        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (
                reader.selectName(
                    options,
                )
            ) {
                // A JSON null throws here at once; a missing key throws later, through
                // missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
                2 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    errorSet = true
                }
                3 -> success = booleanAdapter.fromJson(
                    reader,
                ) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result =
            CountryData(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
            )
        if (errorSet) {
            result.error = error
        }
        // Without a success key, the value CountryData already holds is kept; a true or false in
        // the input replaces it.
        result.success = success ?: result.success
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CountryData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The key is always written; whether a null error appears depends on the writer's
        // serializeNulls setting.
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
