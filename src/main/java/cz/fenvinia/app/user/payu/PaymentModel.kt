/*
 * Parcelable bundle of what a payment needs: package id, optional chosen card, processing data and
 * a payment type whose string value tags the flow.
 */
package cz.fenvinia.app.user.payu

import android.os.Parcelable
import cz.fenvinia.app.packages.model.api.ProcessPaymentData
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
    val packageId: Long,
    val paymentMethod: CardPaymentMethod?,
    val paymentData: ProcessPaymentData,
    val paymentType: PaymentType
) : Parcelable {
    enum class PaymentType(val value: String) {
        CodPayment("codPayment"),
        Payment("payment"),
        ProfilePayment("profilePayment")
    }
}
