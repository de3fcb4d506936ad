/*
 * Shows syralinTextField in three states under the E-mail label. The empty and filled states both
 * use the CLEAR trailing icon and no error. The error state passes errorText and uses no trailing
 * icon.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object ComposableSingletonsTextFieldSyralinKt {
    /**
     * errorText is not passed here or in the next sample, so syralinTextField's default applies to
     * it.
     */
    private val emptyTextFieldPreview: @Composable () -> Unit = {
        syralinTextField(
            text = "",
            onTextChange = { },
            labelText = "E-mail",
            isError = false,
            trailingIconType = TextFieldTrailingIconType.CLEAR,
        )
    }

    private val filledTextFieldPreview: @Composable () -> Unit = {
        syralinTextField(
            text = "jonh@doe.com",
            onTextChange = { },
            labelText = "E-mail",
            isError = false,
            trailingIconType = TextFieldTrailingIconType.CLEAR,
        )
    }

    /**
     * The arguments are built as locals and the field sits in a Column, but it receives the same
     * kinds of values as the two samples above.
     */
    private val errorTextFieldPreview: @Composable () -> Unit = {
        Column {
            val text = "jonh@doe.com"
            val onTextChange: (String) -> Unit = {  }
            val labelText = "E-mail"
            val trailingIconType = TextFieldTrailingIconType.NONE
            val isError = true
            val errorText = "ErrorText"
            syralinTextField(
                text = text,
                onTextChange = onTextChange,
                labelText = labelText,
                isError = isError,
                errorText = errorText,
                trailingIconType = trailingIconType,
            )
        }
    }
}
