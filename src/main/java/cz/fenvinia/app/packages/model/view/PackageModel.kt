/*
 * Holds one package's data as a Parcelable view model and derives the flags and texts that screens
 * show from its raw fields. The boolean getters combine direction, delivery type, cash-on-delivery
 * (COD) payment state and Z-BOX data. The formatting methods read templates from Android resources
 * through a Context, and the share description calls buildPackageUrl, which builds on the
 * companion's getBaseUrl. isPickupPointUsePpa and value are the only mutable fields.
 */
package cz.fenvinia.app.packages.model.view

import android.content.Context
import android.os.Parcelable
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.model.PickupPointDetailModel
import cz.fenvinia.core.util.DateTimeUtility
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class PackageModel(
    val branch: PickupPointDetailModel,
    val canBeRated: Boolean,
    val canPayCod: Boolean,
    val carrier: String,
    val cod: String,
    val codPaid: Boolean,
    val consignPassword: String,
    val deliveryPassword: String,
    val deliveryToken: String,
    val deliveryType: String,
    val direction: String,
    val homeDeliverySwitchEnabled: Boolean,
    val id: Long,
    val packetId: Long,
    val isArchived: Boolean,
    val isExtendable: Boolean,
    val isShareable: Boolean,
    val isRedirectionEnabled: Boolean,
    val isRedirected: Boolean,
    val lastPickupDate: String,
    val pickedUpOn: String,
    var isPickupPointUsePpa: Boolean,
    val recipient: RecipientModel,
    val returnPassword: String,
    val seenChange: Boolean,
    val status: StatusModel,
    val store: String,
    var value: Int,
    val zboxSlotLocation: ZBoxPickupDataModel,
    val zboxDropOffData: ZBoxDropOffDataModel?,
    val zboxFlowVersion: Int,
    val zboxActionMetadata: ZBoxActionMetadataModel?,
    val isPaymentCompetitionEnabled: Boolean,
    val isComplaintEnabled: Boolean,
    private val isZboxPasswordVisible: Boolean,
    val zboxPinpadCode: String,
    val weight: Double,
    val isDeleteEnabled: Boolean
) : Parcelable {
    /** The package id under the name the screens read. */
    val packageId: Long
        get() = id

    /** The Z-BOX pickup data under the name the screens read. */
    val zboxPickupData: ZBoxPickupDataModel
        get() = zboxSlotLocation

    /**
     * Matches the INCOMING direction string without regard to case.
     */
    val isIncoming
        get() = direction.equals(PackageDirectionEnum.INCOMING.direction, ignoreCase = true)

    /**
     * The pinpad is needed only when the password is visible and COD is either not payable or
     * already paid; for example, canPayCod=true and codPaid=false gives false.
     */
    val isZboxPinpadRequired
        get() = (!canPayCod || codPaid) && isZboxPasswordVisible

    /**
     * Missing metadata counts as having no actions.
     */
    val hasZboxActions
        get() = zboxActionMetadata?.isActionEndInFuture == true

    /**
     * The null-safe check lets the second operand use zboxDropOffData directly, and null drop-off
     * data yields false.
     */
    val canDropOff
        get() = zboxDropOffData?.isEnabled == true && zboxDropOffData.canBeDroppedOff

    fun isActionAllowed(packageActionType: PackageActionEnum): Boolean {
        if (packageActionType == PackageActionEnum.EMPTY) return false
        if (packageActionType == PackageActionEnum.PAYMENT_COD && codPaid) return false
        // Z-BOX and Bluetooth actions are refused while COD is payable but unpaid. EMPTY is always
        // refused, and PAYMENT_COD is refused once paid.
        if (packageActionType.isZboxOrBluetoothAction && canPayCod && !codPaid) return false

        // Every action not refused above is allowed.
        return true
    }

    val isPointDelivery
        get() = !homeDeliverySwitchEnabled && deliveryType == "point"

    /**
     * All four conditions must hold: an incoming package, status type waiting_at_pickup, a
     * delivery type other than zbox, and COD that can be paid.
     */
    val isWaitingAtPickupPoint
        get() = isIncoming && status.type == "waiting_at_pickup"
                && deliveryType != "zbox" && canPayCod

    /**
     * home_delivery is never editable; any other type is editable unless the home delivery switch
     * is on and the recipient is incomplete.
     */
    val isAddressEditable
        get() = deliveryType != "home_delivery"
                && (!homeDeliverySwitchEnabled || recipient.isComplete)

    val isContactComplete
        get() = !homeDeliverySwitchEnabled || recipient.isComplete

    val recipientAddress
        get() = "${recipient.city}, ${recipient.street}, ${recipient.zipCode}"

    val branchAddress
        get() = "${branch.location.street}, ${branch.location.city}"

    val activePassword
        get() = with(this) {
            // The delivery password wins over the consign password, and the return password is the
            // fallback even when it is blank.
            when {
                deliveryPassword.isNotBlank() -> deliveryPassword
                consignPassword.isNotBlank() -> consignPassword
                else -> returnPassword
            }
        }

    private fun buildPackageUrl(context: Context): String {
        // The pinpad segment depends only on visibility, not on COD state, so the URL is
        // base/language/id/deliveryPassword, plus /pinpad when visible.
        val pinpadCode = if (isZboxPasswordVisible) "/$zboxPinpadCode" else ""

        return "${getBaseUrl(context)}" +
                "/${recipient.country.languageEnum.code}" +
                "/$id" +
                "/$deliveryPassword" +
                pinpadCode
    }

    fun formatPackageDescription(context: Context): String {
        val templateTextId = when {
            isZboxPinpadRequired -> R.string.msg_package_password_template_z_box
            else -> R.string.msg_package_password_template
        }

        // The argument count must match the chosen template's placeholders: four for the Z-BOX
        // template, three otherwise, because String.format throws when a template asks for more
        // arguments than it is given.
        val descriptionArgs = when {
            isZboxPinpadRequired -> arrayOf(
                id.toString(),
                deliveryPassword,
                zboxPinpadCode,
                buildPackageUrl(context = context)
            )

            else -> arrayOf(
                id.toString(),
                deliveryPassword,
                buildPackageUrl(context = context)
            )
        }

        val templateText = context.getString(templateTextId)

        return String.format(templateText, *descriptionArgs)
    }

    fun getDaysSinceLastPickupText(context: Context): String {
        val numberOfDays =
            DateTimeUtility.daysUntilPickup(
                dateString = lastPickupDate
            )

        Timber.d("numberOfDays: $numberOfDays")

        // Zero gets its own string; any other count, negatives included, is passed both as the
        // plural quantity and as the format argument.
        return if (numberOfDays == 0) {
            context.getString(R.string.msg_today_package_returned_abouth_day)

        } else {
            context.resources.getQuantityString(
                R.plurals.msg_x_days_ago_package_returned_about_day,
                numberOfDays,
                numberOfDays
            )

        }
    }

    /**
     * The highlight markers are stripped from the condition text, and the consign password and
     * recipient name are appended on their own lines.
     */
    fun getPasswordInfoText(context: Context) =
        context.getString(R.string.msg_most_consign_password_condition)
            .replace("{highlight}", "")
            .replace("{/highlight}", "") +
                "\n${context.getString(R.string.label_most_consign_password)} $consignPassword" +
                "\n${context.getString(R.string.label_consign_password_recipient)} ${recipient.name}"

    companion object {
        fun getBaseUrl(context: Context): String {
            val protocol = context.getString(R.string.domain_fenvinia_protocol)
            // Drops a leading "*." from the host; protocol and host are joined by "://", while
            // host and domain are joined with no separator.
            val host = context.getString(R.string.domain_fenvinia_api).removePrefix("*.")
            val domain = context.getString(R.string.domain_fenvinia)
            return "$protocol://$host$domain"
        }
    }
}
