/*
 * Builds the onboarding screen where the user types the code received by SMS. The public
 * composable gathers the shared pieces (focus requester, optional keyboard controller, one scroll
 * state, a title alpha derived from it and a keyboard offset) and passes them all to the private
 * body. The same scroll state fades the app bar title and the in-body headline, so the two titles
 * change together as content scrolls. User actions leave the screen only as
 * SmsVerificationEntryEvent values sent to onEvent, while the typed code goes through the
 * CodeVerificationCapable controller.
 */
package cz.fenvinia.onboarding_presentation.sms_entry.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.animation.animateAlphaOnScroll
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.CodeVerification
import cz.fenvinia.core_ui.components.IconButtonWithText
import cz.fenvinia.core_ui.components.Loading
import cz.fenvinia.core_ui.extension.fadeAlpha
import cz.fenvinia.core_ui.extension.fadeOnScroll
import cz.fenvinia.core_ui.extension.hasNotificationsPermission
import cz.fenvinia.core_ui.extension.offsetOnScroll
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.util.controler.CodeVerificationCapable
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryEvent
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryState

/**
 * Entry point for the screen: it owns the remembered objects, fires the one-time start-up effect,
 * and draws the app bar above the body.
 */
@Composable
fun OnboardingSmsEntryScreen(
    viewModel: CodeVerificationCapable,
    state: State<SmsVerificationEntryState>,
    onEvent: (SmsVerificationEntryEvent) -> Unit,
) {
    // Captured here so the start-up effect can check the notification permission against this
    // context.
    val context = LocalContext.current

    // Remembered so the same requester survives recomposition; the verification field is bound to
    // this instance.
    val focusRequester = remember { FocusRequester() }
    // Can be null when no software keyboard controller is available, which is why every use below
    // goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    val scrollState = rememberScrollState()
    // Derived from the shared scroll state and read both by the app bar and by the headline in the
    // body.
    val appBarTitleAlpha = scrollState.animateAlphaOnScroll()

    // Starts at 0 and is only handed on to offsetOnScroll in the body; this composable itself
    // never changes it.
    val keyboardOffset = remember { mutableStateOf(0) }

    // The constant key makes the effect run once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        keyboardController?.show()
        // The permission is read only at this point, so a change made while the screen stays open
        // is not reported until the effect runs again.
        onEvent(SmsVerificationEntryEvent.HasNotificationEnabled(context.hasNotificationsPermission()))
    }

    // The outer column is padded only to the safe drawing insets; the body adds the keyboard
    // insets on top.
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.syralinColors
                    .backgroundColor
            )
            .semantics { testTagsAsResourceId = true }
            .windowInsetsPadding(insets = WindowInsets.safeDrawing),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The back arrow emits NavigateUp, and the title alpha follows the scroll, so the app bar
        // title shows as the in-body headline scrolls away.
        AppBar(
            title = stringResource(R.string.onboarding_sms_entry_title),
            containerColor = MaterialTheme.syralinColors
                .backgroundColor,
            onBackClick = { onEvent(SmsVerificationEntryEvent.NavigateUp) },
            modifier = Modifier
                .fadeAlpha(appBarTitleAlpha.value)
                .testTag("onboarding_sms_entry_screen_appbar_title"),
            navigationModifier = Modifier.testTag("onboarding_sms_entry_screen_appbar_back_icon")
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionGap))

        // The code is read from state.value.verificationCode here and pushed into the field as
        // setCode, so the field shows whatever code the state holds.
        OnboardingSmsEntryBody(
            onEvent = onEvent,
            viewModel = viewModel,
            keyboardController = keyboardController,
            focusRequester = focusRequester,
            code = state.value.verificationCode,
            state = state,
            scrollState = scrollState,
            titleAlpha = appBarTitleAlpha,
            keyboardOffset = keyboardOffset,
        )
    }
}

/**
 * Scrollable content under the app bar: headline, subtitle, six-digit code field, resend button
 * and loading indicator.
 */
@Composable
private fun OnboardingSmsEntryBody(
    onEvent: (SmsVerificationEntryEvent) -> Unit,
    viewModel: CodeVerificationCapable,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    code: String,
    state: State<SmsVerificationEntryState>,
    scrollState: ScrollState,
    titleAlpha: State<Float>,
    keyboardOffset: MutableState<Int>,
) {
    val focusManager = LocalFocusManager.current

    // Modifier order matters: clipping before verticalScroll keeps the rounded top corners over
    // scrolled content, and placing background and insets padding after the scroll makes both
    // scroll with the content and lets the secondary color fill the padded area.
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .clip(
                shape = RoundedCornerShape(
                    MaterialTheme.spacing.sectionGap,
                    MaterialTheme.spacing.sectionGap,
                    0.dp,
                    0.dp
                )
            )
            .verticalScroll(state = scrollState)
            // A tap outside the inputs hides the keyboard and drops focus
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    },
                )
            }
            .background(
                color = MaterialTheme.syralinColors
                    .backgroundColorSecondary
            )
            .windowInsetsPadding(
                insets = WindowInsets.ime
                    .union(WindowInsets.safeDrawing)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // Uses the same alpha state as the app bar title, so both titles respond to the same
        // scroll position.
        Text(
            modifier = Modifier
                .fadeOnScroll(
                    scrollState = scrollState,
                    alpha = titleAlpha.value
                )
                .testTag("onboarding_sms_entry_screen_title"),
            text = stringResource(R.string.onboarding_sms_entry_title),
            color = MaterialTheme.syralinColors
                .textColor,
            style = MaterialTheme.syralinTypography.headline,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // Offset from both the scroll position and keyboardOffset, the state created in the parent
        // screen.
        Text(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                .offsetOnScroll(scrollState = scrollState, keyboardOffset = keyboardOffset)
                .testTag("onboarding_sms_entry_screen_subtitle"),
            text = stringResource(R.string.onboarding_sms_entry_subtitle),
            color = MaterialTheme.syralinColors
                .textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.syralinTypography.body,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // Read once and given to the field; the same flag also controls the spinner below.
        val isLoading = state.value.isLoading
        // The SmsOtpCode content type lets autofill offer a code received by SMS, and digits fixes
        // the field at six characters.
        CodeVerification(
            modifier = Modifier
                .semantics { contentType = ContentType.SmsOtpCode }
                .testTag("onboarding_sms_entry_screen_verification_field"),
            controller = viewModel,
            digits = 6,
            focusRequester = focusRequester,
            isLoading = isLoading,
            setCode = code,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionGap))

        // Clickable only while state.isResendEnabled is true; a click emits SendAgain.
        IconButtonWithText(
            text = stringResource(R.string.onboarding_sms_entry_resend),
            onClick = { onEvent(SmsVerificationEntryEvent.SendAgain) },
            modifier = Modifier.testTag("onboarding_sms_entry_screen_resend_button"),
            isEnabled = state.value.isResendEnabled,
            icon = MaterialTheme.syralinIcons.reload,
        )

        // The spinner appears below the resend button only while isLoading is true and is removed
        // from layout otherwise.
        if (state.value.isLoading) {
            Loading(modifier = Modifier.padding(top = MaterialTheme.spacing.medium))
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}
