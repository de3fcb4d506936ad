/*
 * Payment kinds, each with a string value that BasePaymentMethod hashes.
 */
package cz.fenvinia.payment_presentation.model

enum class PaymentMethodType(
    val value: String,
) {
    CARD("card"),
    GOOGLE_PAY("google_pay"),
    QR("qrcz"),
}
