package cz.fenvinia.core_ui.util

import androidx.navigation.NavDirections

sealed interface NavigationType {
    object NavigateUp : NavigationType

    object NavigateForward : NavigationType
    data class NavigateRequest(val deeplinkString: String) : NavigationType
    data class NavigateDirection(val navDirections: NavDirections) : NavigationType
    /**
     * T is erased at runtime, so match NavigateTo<*> and check the type of data.
     */
    data class NavigateTo<T>(val data: T) : NavigationType
}
