/*
 * Holds one sample of SyralinErrorScreen with a fixed error text and a button click that does
 * nothing.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSyralinErrorScreenKt {
    private val errorScreenPreview: @Composable () -> Unit = {
        SyralinErrorScreen(
            errorText = "No internet connection",
            onButtonClick = { }
        )
    }
}
