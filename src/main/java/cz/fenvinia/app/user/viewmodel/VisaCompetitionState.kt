/*
 * Holds the competition text and its type for the UI, defaulting to empty text and UNKNOWN.
 */
package cz.fenvinia.app.user.viewmodel

import cz.fenvinia.app.user.model.view.PaymentCompetitionMessageType

data class VisaCompetitionState(
    val competitionText: String = "",
    val competitionTextType: PaymentCompetitionMessageType = PaymentCompetitionMessageType.UNKNOWN,
) {
    /**
     * Builds a new state from both arguments and takes nothing from the receiver, so callers must
     * pass each field.
     */
    fun copyWith(
        competitionText: String,
        competitionTextType: PaymentCompetitionMessageType
    ): VisaCompetitionState = VisaCompetitionState(competitionText, competitionTextType)
}
