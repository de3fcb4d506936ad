/*
 * Sandwich operator that forwards successful responses to an optional suspend callback and logs
 * error responses at debug level with their mapped code and message. It does nothing for
 * exceptions.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote.operator

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.operators.ApiResponseSuspendOperator
import timber.log.Timber

/**
 * The default callback is a no-op, so callers that only want error logging can pass nothing.
 */
class GeneralOperator<T>(
    private val success: suspend (ApiResponse.Success<*>) -> Unit = {}
) :
    ApiResponseSuspendOperator<T>() {

    override suspend fun onSuccess(apiResponse: ApiResponse.Success<T>) {
        success(apiResponse)
    }

    override suspend fun onError(apiResponse: ApiResponse.Failure.Error<T>) {
        Timber.d(apiResponse.message())
        GeneralErrorMapper.map(apiResponse).run {
            Timber.d("[Code: $code]: $message")
        }
    }

    override suspend fun onException(apiResponse: ApiResponse.Failure.Exception<T>) {
    }
}
