/*
 * Google Pay payment method whose value carries an optional payload, with a hand-written parceler
 * that stores only that value.
 */
package cz.fenvinia.app.user.payu

import cz.fenvinia.app.R

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Every instance has the same text and type, so any two compare equal whatever their payload.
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

    /**
     * create restores the value written by write, and a null value comes back as null.
     */
    companion object : Parceler<GooglePayMethod> {
        override fun GooglePayMethod.write(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun create(parcel: Parcel): GooglePayMethod =
            GooglePayMethod().apply {
                value = parcel.readString()
            }
        fun from(payload: String): GooglePayMethod =
            GooglePayMethod().apply {
                value = payload
            }
    }
}
