/*
 * Runs a suspending Retrofit call and turns its outcome into a Resource2: either Success with the
 * body, optionally mapped, or Failure pairing a RestApiErrorStatus with a UiText message. An
 * unsuccessful HTTP response goes to errorBodyToFailure, which parses the error body with Moshi as
 * BaseResponse. Thrown exceptions are sorted by type, most specific first. Cancellation is the one
 * exception that is rethrown rather than wrapped.
 */
@file:JvmName("RestApiErrorHandlingKt")

package cz.fenvinia.core.network.error_handling

import com.squareup.moshi.Moshi

import cz.fenvinia.core.R
import cz.fenvinia.core.model.BaseResponse
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * Reading or parsing the body can throw IOException, which is reported as Network; a null body or
 * a missing message gives the text Unknown error.
 */
private fun errorBodyToFailure(
    errorBody: ResponseBody?,
    errorCode: Int,
    moshi: Moshi,
): Resource2.Failure<RestApiErrorStatus> {
    return try {
        val errorResponse = errorBody?.string()?.let { errorJson ->
            moshi.adapter(BaseResponse::class.java).fromJson(errorJson)
        }

        Resource2.Failure(
            error = RestApiErrorStatus.HttpError(errorCode),
            causeMessage = UiText.DynamicString(
                errorResponse?.error?.message ?: "Unknown error"
            )
        )
    } catch (e: IOException) {
        Timber.d(e)
        Resource2.Failure(
            error = RestApiErrorStatus.Network,
            causeMessage = UiText.DynamicString("Network error: ${e.message}")
        )
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T, R> safeApiCall(
    apiCall: suspend () -> Response<T>,
    mapper: ((T) -> R)? = null,
    shouldMap: (T) -> Boolean = { true },
    moshi: Moshi,
): Resource2<R, RestApiErrorStatus> {

    return try {
        val response = apiCall()

        if (response.isSuccessful) {
            val body = response.body()

            // Handle 204 No Content responses
            if (body == null && response.code() != 204) {
                return Resource2.Failure(
                    error = RestApiErrorStatus.General(GeneralErrorType.InvalidResponse),
                    causeMessage = UiText.DynamicString("Response body is null")
                )
            }

            // Without a mapper, or when shouldMap rejects the body, the body is cast to R
            // unchecked, so a wrong type fails only later where the caller uses the value.
            val mappedData = if (mapper != null && shouldMap(body as T)) {
                mapper(body as T)
            } else {
                body as R
            }

            Resource2.Success(mappedData)
        } else {
            errorBodyToFailure(response.errorBody(), response.code(), moshi)
        }
    } catch (e: UnknownHostException) {
        Resource2.Failure(
            error = RestApiErrorStatus.NoInternetConnection,
            causeMessage = UiText.StringResource(R.string.no_internet_connection)
        )
    } catch (e: SocketTimeoutException) {
        Resource2.Failure(
            error = RestApiErrorStatus.Timeout,
            causeMessage = UiText.DynamicString("Timeout error: ${e.message}")
        )
    } catch (e: IOException) {
        Resource2.Failure(
            error = RestApiErrorStatus.Network,
            causeMessage = UiText.DynamicString("Network error: ${e.message}")
        )
    } catch (e: HttpException) {
        // Example: 503 becomes General(ServiceUnavailable), while 404 becomes HttpError(404).
        val errorStatus = when (e.code()) {
            in 500..599 -> RestApiErrorStatus.General(GeneralErrorType.ServiceUnavailable)
            else -> RestApiErrorStatus.HttpError(e.code())
        }

        Resource2.Failure(
            error = errorStatus,
            causeMessage = UiText.DynamicString("HTTP error ${e.code()}: ${e.response()?.errorBody()?.string()}")
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource2.Failure(
            error = RestApiErrorStatus.General(GeneralErrorType.Unknown),
            causeMessage = UiText.DynamicString("An unexpected error occurred: ${e.localizedMessage}")
        )
    }
}
