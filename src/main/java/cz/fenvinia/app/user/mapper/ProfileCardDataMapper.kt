/*
 * Maps payment card data from the API into the profile cards account model, keeping the merchant
 * id and turning each card token into a card payment method.
 */
package cz.fenvinia.app.user.mapper

import cz.fenvinia.app.packages.model.api.ProfilePaymentCardsData
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.card.ProfileCardsAccountModel

internal fun ProfilePaymentCardsData.toProfileCardsAccountModel(): ProfileCardsAccountModel {
    return ProfileCardsAccountModel(
        merchantId = merchantId,
        userCards = cardTokens.map {
            // Each card starts as neither temporary nor preferred, and an empty token list gives
            // an account with no cards.
            CardPaymentMethod(
                text = it.cardNumberMasked,
                cardBrand = it.cardBrand,
                cardBrandImageUrl = it.brandImageUrl,
                token = it.token,
                temporary = false,
                preferred = false,
            )
        },
    )
}
