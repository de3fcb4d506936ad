/*
 * Reads and writes MockPackagesApiNew.MockGetPackageListResponse.ResponseBody as a JSON object
 * whose one required key, "responseBody", is delegated to Moshi's adapter for
 * GetActivePackageListResponse.
 */
package cz.fenvinia.app.packages.api

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import cz.fenvinia.packets_domain.model.GetActivePackageListResponse

@StabilityInferred(parameters = 0)
class MockPackagesApiNew_MockGetPackageListResponse_ResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MockPackagesApiNew.MockGetPackageListResponse.ResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseBody")

    private val responseBodyAdapter: JsonAdapter<GetActivePackageListResponse> =
        moshi.adapter(
            GetActivePackageListResponse::class.java,
            emptySet(),
            "responseBody",
        )

    override fun fromJson(reader: JsonReader): MockPackagesApiNew.MockGetPackageListResponse.ResponseBody {
        // Stays null until the key is read, so a missing key is caught after the loop; a repeated
        // key overwrites the earlier value.
        var responseBody: GetActivePackageListResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of counting as absent.
                0 ->
                    responseBody =
                        responseBodyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("responseBody", "responseBody", reader)
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {} responseBody is still null here, so missingProperty throws instead of
        // building an incomplete object.
        return MockPackagesApiNew.MockGetPackageListResponse.ResponseBody(
            responseBody = responseBody ?: throw Util.missingProperty("responseBody", "responseBody", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MockPackagesApiNew.MockGetPackageListResponse.ResponseBody?,
    ) {
        // Null input is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseBody")
        responseBodyAdapter.toJson(writer, value_.responseBody)
        writer.endObject()
    }

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("MockPackagesApiNew.MockGetPackageListResponse.ResponseBody").append(')')
    }
}
