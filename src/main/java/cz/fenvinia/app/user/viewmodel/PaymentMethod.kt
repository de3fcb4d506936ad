/*
 * Maps a selected payment method from the payment presentation layer to a local enum, and from
 * there to the GraphQL competition input type. fromPaymentMethod resolves card methods by brand
 * through a lookup keyed on each entry's brand, other methods by their text, and null to
 * PAYMENT_SELECTION. toCompetitionDataType then turns each enum entry into exactly one input
 * value.
 */
package cz.fenvinia.app.user.viewmodel

import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTypeV1Input
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod

enum class PaymentMethod(private val brand: String) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    GOOGLE_PAY("GooglePay"),
    PAYMENT_LIST("PaymentList"),
    PAYMENT_SELECTION("PaymentSelection"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Keys are exact, case-sensitive brand strings: "VISA" gives VISA, but "Visa" misses and
         * falls back to UNKNOWN.
         */
        private val brandMap: Map<String, PaymentMethod> = entries.associateBy { it.brand }

        private fun findByBrand(brand: String): PaymentMethod {
            return brandMap[brand] ?: UNKNOWN
        }

        // No selected payment method means the user is still on the selection screen
        fun fromPaymentMethod(paymentMethod: BasePaymentMethod?): PaymentMethod {
            return paymentMethod?.let {
                when (it) {
                    is CardPaymentMethod -> {
                        findByBrand(it.cardBrand)
                    }

                    else -> {
                        // Non-card methods match only the exact text "GooglePay"; any other text
                        // gives UNKNOWN.
                        when (it.text) {
                            "GooglePay" -> GOOGLE_PAY
                            else -> UNKNOWN
                        }
                    }
                }
            } ?: PAYMENT_SELECTION
        }

        fun PaymentMethod.toCompetitionDataType(): PaymentsCompetitionDataTypeV1Input {
            // The when names all six entries and has no else, so adding an entry fails to compile
            // until it is mapped here.
            return when (this) {
                VISA -> PaymentsCompetitionDataTypeV1Input.PaymentVisa
                MASTERCARD -> PaymentsCompetitionDataTypeV1Input.PaymentMasterCard
                PAYMENT_LIST -> PaymentsCompetitionDataTypeV1Input.PaymentList
                PAYMENT_SELECTION -> PaymentsCompetitionDataTypeV1Input.PaymentSelection
                GOOGLE_PAY -> PaymentsCompetitionDataTypeV1Input.PaymentGooglePay
                UNKNOWN -> PaymentsCompetitionDataTypeV1Input.Unknown
            }
        }
    }
}
