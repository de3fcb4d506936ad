package com.skydoves.sandwich.interceptors

import com.skydoves.sandwich.StatusCode
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * [EmptyBodyInterceptor] is an [Interceptor] that handles response body attached status codes less
 * than body conversion like `204 NoContent` or `205 ResetContent`.
 *
 * [EmptyBodyInterceptor] changes such a successful response to status code `200`, and attaches a
 * single empty string body when the body is null or its length is unknown.
 */
internal object EmptyBodyInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    var response = chain.proceed(chain.request())
    val code = response.code

    if (response.isSuccessful) {
      // Only 204 and 205 are rewritten; every other successful code, and every unsuccessful
      // response, is returned untouched.
      if (code != StatusCode.NoContent.code && code != StatusCode.ResetContent.code) {
        return response
      }

      // A body with a known length (0 or more) is kept and only the status becomes 200; a null
      // body or length -1 gets an empty text/plain body.
      if (response.body?.contentLength()?.takeIf { it >= 0 } != null) {
        return response.newBuilder()
          .code(StatusCode.OK.code)
          .build()
      } else {
        response =
          response.newBuilder()
            .code(StatusCode.OK.code)
            .body("".toResponseBody("text/plain".toMediaType()))
            .build()
      }
    }

    return response
  }
}
