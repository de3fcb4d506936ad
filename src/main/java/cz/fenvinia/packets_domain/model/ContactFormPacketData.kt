/*
 * Prepares a packet's display values for a contact form. The package code, address, branch name
 * and fallback name are computed once at construction, in the class body and outside the
 * data-class equality. When there is no recipient, the branch stands in for it.
 */
package cz.fenvinia.packets_domain.model

data class ContactFormPacketData(
    private val packageId: Long,
    private val packetId: Long,
    private val branchModel: ContactFormBranchModel,
    private val deliveryType: String,
    private val direction: PackageDirectionEnum,
    private val formattedPickupDate: String?,
    private val recipient: ContactFormRecipientModel?,
    private val senderText: String,
    private val statusType: String,
    private val packetState: ContactFormPacketState,
) {

    private val recipientDisplayName = recipient?.getName() ?: branchModel.getName()
    /**
     * A packageId of 123 gives the code "Z123".
     */
    private val packageCode: String = "Z$packageId"
    /**
     * For home delivery the recipient's address is used, or an empty string if there is no
     * recipient; otherwise the branch address is used.
     */
    private val address: String =
        if (deliveryType == DeliveryTypeEnum.HOME_DELIVERY) recipient?.formatAddress()
            ?: "" else branchModel.formatAddress()
    private val branchName: String? =
        if (deliveryType == DeliveryTypeEnum.HOME_DELIVERY) null else branchModel.getName()

    /**
     * Returns statuses starting with "return" and incoming packets show the sender; all others
     * show the recipient, or the branch name when there is no recipient.
     */
    val contactLabel: String
        get() = when {
            statusType.startsWith("return") -> senderText
            direction == PackageDirectionEnum.INCOMING -> senderText
            else -> recipientDisplayName
        }

    fun getAddress(): String = address

    fun getBranchName(): String? = branchName

    fun getFormattedPickupDate(): String? = formattedPickupDate

    fun getPackageCode(): String = packageCode

    fun getPackageId(): Long = packageId

    fun getPacketState(): ContactFormPacketState = packetState
}
