/*
 * Card payment method built from an API card, whose value is its token and whose label is the
 * masked number split into spaced groups.
 */
package cz.fenvinia.app.user.payu

import androidx.annotation.DrawableRes

import cz.fenvinia.app.R
import cz.fenvinia.app.packages.model.api.Card

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so on restore value is rebuilt from token and
 * any later change to value is lost.
 */
@Parcelize
class CardPaymentMethod(
    override val text: String,
    val cardBrand: String,
    val cardBrandImageUrl: String,
    val token: String,
    val temporary: Boolean
) : BasePaymentMethod(
    text = text,
    value = token,
    type = PaymentMethodType.CARD
) {
    /**
     * Groups of four joined by spaces, the last group shorter when needed: "123456" gives "1234
     * 56".
     */
    override val formattedText: String
        get() = text.chunked(cardNumberFragmentSize).joinToString(separator = " ")

    @get:DrawableRes
    override val drawableResource: Int
        get() = R.drawable.ic_payment_payu_method_card

    companion object {
        private const val cardNumberFragmentSize = 4

        fun from(card: Card, temporary: Boolean) = CardPaymentMethod(
            card.cardNumberMasked,
            card.cardBrand,
            card.brandImageUrl,
            card.token,
            temporary
        )
    }
}
