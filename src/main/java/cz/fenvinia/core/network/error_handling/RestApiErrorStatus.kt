/*
 * Closed set of REST failure outcomes: transport problems as singletons, plus HTTP status codes
 * and general categories.
 */
package cz.fenvinia.core.network.error_handling

sealed class RestApiErrorStatus {
    data object Network : RestApiErrorStatus()
    data object NoInternetConnection : RestApiErrorStatus()
    data object Timeout : RestApiErrorStatus()
    data class HttpError(val statusCode: Int) : RestApiErrorStatus()
    data class General(val errorType: GeneralErrorType) : RestApiErrorStatus()
}
