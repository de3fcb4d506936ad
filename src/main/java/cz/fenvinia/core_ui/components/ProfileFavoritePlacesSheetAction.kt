/*
 * Lists the four choices a favorite-places sheet can report: move up, move down, delete or cancel.
 */
package cz.fenvinia.core_ui.components

sealed interface ProfileFavoritePlacesSheetAction {
    data object MoveUp : ProfileFavoritePlacesSheetAction
    data object MoveDown : ProfileFavoritePlacesSheetAction
    data object Delete : ProfileFavoritePlacesSheetAction
    data object Cancel : ProfileFavoritePlacesSheetAction
}
