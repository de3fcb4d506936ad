/*
 * Parcelable pair of name and time strings for one opening-hours entry.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningTimeModel(
    val name: String,
    val time: String
) : Parcelable
