/*
 * Describes one map filter entry: its checked state, its icon and label resources, the filter type
 * it toggles, and whether the user may interact with it. It is parcelable.
 */
package cz.fenvinia.app.map.model.view

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import cz.fenvinia.packets_domain.model.MapFilterType

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapFilterModel(
    val id: Int,
    val isChecked: Boolean,
    @DrawableRes
    val iconDrawableResId: Int,
    @StringRes
    val textResId: Int,
    val filterType: MapFilterType,
    val interactionRestriction: FilterInteractionRestrictionType
) : Parcelable
