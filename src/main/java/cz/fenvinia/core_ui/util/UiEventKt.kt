/*
 * Turns UiEvent values into screen effects: a View snackbar, a Compose snackbar, or navigation to
 * a deep link.
 */
package cz.fenvinia.core_ui.util

import android.view.View
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun UiEvent.showSnackbar(
    root: View,
    uiEvent: UiEvent,
) {
    // Only ShowSnackbar shows anything. The receiver is ignored, and every other event does
    // nothing.
    when (uiEvent) {
        is UiEvent.ShowSnackbar ->
            Snackbar.make(root, uiEvent.message.asString(root.context), BaseTransientBottomBar.LENGTH_SHORT).show()
        else -> {}
    }
}

/** Shows the event's message in [hostState] (a compose screen's snackbar). */
suspend fun UiEvent.ShowSnackBarCompose.showSnackBar(hostState: androidx.compose.material.SnackbarHostState, context: android.content.Context) {
    // If the Message has no text, an empty string is shown instead.
    hostState.showSnackbar(message.message?.asString(context).orEmpty())
}

fun NavigationType.NavigateRequest.navigateWithDeepLink(
    navController: NavController?,
) {
    val deepLinkRequest = NavDeepLinkRequest.Builder
        .fromUri(Uri.parse(this.deeplinkString))
        .build()

    // If navController is null, no navigation happens and no error is raised.
    navController?.navigate(deepLinkRequest)
}

/**
 * This function and the extension would compile to the same JVM signature, so the JvmName keeps
 * them apart.
 */
@JvmName("navigateWithDeepLinkOf")
fun navigateWithDeepLink(request: NavigationType.NavigateRequest, navController: NavController?) =
    request.navigateWithDeepLink(navController)
