/*
 * Abstract parcelable payment option: subclasses supply an icon and a label, while the base
 * defines equality and hashing by text and type only.
 */
package cz.fenvinia.payment_presentation.model

import android.os.Parcelable
import cz.fenvinia.core.model.UiText

abstract class BasePaymentMethod(
    open val text: String,
    private val preferred: Boolean,
    var value: String?,
    val type: PaymentMethodType
) : Parcelable {
    abstract val iconRes: Int

    abstract val label: UiText

    /**
     * Value and preferred never affect the result, and objects of different classes are never
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BasePaymentMethod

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
