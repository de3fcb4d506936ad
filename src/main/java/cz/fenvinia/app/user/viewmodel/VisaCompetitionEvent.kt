/*
 * Defines one event: fetch competition text for an id and payment method.
 */
package cz.fenvinia.app.user.viewmodel

sealed interface VisaCompetitionEvent {
    data class GetCompetitionText(
        val syralinId: String,
        val paymentMethod: PaymentMethod
    ) : VisaCompetitionEvent
}
