/*
 * Wraps a domain card as a parcelable payment option, with its masked number as text and its token
 * as the payment value. fromCard always builds a card that is not preferred, and the label splits
 * the number into groups of four.
 */
package cz.fenvinia.payment_presentation.model

import cz.fenvinia.core.model.UiText
import cz.fenvinia.payment_domain.model.Card
import cz.fenvinia.payment_presentation.R
import kotlinx.parcelize.Parcelize

/**
 * @param text - label or card number :)
 */
@Parcelize
data class CardPaymentMethod(
    override val text: String,
    val cardBrand: String,
    val cardBrandImageUrl: String,
    val token: String,
    private val temporary: Boolean,
    private val preferred: Boolean,
) : BasePaymentMethod(
    text = text,
    preferred = preferred,
    value = token,
    type = PaymentMethodType.CARD,
) {
    override val iconRes: Int
        get() = R.drawable.c

    /**
     * For example, "1234XXXXXXXX5678" becomes "1234 XXXX XXXX 5678". A length not divisible by
     * four leaves a shorter final group.
     */
    override val label: UiText
        get() = UiText.DynamicString(text.chunked(4).joinToString(" "))

    /**
     * Only VISA and MASTERCARD are renamed; any other brand is shown as received.
     */
    val cardBrandDisplayName: String
        get() = when (cardBrand) {
            "VISA" -> "Visa"
            "MASTERCARD" -> "Mastercard"
            else -> cardBrand
        }

    val isPreferred: Boolean get() = preferred

    val isTemporary: Boolean get() = temporary

    companion object {
        fun fromCard(card: Card, temporary: Boolean) = CardPaymentMethod(
            text = card.cardNumberMasked,
            cardBrand = card.cardBrand,
            cardBrandImageUrl = card.brandImageUrl,
            token = card.token,
            temporary = temporary,
            preferred = false,
        )
    }
}
