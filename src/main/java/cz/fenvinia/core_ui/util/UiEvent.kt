package cz.fenvinia.core_ui.util

import cz.fenvinia.core.model.UiText

/**
 * Sealed, so a when over events can list every case.
 */
sealed interface UiEvent {
    /**
     * User navigated by tapping on the back button in app
     */
    object NavigateUp : UiEvent

    /**
     * User navigated by forwarding to the next screen in app
     */
    object NavigateForward : UiEvent

    data class NavigateTo<T>(val data: T) : UiEvent

    data class OpenNavigation<T>(val data: T) : UiEvent

    data class Navigation(val type: NavigationType) : UiEvent

    /**
     * User navigated to add card screen
     */
    data class NavigateToAddPaymentCardScreen(val merchantId: String) : UiEvent

    /**
     * allowedMaps holds the lower-case country codes whose maps may be shown.
     */
    data class OpenMapSetting(
        val allowedMaps: Set<String>,
        val type: ProfileFavoritePlacesType,
    ) : UiEvent

    /**
     * Carries no data; it only signals that the splash calls have ended.
     */
    data object SplashBlockingCallsCompleted : UiEvent

    /**
     * Show general snackbar
     */
    data class ShowSnackbar(val message: UiText) : UiEvent

    /** A snackbar of the given kind (success, error, the old design). */
    data class ShowSnackBarCompose(val message: Message) : UiEvent

    /**
     * Show general dialog
     */
    data class ShowDialog(var message: UiText) : UiEvent

    /**
     * Open an URL in an external web browser
     */
    data class OpenUrlInExternalBrowser(val url: String) : UiEvent

}
