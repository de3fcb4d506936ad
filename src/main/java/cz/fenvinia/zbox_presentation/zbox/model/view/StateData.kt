/*
 * Describes one screen state: a toolbar title, optional icon and text resources, up to three
 * action events, and loading and door flags.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StateData (
    val toolbarTitle: Int,
    @DrawableRes val iconRes: Int?,
    @StringRes val title: Int?,
    @StringRes val subtitle: Int? = null,
    val actionPrimary: ZboxUiEvent? = null,
    val actionSecondary: ZboxUiEvent? = null,
    val actionTertiary: ZboxUiEvent? = null,
    val isLoading: Boolean = false,
    val isDoorOpen: Boolean? = false,
)
