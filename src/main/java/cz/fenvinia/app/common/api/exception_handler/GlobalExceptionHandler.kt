/*
 * A Sandwich suspend operator for API responses that reacts only to exceptions, logging the thrown
 * exception through Timber. Error and success responses pass through untouched.
 */
package cz.fenvinia.app.common.api.exception_handler

import android.app.Application
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.operators.ApiResponseSuspendOperator
import timber.log.Timber

class GlobalExceptionHandler<T>(private val application: Application) : ApiResponseSuspendOperator<T>() {

    override suspend fun onError(apiResponse: ApiResponse.Failure.Error<T>) {
    }

    override suspend fun onException(apiResponse: ApiResponse.Failure.Exception<T>) {
        apiResponse.message
        Timber.e(apiResponse.exception)
    }

    override suspend fun onSuccess(apiResponse: ApiResponse.Success<T>) {
    }
}
