/*
 * Parcelable value holding start, end and time strings for passing between Android components.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExceptionDayModel(
    val start: String,
    val end: String,
    val time: String
) : Parcelable
