/*
 * Converts a sandwich error response into a PackageError that holds the HTTP status code and the
 * text produced by sandwich's message() extension.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote.operator

import com.skydoves.sandwich.ApiErrorModelMapper
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

/**
 * Maps [ApiResponse.Failure.Error] to [PackageError].
 */
object GeneralErrorMapper : ApiErrorModelMapper<PackageError> {

    override fun map(
        apiErrorResponse: ApiResponse.Failure.Error<*>
    ): PackageError {
        val throwable = apiErrorResponse.message()
        return PackageError(
            code = apiErrorResponse.statusCode.code,
            message = throwable
        )
    }
}
