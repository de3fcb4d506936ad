/*
 * Defines the closed set of events the profile main screen sends to its view model's onEvent, so a
 * when over them can be exhaustive.
 */
package cz.fenvinia.profile_presentation.main

import android.content.Context

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult

sealed interface ProfileMainScreenEvent {
    data class LogoutButtonClicked(
        val context: Context
    ) : ProfileMainScreenEvent
    data object ResendContactForm : ProfileMainScreenEvent
    /**
     * Context defaults to null, so callers may omit it for destinations that need none.
     */
    data class NavigationButtonClicked(
        val destination: NavigationDestination,
        val context: Context? = null
    ) : ProfileMainScreenEvent
    data class UpdateContactFormResult(
        val result: ProfileContactFormResult
    ) : ProfileMainScreenEvent
}
