/*
 * Maps each payment provider to the string value that identifies it.
 */
package cz.fenvinia.app.packages.model.api

enum class PaymentProvider(val value: String) {
    LEGACY("webcsob"),
    PAYU("webpayu")
}
