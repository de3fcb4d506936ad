package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxActionMetadataModel(
    val actionEndDateTime: Long?,
    val maxCountdown: Int?,
    val actionConfirmedByUser: Boolean,
) : Parcelable {
    /**
     * Returns whether the action end is in the future.
     *
     * If action end date is not set, returns true.
     */
    val isActionEndInFuture: Boolean
        get() = actionEndDateTime?.let {
            val now = ZonedDateTime.now()
            val actionEnd: ZonedDateTime = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(actionEndDateTime),
                ZoneId.systemDefault()
            )

            // isAfter compares instants, so the system zone cannot change the result; an end equal
            // to now counts as not in the future.
            actionEnd.isAfter(now)
        } ?: true
}
