/*
 * Converts GetPackageDetailResponse to and from a JSON object with the keys data, error and
 * success. fromJson matches each key against options, reads its value with that field's adapter
 * and ignores unknown keys. It then constructs the response from data and assigns error and
 * success to the result afterwards. toJson rejects a null value and writes all three keys in a
 * fixed order.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse
import cz.fenvinia.packets_domain.model.api.PackageData

@Suppress("unused", "DEPRECATION", "BooleanMethodIsAlwaysInverted")
class GetPackageDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPackageDetailResponse>() {
    /**
     * Index order here must stay in step with the branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error", "success")

    private val dataAdapter: JsonAdapter<PackageData> =
        moshi.adapter(PackageData::class.java, emptySet(), "data")

    private val errorAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val successAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GetPackageDetailResponse {
        reader.beginObject()

        var data: PackageData? = null
        var success: Boolean? = null
        var error: ErrorResponse? = null
        var errorInitialized = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data fails here at once, while a missing data key is caught
                // only after the loop, when the constructor needs it.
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
                    // Unknown keys are skipped as name and value together, so unexpected fields in
                    // the payload never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = GetPackageDetailResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
        // Only a key that was present, even one holding null, replaces the error already on the
        // response.
        if (errorInitialized) result.error = error
        result.success = success ?: result.success
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetPackageDetailResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(${"GetPackageDetailResponse"})"
}
