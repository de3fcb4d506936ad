/*
 * Parcelable view model of an archived package, whose derived properties pick the address, names
 * and display code from the stored fields and the delivery type.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArchiveModel(
        val packageId: Long,
        val packetId: Long,
        val branchModel: ArchivedBranchModel,
        val deliveryType: String,
        val direction: PackageDirectionEnum,
        val formattedPickupDate: String,
        val isComplaintProcess: Boolean,
        val isComplaintEnabled: Boolean,
        val isExpired: Boolean,
        val priceText: String,
        val recipient: RecipientModel,
        val senderText: String,
        val status: StatusModel,
    ) : Parcelable {

        val deliveryAddress: String
            get() {
                // Both addresses are formatted before the choice: home delivery returns the
                // recipient's address, otherwise the branch's.
                val homeDeliveryAddress = recipient.formatAddress()
                val branchAddress = branchModel.formatAddress
                return if (isHomeDelivery) homeDeliveryAddress else branchAddress
            }

        val recipientName: String
            get() = recipient.name.ifBlank { branchModel.name }

        val counterpartyName: String
            get() = if (direction == PackageDirectionEnum.INCOMING) senderText else recipientName

        val packageCode: String
            get() = "Z$packageId"

        val isHomeDelivery: Boolean
            get() = deliveryType == "home_delivery"
    }
