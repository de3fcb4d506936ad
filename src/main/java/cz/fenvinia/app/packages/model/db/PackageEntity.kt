/*
 * Defines the Room entity that stores one package record as a single table row. The fields of each
 * @Embedded object (branch, rating, recipient, status and the two ZBox data objects) become
 * columns of this same table rather than a separate table. For the nullable embedded objects, Room
 * reads back null when all of their columns are null.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Since no tableName is given, Room names the table after the class. The primary key is id, not
 * packetId, so inserting a row whose id already exists is handled by the DAO's conflict strategy.
 * lastPickupDate is the only var, so it is the one field that can be changed on a loaded instance
 * without copy().
 */
@Entity
data class PackageEntity(
    @Embedded
    val branch: BranchEntity,
    @ColumnInfo
    val canBeRated: Boolean,
    @ColumnInfo
    val canPayCod: Boolean,
    @ColumnInfo
    val carrier: String?,
    @ColumnInfo
    val cod: String,
    @ColumnInfo
    val codPaid: Boolean,
    @ColumnInfo
    val consignCountry: String?,
    @ColumnInfo
    val consignPassword: String?,
    @ColumnInfo
    val deliveryPassword: String?,
    @ColumnInfo
    val deliveryToken: String?,
    @ColumnInfo
    val deliveryType: String,
    @ColumnInfo
    val direction: String,
    @ColumnInfo
    val homeDeliverySwitchEnabled: Boolean,
    @ColumnInfo
    @PrimaryKey
    val id: Long,
    @ColumnInfo
    val packetId: Long,
    @ColumnInfo
    val isArchived: Boolean,
    @ColumnInfo
    val isExtendable: Boolean,
    @ColumnInfo
    val isComplaintProcess: Boolean,
    @ColumnInfo
    val isComplaintEnabled: Boolean,
    @ColumnInfo
    val isShareable: Boolean,
    @ColumnInfo
    val isRedirectionEnabled: Boolean,
    @ColumnInfo
    val isRedirected: Boolean,
    @ColumnInfo
    var lastPickupDate: String?,
    @ColumnInfo
    val pickedUpOn: String?,
    @ColumnInfo
    val pickupPointUsePpa: Boolean?,
    @Embedded
    val rating: RatingEntity?,
    @Embedded
    val recipient: RecipientEntity?,
    @ColumnInfo
    val returnPassword: String?,
    @ColumnInfo
    val seenChange: Boolean,
    @Embedded
    val status: StatusEntity?,
    @ColumnInfo
    val store: String?,
    @ColumnInfo
    val url: String?,
    @ColumnInfo
    val value: Int,
    @ColumnInfo
    val zboxFlowVersion: Int?,
    @Embedded
    val zboxSlotLocation: ZBoxPickupDataEntity,
    @Embedded
    val zboxDropOffData: ZBoxDropOffDataEntity?,
    @ColumnInfo
    val isPaymentCompetitionEnabled: Boolean,
    @ColumnInfo
    val isZboxPasswordVisible: Boolean,
    @ColumnInfo
    val zboxPassword: String,
    @ColumnInfo
    val weight: Double,
    @ColumnInfo
    val isDeleteEnabled: Boolean,
)
