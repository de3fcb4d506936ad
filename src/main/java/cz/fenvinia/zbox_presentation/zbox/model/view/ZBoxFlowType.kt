/*
 * Names the two flows, drop-off and pickup, as a Parcelable sealed class whose objects each carry
 * their toolbar title string resource.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import androidx.annotation.StringRes
import cz.fenvinia.zbox_presentation.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ZBoxFlowType(
    @StringRes val toolbarTitle: Int,
) : Parcelable {
    object DropOff : ZBoxFlowType(R.string.Z)
    object Pickup : ZBoxFlowType(R.string.a0)

}
