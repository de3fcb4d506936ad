/*
 * Reads a failed Retrofit response's error body on the IO dispatcher and pulls out its error
 * message with a Moshi adapter.
 */
package cz.fenvinia.app.common.extensions

import com.squareup.moshi.JsonAdapter
import cz.fenvinia.app.R
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.core.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

private suspend fun parseError(
    response: Response<*>,
    adapter: JsonAdapter<*>
) = withContext(Dispatchers.IO) {
    // No body, a null parse or no message falls back to the generic error string.
    response.errorBody()?.source()?.let {
        (adapter.fromJson(it) as BaseResponse?)?.error?.message
    } ?: FenviniaApplication.getAppContext().getString(R.string.error_generic)
}
