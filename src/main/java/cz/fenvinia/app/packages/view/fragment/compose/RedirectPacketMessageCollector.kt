/*
 * Shows each UiText it receives as a snackbar, resolving the text with the given Context, so a
 * flow of messages can be collected straight into the screen.
 */
package cz.fenvinia.app.packages.view.fragment.compose

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import cz.fenvinia.core.model.UiText
import kotlinx.coroutines.flow.FlowCollector

internal class RedirectPacketMessageCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : FlowCollector<UiText> {

    override suspend fun emit(value: UiText) {
        snackbarHostState.showSnackbar(value.asString(context))
    }
}
