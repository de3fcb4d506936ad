package cz.fenvinia.payment_presentation.model

import android.os.Parcel
import cz.fenvinia.core.model.UiText
import cz.fenvinia.payment_presentation.R
import kotlinx.parcelize.Parceler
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

    companion object : Parceler<GooglePayMethod> {
        override fun GooglePayMethod.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (preferred) 1 else 0)
            parcel.writeString(value)
        }

        override fun create(parcel: Parcel): GooglePayMethod =
            GooglePayMethod(parcel.readInt() != 0).also { it.value = parcel.readString() }

        /**
         * The constructor always passes a null value, so the payload is set afterwards; not being
         * a constructor property, it is parcelled by this companion.
         */
        fun fromPayload(payload: String): GooglePayMethod =
            GooglePayMethod().also { it.value = payload }
    }
}
