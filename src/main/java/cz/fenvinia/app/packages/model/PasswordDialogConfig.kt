/*
 * Picks which password dialog to show for a package and the action the user chose, and carries the
 * recipient name and the code to display. The companion factory chooses the code, rejects a blank
 * one, then tests conditions in a fixed order to pick one of six parcelable variants. titleResId
 * and isQrCode then read the chosen variant, so callers only need the returned object.
 */
package cz.fenvinia.app.packages.model

import android.os.Parcelable
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.model.view.PackageModel
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlinx.parcelize.Parcelize
import timber.log.Timber

sealed class PasswordDialogConfig : Parcelable {

    /**
     * Declared on the base class so callers can read the code without checking which variant they
     * hold.
     */
    abstract val password: String

    // String resource ids of the dialog titles
    val titleResId: Int
        get() = when (this) {
            is IncomingStandard -> R.string.package_password_dialog_incoming_title
            is OutgoingStandard -> R.string.package_password_dialog_outgoing_title
            is IncomingQrCode -> R.string.package_password_dialog_incoming_qr_title
            is OutgoingQrCode -> R.string.package_password_dialog_outgoing_qr_title
            is IncomingPinpad -> R.string.package_password_dialog_incoming_pinpad_title
            is ZBoxDropoff -> R.string.package_password_dialog_zbox_dropoff_title
        }

    @Parcelize
    data class IncomingStandard(
        val name: String,
        override val password: String,
    ) : PasswordDialogConfig()

    @Parcelize
    data class OutgoingStandard(
        val name: String,
        override val password: String,
    ) : PasswordDialogConfig()

    @Parcelize
    data class IncomingQrCode(
        val name: String,
        override val password: String,
    ) : PasswordDialogConfig()

    @Parcelize
    data class OutgoingQrCode(
        val name: String,
        override val password: String,
    ) : PasswordDialogConfig()

    @Parcelize
    data class IncomingPinpad(
        val name: String,
        override val password: String,
    ) : PasswordDialogConfig()

    /**
     * create sets showQrCode from the package's isPickupPointUsePpa.
     */
    @Parcelize
    data class ZBoxDropoff(
        val name: String,
        override val password: String,
        val showQrCode: Boolean,
    ) : PasswordDialogConfig()

    /**
     * False for ZBoxDropoff even when its showQrCode is true, because only the two QrCode variants
     * are checked.
     */
    val isQrCode: Boolean
        get() = this is IncomingQrCode || this is OutgoingQrCode

    companion object {
        /**
         * Returns null when the chosen code is blank; otherwise it returns a variant holding that
         * non-blank code.
         */
        fun create(
            packageModel: PackageModel,
            packageAction: PackageActionEnum,
        ): PasswordDialogConfig? {
            val isZBox = packageAction == PackageActionEnum.SHOW_DROP_OFF_PASSWORD_TYPE_ZBOX
            val isPinpadCode = packageAction == PackageActionEnum.SHOW_PICKUP_TYPE_PINPAD_CODE
            val label = packageModel.recipient.name
            // The pinpad action shows zboxPinpadCode instead of activePassword, so a blank pinpad
            // code yields null even when activePassword is set.
            val password =
                if (isPinpadCode) packageModel.zboxPinpadCode else packageModel.activePassword

            if (password.isBlank()) {
                Timber.e("Password is blank for package: ${packageModel.id}")
                return null
            }

            // Branches are checked top to bottom and the first match wins, so the ZBox action
            // overrides direction entirely.
            return when {
                isZBox -> ZBoxDropoff(
                    label,
                    password,
                    showQrCode = packageModel.isPickupPointUsePpa
                )

                // Direction is compared to OUTGOING's value ignoring case, and any other value is
                // treated as incoming.
                !packageModel.direction.equals(
                    PackageDirectionEnum.OUTGOING.direction,
                    ignoreCase = true
                ) && isPinpadCode -> IncomingPinpad(label, password)

                // For an incoming package without the pinpad action, a PPA pickup point gives the
                // QR variant: isPickupPointUsePpa true yields IncomingQrCode.
                !packageModel.direction.equals(
                    PackageDirectionEnum.OUTGOING.direction,
                    ignoreCase = true
                ) && packageModel.isPickupPointUsePpa -> IncomingQrCode(label, password)

                !packageModel.direction.equals(
                    PackageDirectionEnum.OUTGOING.direction,
                    ignoreCase = true
                ) -> IncomingStandard(label, password)

                // Outgoing packages never get a pinpad variant; a pinpad action on an outgoing
                // package ends here or in the next branch.
                packageModel.direction.equals(
                    PackageDirectionEnum.OUTGOING.direction,
                    ignoreCase = true
                ) && packageModel.isPickupPointUsePpa -> OutgoingQrCode(label, password)

                packageModel.direction.equals(
                    PackageDirectionEnum.OUTGOING.direction,
                    ignoreCase = true
                ) -> OutgoingStandard(label, password)

                else -> {
                    Timber.e("Unknown package configuration")
                    null
                }
            }
        }
    }
}
