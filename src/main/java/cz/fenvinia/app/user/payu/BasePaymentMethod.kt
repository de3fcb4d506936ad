/*
 * Shared shape of a parcelable payment method: display text, a mutable optional value and a type,
 * with subclasses supplying the icon and the formatted label.
 */
package cz.fenvinia.app.user.payu

import android.os.Parcelable

import androidx.annotation.DrawableRes

abstract class BasePaymentMethod(
    open val text: String,
    var value: String?,
    val type: PaymentMethodType
) : Parcelable {
    @get:DrawableRes
    abstract val drawableResource: Int
    abstract val formattedText: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BasePaymentMethod

        // The value is not compared, so methods that differ only in value are equal; hashCode
        // likewise uses only text and type.
        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.value.hashCode()
        return result
    }
}
