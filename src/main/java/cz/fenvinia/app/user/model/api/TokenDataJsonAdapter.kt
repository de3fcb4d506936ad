/*
 * Maps TokenData to and from a JSON object whose keys are snake_case while the Kotlin properties
 * are camelCase. Every field is a String, expires_in included, so one string adapter handles all
 * four. fromJson gathers the values in any order and builds TokenData only after endObject. toJson
 * writes the four keys in a fixed order.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenData>() {
    /**
     * The index picks the when branch: token_type is 0, access_token 1, expires_in 2 and
     * refresh_token 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token_type",
        "access_token",
        "expires_in",
        "refresh_token",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(),
        "tokenType",
    )

    /**
     * Capacity 31 is 21 + 9 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TokenData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TokenData {
        reader.beginObject()
        var tokenType: String? = null
        var accessToken: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The error helpers take the property name first and the JSON key second, for
                // example tokenType and token_type, so messages show both names.
                0 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tokenType",
                    "token_type",
                    reader,
                )

                1 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken",
                    "access_token",
                    reader,
                )

                // expires_in is read and stored as a string, and nothing here converts it to a
                // number.
                2 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresIn",
                    "expires_in",
                    reader,
                )

                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token",
                    reader,
                )

            }
        }
        reader.endObject()
        // Missing keys are checked in the order token_type, access_token, expires_in,
        // refresh_token, and only the first absent one is reported.
        return TokenData(
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "access_token",
                reader,
            ),
            expiresIn = expiresIn ?: throw Util.missingProperty(
                "expiresIn",
                "expires_in",
                reader,
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenData?) {
        // A null TokenData throws instead of producing JSON null, so callers must use nullSafe()
        // to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
