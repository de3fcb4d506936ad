package cz.fenvinia.app.user.repository

/**
 * Generic over the result type and the request type.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
