/*
 * Payment method kinds, each with a string key that the base class hashes.
 */
package cz.fenvinia.app.user.payu

enum class PaymentMethodType(val value: String) {
    CARD("card"),
    GOOGLE_PAY("google_pay")
}
