/*
 * Serves PackagesApiNew from a JSON file in the app's private files directory rather than over the
 * network. The file is read once, during construction, and Moshi parses it into a wrapper whose
 * Content.responseBody holds the active package list. That list is returned on every
 * getActivePackageList call. Detail and archive calls report success with no body.
 */
package cz.fenvinia.app.packages.api

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.packets_domain.model.GetActivePackageListResponse
import cz.fenvinia.packets_domain.model.GetArchivePackageListResponse
import cz.fenvinia.packets_domain.model.GetPackageDetailResponse
import retrofit2.Response
import timber.log.Timber
import java.io.File

class MockPackagesApiNew(
    context: Context,
    private val moshi: Moshi
) : PackagesApiNew {

    /**
     * Reading happens synchronously on the thread that constructs this object, and this instance
     * does not see later edits to the file.
     */
    private val activePackages = loadMockPackageList(context)

    private fun loadMockPackageList(context: Context): GetActivePackageListResponse {
        val jsonFile = File(context.filesDir, MOCK_PACKETS_LIST_DATA)

        return try {
            val jsonString = jsonFile.readText()
            val response = moshi
                .adapter(MockGetPackageListResponse::class.java)
                .fromJson(jsonString)

            // Only a literal JSON null gives a null response here; absent keys make the adapter
            // throw, and the catch handles them.
            response
                ?.content
                ?.responseBody
                ?: GetActivePackageListResponse(dataList = emptyList())
        } catch (e: Exception) {
            Timber.d("Error loading package list data: ${e.message}")
            GetActivePackageListResponse(dataList = emptyList())
        }
    }

    override suspend fun getPackageDetail(id: Long): Response<GetPackageDetailResponse> {
        return Response.success(null)
    }

    override suspend fun getArchivePackageList(direction: String, pageNumber: Int?): Response<GetArchivePackageListResponse> {
        return Response.success(null)
    }

    override suspend fun getActivePackageList(): Response<GetActivePackageListResponse> {
        return Response.success(activePackages)
    }

    @JsonClass(generateAdapter = true)
    data class MockGetPackageListResponse(
        @Json(name = CONTENT_JSON_KEY)
        val content: ResponseBody,
    ) {
        @JsonClass(generateAdapter = true)
        data class ResponseBody(
            @Json(name = RESPONSE_BODY_JSON_KEY)
            val responseBody: GetActivePackageListResponse,
        )
    }

    companion object {
        private const val MOCK_PACKETS_LIST_DATA = "mock_packets_list_data.json"
        private const val CONTENT_JSON_KEY = "Content"
        private const val RESPONSE_BODY_JSON_KEY = "responseBody"
    }
}
