/*
 * Builds an email input on top of TextFieldSyralin. It passes through the value, the label, the
 * icons and the change callback. It fills in email-specific keyboard defaults and adds a semantics
 * description. Two previews render it empty and filled inside Theme.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.core_ui.theme.Theme

/**
 * This field holds no state of its own. The caller must update valueState in onValueChange, or the
 * typed text will not appear. A keyboard type or IME action counts as unset only when it equals
 * the default. For example, KeyboardOptions(imeAction = ImeAction.Done) keeps Done and gets the
 * Email keyboard. Passing the default type explicitly still becomes Email.
 */
@Composable
fun EmailFieldSyralin(
    valueState: String, onValueChange: (String) -> Unit,
    enabled: Boolean, label: String, modifier: Modifier = Modifier,
    options: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {


    // The keyboard defaults to email type with a Next action unless options set them. The semantics label lets accessibility
    // tools and UI tests find this field.
    TextFieldSyralin(value = valueState,
        label = label,
        modifier = modifier.semantics { contentDescription = "Onboarding email field" },
        keyboardOptions = options.copy(
            keyboardType = if (options.keyboardType == KeyboardOptions.Default.keyboardType) KeyboardType.Email else options.keyboardType,
            imeAction = if (options.imeAction == KeyboardOptions.Default.imeAction) ImeAction.Next else options.imeAction
        ),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,

        onValueChange = onValueChange,
        enabled = enabled,

        )


}

/**
 * Renders the field with an empty value, so only the label shows.
 */
@Preview
@Composable
private fun EmailFieldSyralinWithoutValuePreview() {
    Theme {
        EmailFieldSyralin(
            valueState = "",
            onValueChange = {},
            enabled = true,
            label = "Email"
        )
    }
}

/**
 * Renders the field with an example address filled in.
 */
@Preview
@Composable
private fun EmailFieldSyralinWithValuePreview() {
    Theme {
        EmailFieldSyralin(
            valueState = "user@mail.example",
            onValueChange = {},
            enabled = true,
            label = "Email"
        )
    }
}
