/*
 * Converts HashData to and from a JSON object with keys "hash" and "newCreatedAccount" through
 * Moshi. fromJson matches each incoming name against options by index and hands the value to a
 * string or nullable-boolean adapter. toJson writes both keys in a fixed order. "hash" must be
 * present and non-null, while "newCreatedAccount" may be absent or null.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashData>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is hash and 1 is
     * newCreatedAccount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash", "newCreatedAccount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "hash")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newCreatedAccount")

    /**
     * The capacity of 30 is the exact output length: 21 characters of prefix, 8 for the type name
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HashData").append(')')
    }

    public override fun fromJson(reader: JsonReader): HashData {
        var hash: String? = null
        var newCreatedAccount: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here; a repeated key just overwrites the earlier
                    // value.
                    hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash",
                        "hash", reader)
                }
                1 -> newCreatedAccount = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing hash is reported only after the whole object has been consumed, and an absent
        // newCreatedAccount stays null.
        return HashData(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
            newCreatedAccount = newCreatedAccount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HashData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("newCreatedAccount")
        // A null flag is passed to the writer, so whether the key appears depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.newCreatedAccount)
        writer.endObject()
    }
}
