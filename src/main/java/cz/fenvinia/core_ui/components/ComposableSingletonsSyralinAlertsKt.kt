/*
 * emptyContent is a public lambda that draws nothing. The private sample shows
 * syralinErrorAlertWithButton with a long repeated message, a button label and a click that does
 * nothing.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSyralinAlertsKt {
    val emptyContent: @Composable () -> Unit = {

    }

    private val errorAlertWithButtonPreview: @Composable () -> Unit = {
        val onButtonClick = {  }
        syralinErrorAlertWithButton(
            message = "This is a long text alert. This is a long text alert.This is a long text alert.This is a long text alert.This is a long text alert",
            buttonText = "Button text",
            onButtonClick = onButtonClick,
        )
    }
}
