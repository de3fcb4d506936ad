/*
 * Stores a locker drop-off reservation, including its access token and cabinet layout, and checks
 * whether the token has expired against either the real clock or a mocked one.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import cz.fenvinia.core.setting.mock.InMemoryMockSettings
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffCabinetData
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * tokenExpirationDate must be in a form ZonedDateTime.parse accepts, otherwise isExpired throws.
 */
data class ZBoxDropOffReservationDataEntity(
    @ColumnInfo
    val packageId: Long,
    @ColumnInfo
    val packetId: Long,
    @ColumnInfo
    val shipmentId: Long,
    @ColumnInfo
    val externalId: String,
    @ColumnInfo
    val lockerId: Long,
    @ColumnInfo
    val cabinetIndex: Int,
    @ColumnInfo
    val slotIndex: Int,
    @ColumnInfo
    val token: String,
    @ColumnInfo
    val tokenExpirationDate: String,
    @ColumnInfo
    val lockerFriendlyName: String?,
    @ColumnInfo
    val zboxLayout: List<ZBoxDropOffCabinetData>,
) {

    // Compares the token expiration against the mocked clock when mocking is enabled, otherwise against now.
    fun isExpired(): Boolean {
        val instant = Instant.ofEpochMilli(InMemoryMockSettings.mockSystemTime)
        // The active-packets mock flag decides whether the mocked time replaces the system clock.
        val date = if (InMemoryMockSettings.useMockedActivePackets) {
            ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
        } else {
            ZonedDateTime.now()
        }
        // A token that expires exactly at the compared moment does not yet count as expired.
        return ZonedDateTime.parse(tokenExpirationDate).isBefore(date)
    }

}
