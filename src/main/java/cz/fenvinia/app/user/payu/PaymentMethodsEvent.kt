/*
 * Payment methods event type, with one deprecated case carrying snackbar visibility and message.
 */
package cz.fenvinia.app.user.payu

sealed interface PaymentMethodsEvent {
    @Deprecated("")
    data class ShowOrHideSnackbar(val showSnackbar: Boolean, val message: String) :
        PaymentMethodsEvent
}
