package cz.fenvinia.app.user.payu

import cz.fenvinia.app.R

import kotlinx.parcelize.Parcelize

/**
 * Text is fixed, so any two instances are equal whatever their payload.
 */
@Parcelize
class GooglePayMethod : BasePaymentMethod(
    text = "GooglePay",
    value = null,
    type = PaymentMethodType.GOOGLE_PAY
) {
    override val formattedText: String
        get() = text

    override val drawableResource: Int
        get() = R.drawable.ic_payment_payu_method_google

    val payload: String? get() = value

    companion object {
        /**
         * The payload is stored in value after construction.
         */
        fun from(payload: String): GooglePayMethod =
            GooglePayMethod().apply {
                value = payload
            }
    }
}
