package cz.fenvinia.payment_presentation.model

import cz.fenvinia.core.model.UiText
import cz.fenvinia.payment_presentation.R
import kotlinx.parcelize.Parcelize

@Parcelize
class GooglePayMethod(
    private val preferred: Boolean = false,
) : BasePaymentMethod(
    text = "GooglePay",
    preferred = preferred,
    value = null,
    type = PaymentMethodType.GOOGLE_PAY,
) {
    override val iconRes: Int
        get() = R.drawable.a

    override val label: UiText
        get() = UiText.DynamicString(text)

    val payload: String? get() = value

    companion object {
        /**
         * The constructor always passes a null value, so the payload is set afterwards; not being
         * a constructor property, parcelling drops it.
         */
        fun fromPayload(payload: String): GooglePayMethod =
            GooglePayMethod().also { it.value = payload }
    }
}
