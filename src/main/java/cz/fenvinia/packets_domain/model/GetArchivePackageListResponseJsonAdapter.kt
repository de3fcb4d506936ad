/*
 * Converts GetArchivePackageListResponse to and from a JSON object with the keys data, error and
 * success. fromJson reads the object in one pass, routes each recognised key to the adapter built
 * for that field in the constructor, then builds the response from data alone and sets error and
 * success on it afterwards. toJson writes the same three keys in a fixed order through the same
 * adapters.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

@Suppress("unused", "DEPRECATION", "BooleanMethodIsAlwaysInverted")
class GetArchivePackageListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetArchivePackageListResponse>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches of the when in fromJson; reordering one without the other sends values to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val dataAdapter: JsonAdapter<ArchivePageData> =
        moshi.adapter(ArchivePageData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetArchivePackageListResponse {
        reader.beginObject()

        var data: ArchivePageData? = null
        var success: Boolean? = null
        var error: ErrorResponse? = null
        // Records whether the error key appeared, so an explicit null still overwrites the
        // response's error while an absent key leaves it as the constructed object holds it.
        var errorInitialized = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                1 -> {
                    error = errorAdapter.fromJson(reader)
                    errorInitialized = true
                }
                2 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success",
                    "success",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GetArchivePackageListResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
        if (errorInitialized) result.error = error
        // When success was absent, the response keeps the value it already had after construction.
        result.success = success ?: result.success
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetArchivePackageListResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GetArchivePackageListResponse"})"
}
