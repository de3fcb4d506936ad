/*
 * Deprecated holder pairing a visibility flag with message text.
 */
package cz.fenvinia.app.user.payu

@Deprecated("Not needed")
data class SnackbarData(
    val isShow: Boolean,
    val message: String
)
