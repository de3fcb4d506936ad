/*
 * Categories for RestApiErrorStatus.General: unknown failure, unavailable service, or invalid
 * response.
 */
package cz.fenvinia.core.network.error_handling

enum class GeneralErrorType {
    Unknown,
    ServiceUnavailable,
    InvalidResponse
}
