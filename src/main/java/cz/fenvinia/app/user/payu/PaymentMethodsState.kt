/*
 * Payment methods state holding one deprecated snackbar field with a default value.
 */
package cz.fenvinia.app.user.payu

data class PaymentMethodsState(
    @Deprecated("")
    val snackbarData: SnackbarData = SnackbarData(false, ""),
)
