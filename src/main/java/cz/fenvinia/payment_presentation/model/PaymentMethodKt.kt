/*
 * Maps each payment type to its user-settings PaymentMethod; the exhaustive when forces a branch
 * for any new type.
 */
package cz.fenvinia.payment_presentation.model

import cz.fenvinia.core.setting.user.PaymentMethod

fun PaymentMethodType.toPaymentMethod(): PaymentMethod = when (this) {
    PaymentMethodType.CARD -> PaymentMethod.CARD
    PaymentMethodType.GOOGLE_PAY -> PaymentMethod.GOOGLE_PAY
    PaymentMethodType.QR -> PaymentMethod.QR
}
