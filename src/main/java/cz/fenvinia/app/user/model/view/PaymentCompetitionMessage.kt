/*
 * Pairs a message text with its type, whose enum entry supplies the icon.
 */
package cz.fenvinia.app.user.model.view

data class PaymentCompetitionMessage(
    val messageType: PaymentCompetitionMessageType,
    val message: String,
)
