/*
 * Bundles the three payment-preference use cases so they can be injected as one value.
 */
package cz.fenvinia.payment_domain.use_case

data class PaymentUseCases(
    val checkIfGooglePayIsPreferred: CheckIfGooglePayIsPreferred,
    val setUpDefaultPaymentMethod: SetUpDefaultPaymentMethod,
    val unsetDefaultPaymentMethod: UnsetDefaultPaymentMethod
)
