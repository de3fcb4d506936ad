/*
 * Converts DeleteHomeBranchRequest to and from a JSON object with a single default_branch key.
 * Other keys are skipped when reading, and the single field is always written.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteHomeBranchRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeleteHomeBranchRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("default_branch")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "defaultBranch")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteHomeBranchRequest)"

    override fun fromJson(reader: JsonReader): DeleteHomeBranchRequest {
        var defaultBranch: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws an error; only a missing key falls back to the default.
                0 -> defaultBranch =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultBranch",
                                "default_branch", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading {} gives an empty defaultBranch, the same value as the default constructor.
        return DeleteHomeBranchRequest(
                defaultBranch = defaultBranch ?: ""
        )
    }

    /**
     * Writes default_branch even when it is empty, so the request always carries the key.
     */
    override fun toJson(writer: JsonWriter, value: DeleteHomeBranchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_branch")
        stringAdapter.toJson(writer, value.defaultBranch)
        writer.endObject()
    }
}
