/*
 * Parcelable pair of Int resource ids: an icon and its text.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyModel(
    val iconResId: Int,
    val textResId: Int
) : Parcelable
