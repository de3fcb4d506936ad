package cz.fenvinia.app.dashboard.data.courier_rating.remote.operator

/**
 * An error returned by an API call.
 *
 * @property code The error code.
 * @property message The error message.
 */
data class PackageError(
    val code: Int,
    val message: String
)
