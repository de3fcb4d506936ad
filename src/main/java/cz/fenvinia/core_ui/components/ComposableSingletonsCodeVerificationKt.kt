/*
 * Defines four fixed states of the code entry field, each passing showEntryFieldContent an empty
 * value, six digits, a remembered FocusRequester and callbacks that do nothing. The variants
 * differ only in three flags: defaultField has isLoading, isError and isFocus all false,
 * focusedField turns on isFocus, loadingFocusedField adds isLoading, and loadingErrorFocusedField
 * sets all three. showKeyboard is false in every variant.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

object ComposableSingletonsCodeVerificationKt {
    /**
     * remember keeps one FocusRequester for this call site across recompositions; without it,
     * showEntryFieldContent would get a new requester on every recomposition.
     */
    private val loadingErrorFocusedField: @Composable () -> Unit = {
        val otpValue = ""
        val numberOfDigits = 6
        val focusRequester = remember { FocusRequester() }
        val onOtpValueChange: (String, Boolean) -> Unit = { s, b -> }
        val focusChangedAction: (FocusState) -> Unit = {  }
        val onImeAction = {  }
        val onOtpComplete: () -> Unit = {  }

        showEntryFieldContent(
            otpValue = otpValue,
            numberOfDigits = numberOfDigits,
            focusRequester = focusRequester,
            isLoading = true,
            isError = true,
            isFocus = true,
            showKeyboard = false,
            onOtpValueChange = onOtpValueChange,
            focusChangedAction = focusChangedAction,
            onKeyboardAction = onImeAction,
            onComplete = onOtpComplete,
        )
    }

    /**
     * Same inputs as loadingErrorFocusedField except isError is false, so only the loading and
     * focus flags are on.
     */
    private val loadingFocusedField: @Composable () -> Unit = {
        val otpValue = ""
        val numberOfDigits = 6
        val focusRequester = remember { FocusRequester() }
        val onOtpValueChange: (String, Boolean) -> Unit = { s, b -> }
        val focusChangedAction: (FocusState) -> Unit = {  }
        val onImeAction = {  }
        val onOtpComplete: () -> Unit = {  }

        showEntryFieldContent(
            otpValue = otpValue,
            numberOfDigits = numberOfDigits,
            focusRequester = focusRequester,
            isLoading = true,
            isError = false,
            isFocus = true,
            showKeyboard = false,
            onOtpValueChange = onOtpValueChange,
            focusChangedAction = focusChangedAction,
            onKeyboardAction = onImeAction,
            onComplete = onOtpComplete,
        )
    }

    /**
     * Only isFocus is true here; otpValue has length 0 against numberOfDigits 6, so none of the
     * six digits is supplied.
     */
    private val focusedField: @Composable () -> Unit = {
        val otpValue = ""
        val numberOfDigits = 6
        val focusRequester = remember { FocusRequester() }
        val onOtpValueChange: (String, Boolean) -> Unit = { s, b -> }
        val focusChangedAction: (FocusState) -> Unit = {  }
        val onImeAction = {  }
        val onOtpComplete: () -> Unit = {  }

        showEntryFieldContent(
            otpValue = otpValue,
            numberOfDigits = numberOfDigits,
            focusRequester = focusRequester,
            isLoading = false,
            isError = false,
            isFocus = true,
            showKeyboard = false,
            onOtpValueChange = onOtpValueChange,
            focusChangedAction = focusChangedAction,
            onKeyboardAction = onImeAction,
            onComplete = onOtpComplete,
        )
    }

    /**
     * Baseline with every flag false. The other three variants copy this block with one or more
     * flags switched on, so a change to a shared input such as numberOfDigits must be made in all
     * four.
     */
    private val defaultField: @Composable () -> Unit = {
        val otpValue = ""
        val numberOfDigits = 6
        val focusRequester = remember { FocusRequester() }
        val onOtpValueChange: (String, Boolean) -> Unit = { s, b -> }
        val focusChangedAction: (FocusState) -> Unit = {  }
        val onImeAction = {  }
        val onOtpComplete: () -> Unit = {  }

        showEntryFieldContent(
            otpValue = otpValue,
            numberOfDigits = numberOfDigits,
            focusRequester = focusRequester,
            isLoading = false,
            isError = false,
            isFocus = false,
            showKeyboard = false,
            onOtpValueChange = onOtpValueChange,
            focusChangedAction = focusChangedAction,
            onKeyboardAction = onImeAction,
            onComplete = onOtpComplete,
        )
    }
}
