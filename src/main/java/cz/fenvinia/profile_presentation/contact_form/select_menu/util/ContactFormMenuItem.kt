/*
 * Models the contact-form topics as a closed set of singleton items, each carrying the string code
 * that identifies it outside the app. fromCode turns an incoming code into its item, and getIcon
 * picks that item's icon from the theme's icon set during composition. Adding an item takes three
 * edits: the object, a getIcon branch and a fromCode branch. The compiler enforces only the
 * getIcon branch. A missing fromCode branch makes the new code silently resolve to Unknown.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import cz.fenvinia.core_ui.theme.getSyralinIcons

/**
 * code is the only per-item data and the sole key fromCode matches on, so each value must be
 * unique; with a duplicate, the first matching fromCode branch wins and the later item can never
 * be produced from a code.
 */
sealed class ContactFormMenuItem(
    val code: String,
) {

    @Composable
    fun getIcon(): Painter {
        // Inside with, the icon provider is the receiver, so calls like shipment() resolve on it
        // and plain this means the icon set; that is why the item is reached as
        // this@ContactFormMenuItem.
        with(MaterialTheme.getSyralinIcons()) {
            // The when has no else and is exhaustive over the sealed subtypes, so a new subtype
            // without a branch fails to compile. Icons are shared freely, for example Complaint,
            // FraudulentConduct, FileAComplaint and ComplaintNegativeExperience all return
            // complaint().
            return when (this@ContactFormMenuItem) {
                WhereIsMyShipment -> shipment()
                ChangeOfContactDetails -> contactDetails()
                RedirectionOfShipment -> redirection()
                ReturnTheShipmentToSender -> returnShipment()
                ReceiptOfCod -> invoice()
                ProblemsWithPickingUpZBox -> shipment()
                ProblemsWithPickingUpAtPickupPoint -> shipment()
                WhereIsTheShipment -> shipment()
                PaymentProblems -> payment()
                Complaint -> complaint()
                FraudulentConduct -> complaint()
                Return -> returnShipment()
                ProblemWithApplication -> applicationProblem()
                Invoicing -> invoice()
                SomethingElse -> somethingElse()
                ShipmentCancelation -> cancelation()
                FileAComplaint -> complaint()
                CashOnDelivery -> cash()
                LateDelivery -> lateDelivery()
                PriceOfTransportation -> cash()
                ProblemsWithInvoicing -> invoice()
                ChangeOfRecipient -> recipient()
                FeedbackOnApplication -> feedback()
                ComplaintNegativeExperience -> complaint()
                ShipmentDimensions -> dimensions()
                ShippingAbroad -> abroad()
                WhereCanISendMyShipment -> shipment()
                ContactDetailsChange -> contactDetails()
                Unknown -> dimensions()
            }
        }
    }

    companion object {
        // Codes that match no item map to Unknown.
        fun fromCode(code: String): ContactFormMenuItem {
            // Matching is exact, case-sensitive string equality with no trimming, so "Complaint",
            // "complaint " or an empty string all fall through to Unknown, while "complaint"
            // returns Complaint.
            return when (code) {
                WhereIsMyShipment.code -> WhereIsMyShipment
                ChangeOfContactDetails.code -> ChangeOfContactDetails
                RedirectionOfShipment.code -> RedirectionOfShipment
                ReturnTheShipmentToSender.code -> ReturnTheShipmentToSender
                ReceiptOfCod.code -> ReceiptOfCod
                ProblemsWithPickingUpZBox.code -> ProblemsWithPickingUpZBox
                ProblemsWithPickingUpAtPickupPoint.code -> ProblemsWithPickingUpAtPickupPoint
                WhereIsTheShipment.code -> WhereIsTheShipment
                PaymentProblems.code -> PaymentProblems
                Complaint.code -> Complaint
                FraudulentConduct.code -> FraudulentConduct
                Return.code -> Return
                ProblemWithApplication.code -> ProblemWithApplication
                Invoicing.code -> Invoicing
                SomethingElse.code -> SomethingElse
                ShipmentCancelation.code -> ShipmentCancelation
                FileAComplaint.code -> FileAComplaint
                CashOnDelivery.code -> CashOnDelivery
                LateDelivery.code -> LateDelivery
                PriceOfTransportation.code -> PriceOfTransportation
                ProblemsWithInvoicing.code -> ProblemsWithInvoicing
                ChangeOfRecipient.code -> ChangeOfRecipient
                FeedbackOnApplication.code -> FeedbackOnApplication
                ComplaintNegativeExperience.code -> ComplaintNegativeExperience
                ShipmentDimensions.code -> ShipmentDimensions
                ShippingAbroad.code -> ShippingAbroad
                // Matching uses the object's code rather than its name, so
                // "where-can-i-send-the-shipment" resolves here, while
                // "where-can-i-send-my-shipment" yields Unknown.
                WhereCanISendMyShipment.code -> WhereCanISendMyShipment
                ContactDetailsChange.code -> ContactDetailsChange
                else -> Unknown
            }
        }
    }

    /**
     * As data objects, these are singletons with generated toString returning the object name, for
     * example "WhereIsMyShipment", not the code. Code that needs the code string must read code
     * explicitly.
     */
    data object WhereIsMyShipment : ContactFormMenuItem("where-is-my-shipment")
    /**
     * ChangeOfContactDetails and ContactDetailsChange are separate items with separate codes, yet
     * both get the contactDetails() icon. WhereIsMyShipment and WhereIsTheShipment are paired the
     * same way.
     */
    data object ChangeOfContactDetails : ContactFormMenuItem("change-of-contact-details")
    data object RedirectionOfShipment : ContactFormMenuItem("redirection-of-the-shipment")
    data object ReturnTheShipmentToSender : ContactFormMenuItem("return-the-shipment-to-sender")
    data object ReceiptOfCod : ContactFormMenuItem("receipt-of-cod")
    data object ProblemsWithPickingUpZBox : ContactFormMenuItem("problems-with-picking-up-zbox")
    data object ProblemsWithPickingUpAtPickupPoint :
        ContactFormMenuItem("problems-with-picking-up-at-pickup-point")
    data object WhereIsTheShipment : ContactFormMenuItem("where-is-the-shipment")
    data object PaymentProblems : ContactFormMenuItem("payment-problems")
    data object Complaint : ContactFormMenuItem("complaint")
    data object FraudulentConduct : ContactFormMenuItem("fraudulent-conduct")
    data object Return : ContactFormMenuItem("return")
    data object ProblemWithApplication : ContactFormMenuItem("problem-with-application")
    data object Invoicing : ContactFormMenuItem("invoicing")
    data object SomethingElse : ContactFormMenuItem("something-else")
    data object ShipmentCancelation : ContactFormMenuItem("shipment-cancelation")
    data object FileAComplaint : ContactFormMenuItem("file-a-complaint")
    data object CashOnDelivery : ContactFormMenuItem("cash-on-delivery")
    data object LateDelivery : ContactFormMenuItem("late-delivery")
    data object PriceOfTransportation : ContactFormMenuItem("price-of-transportation")
    data object ProblemsWithInvoicing : ContactFormMenuItem("problems-with-invoicing")
    data object ChangeOfRecipient : ContactFormMenuItem("change-of-recipient")
    data object FeedbackOnApplication : ContactFormMenuItem("feedback-on-application")
    data object ComplaintNegativeExperience : ContactFormMenuItem("complaint-negative-experience")
    data object ShipmentDimensions : ContactFormMenuItem("shipment-dimensions")
    data object ShippingAbroad : ContactFormMenuItem("shipping-abroad")
    data object WhereCanISendMyShipment : ContactFormMenuItem("where-can-i-send-the-shipment")
    data object ContactDetailsChange : ContactFormMenuItem("contact-details-change")
    /**
     * fromCode has no explicit branch for this object; "unknown" still returns it by way of the
     * else branch.
     */
    data object Unknown : ContactFormMenuItem("unknown")
}
