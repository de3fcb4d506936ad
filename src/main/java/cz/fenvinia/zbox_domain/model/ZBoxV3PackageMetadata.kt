/*
 * Holds the ZBox action state of one package: its barcode, an optional action end time in epoch
 * milliseconds, a countdown limit, whether confirmation was sent, and the confirmation data.
 */
package cz.fenvinia.zbox_domain.model

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class ZBoxV3PackageMetadata(
    val barcode: Long,
    val actionEndDateTime: Long?,
    val maxCountdown: Int?,
    val confirmationSent: Boolean,
    val confirmationData: ZBoxV3ActionConfirmationData?
) {

    val isActionExpired: Boolean
        get() {
            // With no end time, the action never counts as expired.
            if (actionEndDateTime == null) return false
            val now: ZonedDateTime = ZonedDateTime.now()
            val actionTime: ZonedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(actionEndDateTime),
                ZoneId.systemDefault()
            )

            // isBefore compares instants, so the system zone does not change the result. An end
            // time equal to now is not yet expired.
            return actionTime.isBefore(now)
        }

}
