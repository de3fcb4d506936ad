/*
 * Lists dashboard actions, each carrying the string resource for its button title, and can be
 * passed in a Parcel.
 */
package cz.fenvinia.app.dashboard.model.enums

import android.os.Parcelable

import androidx.annotation.StringRes

import cz.fenvinia.app.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DashboardAction(@StringRes val buttonTitle: Int) : Parcelable {
    RETURN_PACKAGE(R.string.voucher_card_actions_return),
    ADD_SHARED_PACKAGE(R.string.register_shared_parcel_add_title)
}
