/*
 * Screen state holding the list of new cards, empty by default.
 */
package cz.fenvinia.app.user.payu

import cz.fenvinia.payment_domain.model.Card

data class ProfilePaymentMethodsState(
    val newCard: List<Card> = emptyList()
)
