/*
 * Renders an outlined text field for phone numbers that keeps only digits. Each edit is filtered,
 * written into the caller's MutableState and then passed to onPhoneNumberChange, so the state and
 * the callback always agree. A non-empty error string both switches the field into its error look
 * and shows the message beneath it, while the colors come from the theme's text field set.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.PaletteColor15
import cz.fenvinia.core_ui.theme.component_color.syralinColors

@Composable
fun PhoneNumberField(
    phoneNumber: MutableState<String>,
    onPhoneNumberChange: (String) -> Unit,
    error: String,
    modifier: Modifier = Modifier,
) {
    val syralinColors = MaterialTheme.syralinColors.textField
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty string means no error. Any other text turns on isError, which makes the field
        // use errorBorderColor.
        val isError = error.isNotEmpty()
        // The field shows phoneNumber.value, so what appears on screen is the filtered state and
        // not the raw input. For example, typing "+420 123" stores "420123".
        OutlinedTextField(
            value = phoneNumber.value,
            onValueChange = { input ->
                phoneNumber.value = input.filter { it.isDigit() }
                onPhoneNumberChange(phoneNumber.value)
            },
            modifier = Modifier
                .semantics {
                    // Tagging the field as a phone number lets autofill services offer saved phone
                    // numbers for it.
                    contentType = ContentType.PhoneNumber
                },
            isError = isError,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = syralinColors.textColor,
                unfocusedTextColor = syralinColors.textColor,
                focusedContainerColor = syralinColors.backgroundColor,
                unfocusedContainerColor = syralinColors.backgroundColor,
                cursorColor = syralinColors.cursorColor,
                focusedBorderColor = syralinColors.focusedBorderColor,
                unfocusedBorderColor = syralinColors.unfocusedBorderColor,
                errorBorderColor = syralinColors.errorBorderColor,
                focusedLabelColor = syralinColors.focusedLabelColor,
                unfocusedLabelColor = syralinColors.unfocusedLabelColor
            ),
            label = {
                Text(
                    text = stringResource(R.string.phone_number_label),
                    color = syralinColors.labelColor,
                    overflow = TextOverflow.Ellipsis
                )
            }
        )
        // This uses the same condition as isError, so the message appears exactly when the border
        // turns to the error color.
        if (error.isNotEmpty()) {
            Text(
                text = error,
                color = PaletteColor15
            )
        }
    }
}
