/*
 * Builds the themed outlined text fields used across the app. SyralinTextField turns the chosen
 * keyboard kind into KeyboardOptions, works out whether the character counter is near its limit,
 * and hands everything to OutlinedField. OutlinedField wraps Material's OutlinedTextField with
 * theme colours, a label and a supporting line. Typed text reaches the caller's onValueChange only
 * after the optional validator accepts it, and the field shows whatever value the caller passes
 * back, so the text state lives with the caller. syralinTextField and appTextField forward to
 * SyralinTextField, while TextFieldSyralin uses OutlinedTextField directly, with no validator,
 * counter or supporting line.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.LocalAutofillHighlightColor
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.component_color.TextFieldSyralinColor
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.validators.TextFieldValidator

/**
 * maxLength and counterThreshold only drive the counter line; input longer than maxLength is still
 * forwarded. The counter appears only when showCounter is set, isError is false and the length has
 * reached the threshold.
 */
@Composable
fun SyralinTextField(
    valueState: String,
    label: String,
    isError: Boolean,
    trailingIconType: TextFieldTrailingIconType,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLength: Int = 0,
    counterThreshold: Float = 0.9f,
    showCounter: Boolean = false,
    supportingText: String = "",
    keyboardType: TextFieldKeyboardType = TextFieldKeyboardType.DEFAULT,
    imeAction: ImeAction = ImeAction.Default,
    validator: TextFieldValidator? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val color = MaterialTheme.getSyralinColors().textField
    // The threshold is truncated: with maxLength 15 and 0.9, 13.5 becomes 13, so 13 characters
    // already count as near. With the default maxLength 0 the threshold is 0, and this is true for
    // every value, even an empty one.
    val counterNearLimit = valueState.length >= (maxLength * counterThreshold).toInt()
    // Each keyboard kind maps to one KeyboardOptions. POSTAL_CODE and NUMBERS give the same
    // numeric keyboard, and every branch except LONG_TEXT passes the caller's imeAction.
    val keyboardOptions = when (keyboardType) {
        TextFieldKeyboardType.DEFAULT -> KeyboardOptions(
            imeAction = imeAction
        )

        TextFieldKeyboardType.EMAIL -> KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = imeAction
        )

        TextFieldKeyboardType.NAME -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = imeAction
        )

        TextFieldKeyboardType.ADDRESS -> KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = imeAction
        )

        TextFieldKeyboardType.POSTAL_CODE -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )

        // Starts from KeyboardOptions.Default and sets no imeAction, so the default action stays
        // whatever the caller passed; autocorrect is switched on explicitly.
        TextFieldKeyboardType.LONG_TEXT -> KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrectEnabled = true,
            keyboardType = KeyboardType.Text
        )

        TextFieldKeyboardType.NUMBERS -> KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        )
    }
    // The autofill highlight is made transparent for the whole field, so an autofilled value looks
    // the same as typed text.
    CompositionLocalProvider(
        LocalAutofillHighlightColor provides Color.Transparent,
    ) {
        OutlinedField(
            color = color,
            value = valueState,
            validator = validator,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            trailingIcon = {
                if (enabled) when (trailingIconType) {
                    TextFieldTrailingIconType.NONE -> Unit
                    // The clear button appears only while there is text to clear, and the whole
                    // trailing slot stays empty when the field is disabled.
                    TextFieldTrailingIconType.CLEAR -> {
                        if (valueState.isNotEmpty()) {
                            // Calls the caller's onValueChange directly, so the empty string does
                            // not pass through the validator that filters typed input in
                            // OutlinedField.
                            IconButton(onClick = { onValueChange("") }) {
                                ErrorStateIcon(isError = isError)
                            }
                        }
                    }
                }
            },
            keyboardOptions = keyboardOptions,
            isError = isError,
            visualTransformation = visualTransformation,
            singleLine = singleLine,
            label = label,
            showCounter = showCounter,
            counterNearLimit = counterNearLimit,
            supportingText = supportingText,
            maxLength = maxLength
        )
    }
}

/**
 * Fills the field's label slot. The explicit colour keeps the label in color.labelColor in every
 * state instead of following the focused and unfocused label colours.
 */
@Composable
private fun LabelText(
    label: String,
    color: TextFieldSyralinColor
) = Text(
    text = label,
    color = color.labelColor,
    style = MaterialTheme.getSyralinTypography().normalBody1
)

/**
 * Shows at most one thing: the error text when isError is set, otherwise the counter when
 * showCounter and counterNearLimit are both true, otherwise nothing. The error branch is drawn
 * even when supportingText is empty.
 */
@Composable
private fun SupportingText(
    isError: Boolean,
    showCounter: Boolean,
    counterNearLimit: Boolean,
    color: TextFieldSyralinColor,
    supportingText: String,
    value: String,
    maxLength: Int
) {
    if (isError) {
        // The negative x offset pulls the error text left by the theme's small spacing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = -MaterialTheme.getSyralinSpacing().small, y = 0.dp),
            contentAlignment = androidx.compose.ui.Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = MaterialTheme.getSyralinSpacing().medium
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = supportingText,
                    color = color.errorTextColor,
                    style = MaterialTheme.getSyralinTypography().normalBody1
                )
            }
        }
    } else if (showCounter && counterNearLimit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = MaterialTheme.getSyralinSpacing().medium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SpacerWeight(
                weight = 1f
            )
            // Shows, for example, "95 / 100". Past maxLength ("101 / 100") the count switches to
            // paletteColor15; exactly "100 / 100" keeps the label colour.
            Text(
                text = "${value.length} / $maxLength",
                color = if (value.length > maxLength) paletteColor15 else color.labelColor,
                style = MaterialTheme.getSyralinTypography().normalBody1
            )
        }
    }
}

/**
 * Sits between SyralinTextField and Material's OutlinedTextField. It maps the theme's text-field
 * colours onto Material's colour slots, filters input through the validator, and builds the label
 * and supporting slots from plain strings.
 */
@Composable
private fun OutlinedField(
    color: TextFieldSyralinColor,
    value: String,
    validator: TextFieldValidator?,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    trailingIcon: @Composable () -> Unit,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    label: String,
    showCounter: Boolean,
    counterNearLimit: Boolean,
    supportingText: String,
    maxLength: Int
) {
    // Only these slots come from the theme. Error text, error label, disabled and other colours
    // stay at Material's defaults, and the container has the same colour whether focused or not.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = color.textColor,
        unfocusedTextColor = color.textColor,
        focusedContainerColor = color.backgroundColor,
        unfocusedContainerColor = color.backgroundColor,
        cursorColor = color.cursorColor,
        errorBorderColor = color.errorBorderColor,
        focusedBorderColor = color.focusedBorderColor,
        unfocusedBorderColor = color.unfocusedBorderColor,
        focusedLabelColor = color.focusedLabelColor,
        unfocusedLabelColor = color.unfocusedLabelColor
    )
    OutlinedTextField(
        value = value,
        onValueChange = { newValue ->
            // Input the validator rejects is not passed on
            if (validator?.validate(newValue, false) !is Resource2.Failure) {
                // The field is driven by value, so when this call is skipped the caller's state is
                // unchanged and the rejected keystroke never shows. A null validator yields null,
                // which is not a Failure, so all input passes.
                onValueChange(newValue)
            }
        },
        modifier = modifier,
        enabled = enabled,
        label = { LabelText(label, color) },
        trailingIcon = trailingIcon,
        supportingText = {
            SupportingText(
                isError = isError,
                showCounter = showCounter,
                counterNearLimit = counterNearLimit,
                color = color,
                supportingText = supportingText,
                value = value,
                maxLength = maxLength
            )
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        shape = MaterialTheme.shapes.small,
        colors = colors
    )
}

// SyralinTextField as the screens call it: each second name is the same argument under another
// name (value/text, label/labelText/hint, onValueChange/onTextChange, isError/isErrorState, ...).
@Composable
fun syralinTextField(
    value: String = "",
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    label: String = "",
    isError: Boolean = false,
    trailingIconType: TextFieldTrailingIconType = TextFieldTrailingIconType.NONE,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLength: Int = 0,
    supportingText: String = "",
    keyboardType: TextFieldKeyboardType = TextFieldKeyboardType.DEFAULT,
    imeAction: ImeAction = ImeAction.Default,
    validator: TextFieldValidator? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    showCounter: Boolean = false,
    text: String = value,
    labelText: String = label,
    hint: String = labelText,
    onTextChange: (String) -> Unit = onValueChange,
    isErrorState: Boolean = isError,
    errorText: String = supportingText,
    errorMessage: String = errorText,
    textFieldTrailingIconType: TextFieldTrailingIconType = trailingIconType,
    textFieldKeyboardType: TextFieldKeyboardType = keyboardType,
) = SyralinTextField(
    text, hint, isErrorState, textFieldTrailingIconType, onTextChange, modifier, enabled, singleLine,
    maxLength, showCounter = showCounter, supportingText = errorMessage, keyboardType = textFieldKeyboardType, imeAction = imeAction,
    validator = validator, visualTransformation = visualTransformation
)

/**
 * A shorter entry point: a null trailingIconType is treated as NONE, and errorText becomes the
 * supporting line. maxLength and showCounter keep SyralinTextField's defaults, so this variant
 * never shows a counter.
 */
@Composable
fun appTextField(
    value: String,
    label: String,
    isError: Boolean,
    trailingIconType: TextFieldTrailingIconType?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    errorText: String = "",
    keyboardType: TextFieldKeyboardType = TextFieldKeyboardType.DEFAULT,
    imeAction: ImeAction = ImeAction.Default,
    validator: TextFieldValidator? = null,
) = SyralinTextField(
    value, label, isError, trailingIconType ?: TextFieldTrailingIconType.NONE, onValueChange, modifier, enabled,
    supportingText = errorText, keyboardType = keyboardType, imeAction = imeAction, validator = validator
)

// A plain outlined field with the theme's text-field colours and the caller's icons.
@Composable
fun TextFieldSyralin(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    val color = MaterialTheme.getSyralinColors().textField
    // Always single-line. The autofill highlight, container colours and error colours are left at
    // Material's defaults, because only these seven colour slots are themed here.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(text = label, style = MaterialTheme.getSyralinTypography().normalBody1) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = color.textColor,
            unfocusedTextColor = color.textColor,
            focusedBorderColor = color.focusedBorderColor,
            unfocusedBorderColor = color.unfocusedBorderColor,
            focusedLabelColor = color.focusedLabelColor,
            unfocusedLabelColor = color.unfocusedLabelColor,
            cursorColor = color.cursorColor,
        )
    )
}
