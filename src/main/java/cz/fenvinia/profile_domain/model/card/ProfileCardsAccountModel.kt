/*
 * Pairs a merchant identifier with the user's saved card payment methods.
 */
package cz.fenvinia.profile_domain.model.card

import cz.fenvinia.payment_presentation.model.CardPaymentMethod

data class ProfileCardsAccountModel(
    val merchantId: String,
    val userCards: List<CardPaymentMethod>,
)
