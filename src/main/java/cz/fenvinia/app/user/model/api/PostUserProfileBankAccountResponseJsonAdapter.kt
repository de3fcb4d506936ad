/*
 * Converts PostUserProfileBankAccountResponse to and from a JSON object through Moshi. fromJson
 * reads the keys in any order into local variables, builds the response from the three required
 * fields, and then sets error and success on the built object. toJson writes all five keys in a
 * fixed order through adapters fetched once from the Moshi instance given to the constructor.
 * Unknown keys are skipped, and a missing or null required value stops the read with an exception.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.core.model.ErrorResponse

class PostUserProfileBankAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostUserProfileBankAccountResponse>() {
    /**
     * Key order fixes the index that selectName returns: message is 0, code 1, accountAdded 2,
     * error 3 and success 4, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "code",
        "accountAdded",
        "error",
        "success",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(),
        "message",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        setOf<Annotation>(),
        "code",
    )

    /**
     * Shared by accountAdded and success, which are both read and written as booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        setOf<Annotation>(),
        "accountAdded",
    )

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> = moshi.adapter(
        ErrorResponse::class.java,
        setOf<Annotation>(),
        "error",
    )

    /**
     * Capacity 56 is the exact length of the result: 21 characters of prefix, 34 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PostUserProfileBankAccountResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PostUserProfileBankAccountResponse {
        reader.beginObject()
        var message: String? = null
        var code: Int? = null
        var accountAdded: Boolean? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Tells an explicit "error": null apart from an absent error key, since the error variable
        // is null in both cases.
        var error_: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra fields in
                    // the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader,
                )

                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )

                2 -> accountAdded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountAdded",
                    "accountAdded",
                    reader,
                )

                3 -> {
                    // Unlike the other fields, null is accepted here, and a repeated error key
                    // overwrites the earlier value.
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    error_ = true
                }

                4 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success",
                    reader,
                )

            }
        }
        reader.endObject()
        return PostUserProfileBankAccountResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            accountAdded = accountAdded ?: throw Util.missingProperty(
                "accountAdded",
                "accountAdded",
                reader,
            ),
        ).apply {
            // The error property is replaced only when the key was present, so an absent key keeps
            // the object's existing value while an explicit null clears it.
            if (error_) {
                this.error = error
            }
            // An absent success key leaves whatever value the object already holds.
            this.success = success ?: this.success
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostUserProfileBankAccountResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("accountAdded")
        booleanAdapter.toJson(writer, value_.accountAdded)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
