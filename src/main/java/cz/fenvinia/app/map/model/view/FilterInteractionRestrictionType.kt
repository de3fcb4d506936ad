/*
 * Describes whether a map filter can be toggled: either freely, or disabled with an optional
 * message to show. It is parcelable, so it can be saved with view state.
 */
package cz.fenvinia.app.map.model.view

import android.os.Parcelable

import cz.fenvinia.core.model.UiText

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class FilterInteractionRestrictionType : Parcelable {

    @Parcelize
    data class InteractionsDisabled(val errorMessage: UiText? = null) : FilterInteractionRestrictionType()

    @Parcelize
    object NoRestriction : FilterInteractionRestrictionType()
}
