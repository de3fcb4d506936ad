/*
 * Holds one nullable text value and a set of Boolean status flags as Room column fields; with no
 * @Entity annotation it declares columns only, not a table of its own.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo

data class FlagsEntity(
    @ColumnInfo
    val closes: String?,
    @ColumnInfo
    val isAlmostFull: Boolean,
    @ColumnInfo
    val isBox: Boolean,
    @ColumnInfo
    val isClaimAssistant: Boolean,
    @ColumnInfo
    val isClosing: Boolean,
    @ColumnInfo
    val isCreditCardPayment: Boolean,
    @ColumnInfo
    val isDepot: Boolean,
    @ColumnInfo
    val isFull: Boolean,
    @ColumnInfo
    val isInternal: Boolean,
    @ColumnInfo
    val isNew: Boolean,
    @ColumnInfo
    val isOnHolidayPickUpOrder: Boolean,
    @ColumnInfo
    val isOnHolidayPickUp: Boolean,
    @ColumnInfo
    val isOnHolidayDropOff: Boolean,
    @ColumnInfo
    val isOpened: Boolean,
    @ColumnInfo
    val isPacketConsignment: Boolean,
    @ColumnInfo
    val isRecommended: Boolean,
    @ColumnInfo
    val isToBeClosed: Boolean,
    @ColumnInfo
    val isWheelChairAccessible: Boolean,
)
