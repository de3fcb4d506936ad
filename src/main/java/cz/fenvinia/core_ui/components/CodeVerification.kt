/*
 * Shows a fixed-length numeric code entry as one invisible text field with a row of per-digit
 * boxes drawn over it, and submits the code once enough digits are entered. The public entry point
 * collects the submitting and error flags from a CodeVerificationCapable. It passes them, with
 * callbacks, to a content composable that owns the text and the index of the box being edited.
 * Typing, deleting and pasting all pass through onValueChange, which moves that index; an effect
 * then selects the one character at the index so the next keystroke replaces it. An error clears
 * the code and resets the index, and NumberContainer picks each box's border from the flags.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.util.controler.CodeVerificationCapable

import timber.log.Timber

/**
 * Connects the view model to the content composable. prefilledCode is cut to numberOfDigits
 * characters, or becomes "" when null, so "1234567" with 6 digits arrives as "123456". isLocked is
 * inverted into isEnabled. Focus of the hidden field is tracked here so that boxes show the typing
 * border only while the field holds focus.
 */
@Composable
fun CodeVerificationEntryField(
    modifier: Modifier = Modifier,
    viewModel: CodeVerificationCapable,
    numberOfDigits: Int = 6,
    focusRequester: FocusRequester,
    isLocked: Boolean,
    prefilledCode: String? = null
) {
    // State variables
    var isFieldFocused by remember { mutableStateOf(false) }

    // Collect view model states
    val isSubmitting by viewModel.verificationState.collectAsStateWithLifecycle()
    // Both flows are collected with the lifecycle, so their values update only while the owner is
    // at least started.
    val isError by viewModel.errorState.collectAsStateWithLifecycle()

    CodeVerificationEntryFieldContent(
        modifier = modifier,
        prefilledCode = prefilledCode?.take(numberOfDigits) ?: "",
        numberOfDigits = numberOfDigits,
        focusRequester = focusRequester,
        isFieldFocused = isFieldFocused,
        isSubmitting = isSubmitting,
        isEnabled = !isLocked,
        isError = isError,
        onCodeComplete = { code, isValid ->
            viewModel.submitCode(code, isValid)
        },
        onFocusChanged = { focusState: FocusState ->
            isFieldFocused = focusState.isFocused
        },
        onErrorDismissed = viewModel::clearError,
        onResendClick = viewModel::resendCode,
    )
}

/**
 * Keeps all entry state inside itself and reports results to the caller only through its
 * callbacks.
 */
@Composable
private fun CodeVerificationEntryFieldContent(
    modifier: Modifier = Modifier,
    prefilledCode: String,
    numberOfDigits: Int,
    focusRequester: FocusRequester,
    isFieldFocused: Boolean,
    isSubmitting: Boolean,
    isEnabled: Boolean,
    isError: Boolean,
    onCodeComplete: (String, Boolean) -> Unit,
    onFocusChanged: (FocusState) -> Unit,
    onErrorDismissed: () -> Unit,
    onResendClick: () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current

    // Replaces the theme's selection colours with Unspecified for the one-character selection that
    // is kept on the digit under edit.
    val transparentSelectionColors = TextSelectionColors(
        handleColor = Color.Unspecified,
        backgroundColor = Color.Unspecified
    )

    // Saved with TextFieldValue.Saver so that both text and selection survive recreation.
    // prefilledCode only sets the first value; a later change to it does not reset the text.
    val verificationCodeTextState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(prefilledCode))
    }
    // Index of the box being edited, starting just after any prefilled digits: with "123"
    // prefilled in a 6-digit field it starts at 3.
    val focusedFieldIndex = rememberSaveable {
        mutableStateOf(prefilledCode.length)
    }
    // Only its flips matter: toggling it reruns the selection effect even when the index stays the
    // same, for example after typing into the last box.
    val isReselectToggled = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Recomputed only when the text changes. The keyboard offers Done once the text reaches
    // numberOfDigits characters and Next before that; the length counts every character, not only
    // digits.
    val imeAction = remember {
        derivedStateOf {
            val txt = verificationCodeTextState.value.text
            if (txt.length == numberOfDigits) ImeAction.Done else ImeAction.Next
        }
    }

    // Advances to the next box only if that box exists and the current box is not past the typed
    // text; otherwise it re-applies the current selection. With 6 digits, typing the sixth digit
    // leaves the index at 5 and flips the toggle.
    fun goToNext() {
        // The length check keeps Next from moving past the first empty box: with text "12" and
        // index 2, pressing Next only reselects box 2.
        if (focusedFieldIndex.value < numberOfDigits - 1 && focusedFieldIndex.value < verificationCodeTextState.value.text.length) {
            Timber.d("CodeVerification.goToNext: ${focusedFieldIndex.value + 1}")
            focusedFieldIndex.value++
        } else {
            // Toggle reselection so the selection of the current field is applied again
            Timber.d("CodeVerification.goToNext: reselect ${focusedFieldIndex.value}")
            isReselectToggled.value = !isReselectToggled.value
        }
    }

    // Steps one box back after a deletion; at box 0 it only re-applies the selection, so the first
    // box stays selected.
    fun goToPrev() {
        if (focusedFieldIndex.value > 0) {
            Timber.d("CodeVerification.goToPrev: ${focusedFieldIndex.value - 1}")
            focusedFieldIndex.value--
        } else {
            // Toggle reselection so the selection of the current field is applied again
            Timber.d("CodeVerification.goToPrev: reselect ${focusedFieldIndex.value}")
            isReselectToggled.value = !isReselectToggled.value
        }
    }

    // Watch for changes in text value, code is submitted once all digits are entered
    LaunchedEffect(verificationCodeTextState.value.text) {
        // Non-digits are dropped before counting, so six characters that include a letter do not
        // complete a 6-digit code.
        val normalizedCode = verificationCodeTextState.value.text.filter { it.isDigit() }
        // The effect runs again on each text change, so editing a completed code and filling it
        // back to full length submits again.
        if (normalizedCode.length == numberOfDigits) {
            val isCodeVerifiable = prefilledCode.length == numberOfDigits // Only prefilled code should verify code entry
            // Completion is judged on the digit count, and only the digits are submitted.
            onCodeComplete(normalizedCode, isCodeVerifiable)
            // Release focus and hide keyboard
            focusRequester.freeFocus()
            // The keyboard controller can be null, in which case only focus is released.
            keyboardController?.hide()
        }
    }

    // Clear the entered code when requested
    LaunchedEffect(isError) {
        // Runs only when the error flag changes to true: it clears the code, resets the index to
        // 0, and then asks the view model to lower the flag so that a later error can trigger it
        // again.
        if (isError) {
            verificationCodeTextState.value = TextFieldValue("")
            focusedFieldIndex.value = 0
            onErrorDismissed()
        }
    }

    // Keyed on Unit, so focus is requested once, when the field enters composition, and only if it
    // is enabled then; becoming enabled later does not request focus.
    LaunchedEffect(Unit) {
        if (isEnabled) focusRequester.requestFocus()
    }

    // Also runs on the first composition, so a field that starts locked releases focus and hides
    // the keyboard at once.
    LaunchedEffect(isEnabled) {
        // If isEnabled changes to false, release focus
        if (!isEnabled) {
            focusRequester.freeFocus()
            keyboardController?.hide()
        }
    }

    // Selects only digit to change in the template `* * *` - `^` -> selects current digit to be replaced
    LaunchedEffect(focusedFieldIndex.value, isReselectToggled.value) {
        // Selecting [index, index + 1) makes the next typed character replace the digit in that
        // box. TextFieldValue clamps the range to the text, so with "12" and index 2 it becomes a
        // plain cursor at the end.
        val selection = TextRange(focusedFieldIndex.value, focusedFieldIndex.value + 1)
        Timber.d("CodeVerification.focusedFieldIndexChanged: selecting $selection")
        // copy changes only the selection; the text is unchanged, so the submit effect keyed on
        // the text does not rerun.
        verificationCodeTextState.value = verificationCodeTextState.value.copy(selection = selection)
    }

    CompositionLocalProvider(LocalTextSelectionColors provides transparentSelectionColors) {
        // This field receives all input, drawn with transparent text and an Unspecified cursor;
        // the boxes in its decorationBox only mirror its text.
        BasicTextField(
            value = verificationCodeTextState.value,
            onValueChange = { newValue ->
                onResendClick()
                // Reads the clipboard to detect a pasted code
                val copiedText = clipboardManager.getText()?.text ?: ""
                val pastedTextLength = newValue.text.length - verificationCodeTextState.value.text.length
                val isPaste = copiedText.isNotEmpty() && pastedTextLength > 1 && newValue.text.startsWith(copiedText)
                // On paste, code (filtered digits) must match clipboard
                if (isPaste) {
                    // A change counts as a paste when the text grows by more than one character
                    // and starts with the clipboard text. The field is then replaced by the
                    // clipboard's digits, capped at numberOfDigits: "12-34-56" pasted into an
                    // empty field gives "123456".
                    Timber.d("CodeVerification.onValueChange: Paste Detected")
                    verificationCodeTextState.value = TextFieldValue(copiedText.filter { it.isDigit() }.take(numberOfDigits))
                } else {
                    Timber.d("CodeVerification.onValueChange.newValue: $newValue")
                    Timber.d("CodeVerification.onValueChange.verificationCodeTex: ${verificationCodeTextState.value}")

                    // Equal lengths count as an addition because typing over the selected digit
                    // replaces it: "123" with box 1 selected becomes "193", and the index moves to
                    // 2.
                    if (verificationCodeTextState.value.text.length <= newValue.text.length) {
                        Timber.d("CodeVerification.onValueChange: Added char")
                        verificationCodeTextState.value = newValue
                        // goToNext runs after the new value is stored, so its length check sees
                        // the new text.
                        goToNext()
                    } else if (verificationCodeTextState.value.text.length > newValue.text.length) {
                        Timber.d("CodeVerification.onValueChange: Deleted char")
                        verificationCodeTextState.value = newValue
                        // Backspace on "123" with box 2 selected leaves "12", and the index moves
                        // back to 1 so that digit is selected next.
                        goToPrev()
                    }
                }
            },
            modifier = modifier
                .padding(MaterialTheme.spacing.small)
                .focusRequester(focusRequester)
                .onFocusChanged(onFocusChanged),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction.value,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    goToNext()
                },
                onDone = {
                    if (verificationCodeTextState.value.text.isNotBlank()) {
                        // Done sends the text as typed, possibly shorter than numberOfDigits and
                        // not filtered to digits, with isValid false; nothing is sent when the
                        // text is blank.
                        onCodeComplete(verificationCodeTextState.value.text, false)
                    }
                    focusRequester.freeFocus()
                    keyboardController?.hide()
                },
            ),
            maxLines = 1,
            minLines = 1,
            cursorBrush = SolidColor(Color.Unspecified),
            textStyle = TextStyle(
                color = Color.Transparent, // the field that receives the input is not drawn: its digits show in the boxes
            ),
            decorationBox = { innerTextField ->
                // Field that receives inputs
                innerTextField()
                // Fields that visually shows code digits on separate background
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One box per digit; boxes past the end of the text get a space, which
                    // NumberContainer treats as empty when choosing a border.
                    repeat(numberOfDigits) { index ->
                        val content = verificationCodeTextState.value.text.getOrElse(index) { ' ' }
                        // A click moves the edit position only to a box inside the text or just
                        // after it: with "12", boxes 0 to 2 take the click, while box 4 only
                        // requests focus and shows the keyboard.
                        val onClick: (Int) -> Unit = { clickedIndex ->
                            if (index <= verificationCodeTextState.value.text.length) {
                                focusedFieldIndex.value = clickedIndex
                            }
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                        // Only the box at the index matches, and it shows the typing border only
                        // while the hidden field is focused.
                        val isFocused = focusedFieldIndex.value == index
                        NumberContainer(
                            content = content,
                            onClick = onClick,
                            index = index,
                            isFieldFocused = isFieldFocused,
                            isFocused = isFocused,
                            isEnabled = isEnabled,
                            isSubmitting = isSubmitting,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Draws one rounded 44 by 56 dp box with its character centred; it is clickable only when enabled
 * and reports its own index.
 */
@Composable
private fun NumberContainer(
    modifier: Modifier = Modifier,
    content: Char,
    onClick: (Int) -> Unit,
    index: Int,
    isFieldFocused: Boolean,
    isFocused: Boolean,
    isEnabled: Boolean,
    isSubmitting: Boolean,
) {
    // Remembered once and shared by background and border so that both use the same corners.
    val roundedBase = remember { RoundedCornerShape(4.dp) }
    val backgroundColor = if (isEnabled) {
        MaterialTheme.componentColors.numberInput.backgroundColor
    } else {
        MaterialTheme.componentColors.numberInput.backgroundColor
    }
    val baseModifier = modifier
        .size(
            44.dp,
            56.dp,
        )
        .background(
            backgroundColor,
            shape = roundedBase,
        )
        .clickable(
            enabled = isEnabled,
            onClick = { onClick(index) },
        )

    // Border order: a disabled box always gets the disabled border; when enabled, submitting comes
    // before focus, and focus comes before the filled or empty state.
    val borderedModifier = if (isEnabled) {
        if (isSubmitting) {
            baseModifier.border(
                width = 2.dp,
                color = MaterialTheme.componentColors.numberInput.errorColor,
                shape = roundedBase,
            )
        } else if (isFocused && isFieldFocused) {
            baseModifier.border(
                width = 2.dp,
                color = MaterialTheme.componentColors.numberInput.borderTyping,
                shape = roundedBase,
            )
        } else {
            // The 1 dp border tells filled boxes from empty ones by whether the character is
            // whitespace.
            baseModifier.border(
                width = 1.dp,
                color = if (!content.isWhitespace()) {
                    MaterialTheme.componentColors.numberInput.borderEntered
                } else {
                    MaterialTheme.componentColors.numberInput.borderDefault
                },
                shape = roundedBase,
            )
        }
    } else {
        baseModifier.border(
            width = 1.dp,
            color = MaterialTheme.componentColors.numberInput.borderDisabled,
            shape = roundedBase,
        )
    }
    Box(
        modifier = borderedModifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = content.toString(),
            style = MaterialTheme.appTypography.h2.copy(
                color = MaterialTheme.componentColors.numberInput.textColor,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/** The entry field under the names the e-mail code screen calls: loading locks it, the code comes prefilled. */
@Composable
fun codeVerificationEntryField(
    modifier: Modifier = Modifier,
    viewModel: CodeVerificationCapable,
    numberOfDigits: Int = 6,
    focusRequester: FocusRequester,
    loading: Boolean,
    errorReason: String? = null,
) = CodeVerificationEntryField(modifier, viewModel, numberOfDigits, focusRequester, loading, errorReason)

/** The entry field under the names the SMS code screen calls. */
@Composable
fun CodeVerification(
    modifier: Modifier = Modifier,
    controller: CodeVerificationCapable,
    digits: Int = 6,
    focusRequester: FocusRequester,
    isLoading: Boolean,
    setCode: String? = null,
) = CodeVerificationEntryField(modifier, controller, digits, focusRequester, isLoading, setCode)
