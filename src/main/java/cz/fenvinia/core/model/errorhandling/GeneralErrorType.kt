/*
 * General failure categories carried by ErrorStatus.General, separate from GraphQL error types.
 */
package cz.fenvinia.core.model.errorhandling

enum class GeneralErrorType {
    Unknown,
    IOError,
    NetworkNotAvailable,
    ClientError,
    ServerError,
    ServiceNotAvailable,
    NotLoggedIn
}
