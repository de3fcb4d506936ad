/*
 * Room row for an archived packet keyed by id, flattening its branch and its optional recipient
 * and status into this table's own columns through @Embedded.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Embedded fields share one column namespace with these, so their column names must not clash.
 */
@Entity
data class ArchiveEntity(
    @ColumnInfo
    @PrimaryKey
    val id: Long,
    @ColumnInfo
    val packetId: Long,
    @ColumnInfo
    val direction: String,
    @ColumnInfo
    val isExpired: Boolean,
    @ColumnInfo
    val isComplaintProcess : Boolean,
    @ColumnInfo
    val isComplaintEnabled : Boolean,
    @ColumnInfo
    val senderText: String,
    @ColumnInfo
    val deliveryType: String,
    @Embedded
    val branchEntity: ArchivedBranchEntity,
    @ColumnInfo
    val priceText: String,
    @ColumnInfo
    val pickedUpOn: Long,
    @Embedded
    val recipient: RecipientEntity?,
    @Embedded
    val status: StatusEntity?
)
