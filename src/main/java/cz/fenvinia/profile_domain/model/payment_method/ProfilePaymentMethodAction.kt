/*
 * Pairs an action with two integer values for its description and icon.
 */
package cz.fenvinia.profile_domain.model.payment_method

data class ProfilePaymentMethodAction(
    val description: Int,
    val icon: Int,
    val actionType: PaymentMethodAction,
)
