/*
 * Screen state for finishing a payment link; result stays null until a finish attempt returns.
 */
package cz.fenvinia.app.user.model.view

data class FinishPaymentLinkState(
    val isLoading: Boolean = false,
    val finishPaymentLink: String = "",
    val result: Boolean? = null,
)
