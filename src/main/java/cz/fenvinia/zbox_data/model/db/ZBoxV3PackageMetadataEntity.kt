package cz.fenvinia.zbox_data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of per-package action state keyed by barcode; the nested confirmation object needs a
 * type converter.
 */
@Entity
data class ZBoxV3PackageMetadataEntity(
    @PrimaryKey
    val barcode: Long,
    val actionEndDateTime: Long?,
    val maxCountdown: Int?,
    val confirmationSent: Boolean,
    val confirmationData: ZBoxActionConfirmationDataEntity?,
)
