/*
 * Parcelable QR payment option with fixed text and no payment value; its label comes from a string
 * resource rather than its text.
 */
package cz.fenvinia.payment_presentation.model

import cz.fenvinia.core.model.UiText
import cz.fenvinia.payment_presentation.R
import kotlinx.parcelize.Parcelize

@Parcelize
class QrMethod(
    private val preferred: Boolean = false,
) : BasePaymentMethod(
    text = "qr_code",
    preferred = preferred,
    value = null,
    type = PaymentMethodType.QR,
) {
    override val iconRes: Int
        get() = R.drawable.b

    override val label: UiText
        get() = UiText.StringResource(R.string.a)
}
