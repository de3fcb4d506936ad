/*
 * Parcelable record of a place to rate: package and branch identifiers, name, and pickup time.
 */
package cz.fenvinia.app.dashboard.domain.model

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardRatingPlace(
    val packageId: String,
    val branchId: String,
    val name: String,
    val pickedUpOn: OffsetDateTime,
) : Parcelable
