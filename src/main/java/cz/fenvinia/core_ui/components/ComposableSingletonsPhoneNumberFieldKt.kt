/*
 * Holds two PhoneNumberField samples that start from the same number and differ only in the error
 * argument.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsPhoneNumberFieldKt {
    /**
     * The remembered MutableState is passed whole, so the field gets the holder rather than a
     * snapshot, and the value survives recomposition; onPhoneNumberChange does nothing.
     */
    private val emptyPlaceholderField: @Composable () -> Unit = {
        val text = remember {
            mutableStateOf(
                "777123456"
            )
        }
        PhoneNumberField(
            phoneNumber = text,
            onPhoneNumberChange = { },
            error = "",
        )
    }

    private val placeholderField: @Composable () -> Unit = {
        val text1 = remember {
            mutableStateOf(
                "777123456"
            )
        }
        PhoneNumberField(
            phoneNumber = text1,
            onPhoneNumberChange = { },
            error = "Lorem ipsum",
        )
    }
}
