/*
 * Parcelable view item that pairs a package action with its title and icon resource ids.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import cz.fenvinia.packets_presentation.model.PackageActionEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionItem(
    val type: PackageActionEnum,
    val titleResId: Int,
    val iconResId: Int
) : Parcelable {

    companion object {
        fun create(action: PackageActionEnum): ActionItem {
            // Both resource ids are copied from the action enum, so items built here always match
            // their action.
            return ActionItem(type = action, titleResId = action.textResourceId, iconResId = action.iconResourceId)
        }
    }
}
