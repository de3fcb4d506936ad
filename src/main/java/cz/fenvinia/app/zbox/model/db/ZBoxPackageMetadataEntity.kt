/*
 * Room entity for the zbox_package_metadata table, keyed by packageId, with the action end time
 * stored as epoch milliseconds in the action_end_time column and the confirmation fields embedded
 * as extra columns. isExpired compares that stored time with the current moment.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

@StabilityInferred(parameters = 1)
@Entity(tableName = ZBoxPackageMetadataEntity.TABLE_NAME)
public data class ZBoxPackageMetadataEntity(
  @PrimaryKey
  @ColumnInfo
  public val packageId: Long,
  @ColumnInfo(name = ZBoxPackageMetadataEntity.EXPIRATION_TIME_MILLIS_COLUMN)
  public val actionEndDateTime: Long?,
  @ColumnInfo
  public val maxCountdown: Int?,
  @ColumnInfo public val confirmationSent: Boolean,
  @Embedded
  public val confirmationData: ZBoxActionConfirmationData?,
) {
  /**
   * A null end time counts as not expired. ZonedDateTime.isBefore compares instants, so the zone
   * used does not affect the result: an end time of 1000 ms is expired at any later moment, and is
   * not expired at the exact same instant.
   */
  public fun isExpired(): Boolean = if (actionEndDateTime != null) {
    val time = ZonedDateTime.now()
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(actionEndDateTime), ZoneId.systemDefault()).isBefore(time)
  } else false

  public companion object {
    /**
     * The annotations above refer to these constants, so changing them renames the table or column
     * in the schema.
     */
    public const val TABLE_NAME: String = "zbox_package_metadata"
    public const val EXPIRATION_TIME_MILLIS_COLUMN: String = "action_end_time"
  }
}
