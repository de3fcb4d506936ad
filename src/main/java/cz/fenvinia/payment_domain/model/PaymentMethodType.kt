/*
 * Lists the payment method kinds: Google Pay, card and QR.
 */
package cz.fenvinia.payment_domain.model

enum class PaymentMethodType {
    GOOGLE_PAY,
    CARD,
    QR,
}
