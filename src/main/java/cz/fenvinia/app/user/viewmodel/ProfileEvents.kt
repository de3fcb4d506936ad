/*
 * Defines the actions the profile screen sends to ProfileViewModel.onEvent.
 */
package cz.fenvinia.app.user.viewmodel

sealed interface ProfileEvents {
    data class UpdateNightMode(val nightMode: Int) : ProfileEvents
}
