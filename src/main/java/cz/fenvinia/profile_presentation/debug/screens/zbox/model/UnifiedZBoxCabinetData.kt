/*
 * Parcelable description of one cabinet: its position, slot total and ordered slot sizes.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnifiedZBoxCabinetData(
    val position: Int,
    val slotsTotal: Int,
    val layout: List<ZBoxSlotSizeData>,
) : Parcelable
