/*
 * Rewrites 201 and 204 responses that have an empty body into 200 responses whose body is a
 * JSON-serialized successful BaseResponse, so downstream parsing gets a body to read. Every other
 * response passes through unchanged.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote.interceptor

import com.skydoves.sandwich.StatusCode
import com.squareup.moshi.Moshi
import cz.fenvinia.core.model.BaseResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * This interceptor handles empty body response.
 * A 201 or 204 response with an empty body gets a successful [BaseResponse] as its JSON body
 * and its response code is changed to 200.
 */
class CourierInterceptorToHandleEmptyBody(private val moshi: Moshi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val listToInterceptAndOverwriteBody = listOf(StatusCode.Created.code, StatusCode.NoContent.code)
        val condition = listToInterceptAndOverwriteBody.contains(response.code)
        // contentLength() returns -1 when the length is unknown, so only a known zero length
        // qualifies. A null body also fails the check, because null == 0L is false.
        if (condition && response.body?.contentLength() == 0L) {
            val responseChanged = BaseResponse(null, true)
            // Serialized with the injected Moshi instance, so the body's shape follows that
            // adapter's configuration.
            val json = moshi.adapter(BaseResponse::class.java).toJson(responseChanged)
            val mediaTypeToSet = "application/json".toMediaType()
            val updatedContentLength = json.toResponseBody(mediaTypeToSet)

            Timber.i("Requested url: ${request.url} Response code was changed from ${response.code} to ${StatusCode.OK.code}  with this content type: $mediaTypeToSet and this base response: $json ")

            // newBuilder keeps the original request, headers and protocol, and only the code and
            // body are replaced. For example, a 204 with 0 bytes becomes a 200 with the JSON body.
            return response
                .newBuilder()
                .code(code = StatusCode.OK.code)
                .body(body = updatedContentLength)
                .build()
        }
        return response
    }
}
