/*
 * String constants naming two payment methods, google_pay and card.
 */
package cz.fenvinia.app.packages.model.api

object LegacyPaymentMethod {
    const val GOOGLE_PAY = "google_pay"
    const val CARD = "card"
}
