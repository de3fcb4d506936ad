/*
 * Lists the navigation requests a screen can emit: moving up or forward, a deeplink string,
 * NavDirections, a destination id with arguments and options, popping back to an id, or generic
 * data.
 */
package cz.fenvinia.core_ui.util

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

sealed interface NavigationType {
    object NavigateUp : NavigationType

    object NavigateForward : NavigationType
    data class NavigateRequest(val deeplinkString: String) : NavigationType
    data class NavigateDirection(val navDirections: NavDirections) : NavigationType
    data class NavigateToDestination(val id: Int, val args: Bundle?, val navOptions: NavOptions?) : NavigationType
    data class PopBackTo(val id: Int, val inclusive: Boolean) : NavigationType
    data class NavigateTo<T>(val data: T) : NavigationType
}
