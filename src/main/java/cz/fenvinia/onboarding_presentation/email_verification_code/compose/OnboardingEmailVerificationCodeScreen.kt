/*
 * Renders the onboarding step where the user enters a code sent by email. The outer screen creates
 * the keyboard controller, focus requester, scroll state, app bar alpha and content height holder,
 * and passes them into the body, so the app bar title and the in-page headline both read the same
 * scroll position. On first composition it opens the keyboard and reports the current notification
 * setting to the view model. After that it reacts to UI events pushed in from outside, forwarding
 * navigation and logging everything else. The body renders from the view model's state and sends
 * user actions back through viewModel.onEvent.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.animation.calculateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.codeVerificationEntryField
import cz.fenvinia.core_ui.components.IconButtonWithText
import cz.fenvinia.core_ui.components.fullScreenLoadingIndicator
import cz.fenvinia.core_ui.extension.appBarTitleAlpha
import cz.fenvinia.core_ui.extension.areNotificationsEnabled
import cz.fenvinia.core_ui.extension.scrollAwareTitle
import cz.fenvinia.core_ui.extension.trackContentHeight
import cz.fenvinia.core_ui.theme.SyralinIcons
import cz.fenvinia.core_ui.theme.appIcons
import cz.fenvinia.core_ui.theme.appSpacing
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.appColors
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeEvent
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeViewModel
import timber.log.Timber

@Composable
fun OnboardingEmailVerificationCodeScreen(
    onNavigateUp: () -> Unit,
    viewModel: OnboardingEmailVerificationCodeViewModel,
    uiEventState: State<UiEvent?>,
    navigate: (UiEvent.Navigation) -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the same requester survives recomposition. The code entry field receives it,
    // so focus requests reach the instance it holds.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val appBarAlpha = scrollState.calculateAppBarAlpha()
    // Starts at 0 and is remembered across recompositions. It is handed to the body as a
    // MutableState, where trackContentHeight on the subtitle receives it together with the scroll
    // state.
    val contentHeight = remember { mutableStateOf(0) }

    // The key is the constant true, so this runs once when the screen enters composition and not
    // on recomposition. The notification setting is read only at that moment, so a change made
    // later while the screen stays open is not sent again.
    LaunchedEffect(true) {
        keyboardController?.show()
        viewModel.onEvent(
            OnboardingEmailVerificationCodeEvent.HasNotificationEnabled(
                enabled = context.areNotificationsEnabled(),
            ),
        )
    }

    // Keyed on the event value, so it reruns only when a different value arrives. Sending an equal
    // event again does not trigger it. Navigation events go to the caller's navigate callback. A
    // null value falls into the else branch and is logged like any other unhandled event.
    LaunchedEffect(uiEventState.value) {
        when (val event = uiEventState.value) {
            is UiEvent.Navigation -> {
                navigate(event)
            }

            else -> {
                Timber.w("Unhandled uiEvent: $event")
            }
        }
    }

    // The outer column pads only for the navigation bars. The body adds the keyboard inset itself.
    Column(
        modifier = Modifier
            .background(MaterialTheme.appColors.backgroundColor)
            // Exposes test tags as resource ids for UI tests.
            .semantics { testTagsAsResourceId = true }
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
    ) {

        // The title alpha comes from the same scrollState that the body scrolls, so the app bar
        // title follows the body's scroll position.
        AppBar(
            title = stringResource(id = R.string.email_verification_code_title),
            onBackClick = onNavigateUp,
            titleModifier = Modifier
                .appBarTitleAlpha(appBarAlpha.value)
                .testTag("onboarding_email_verification_code_screen_appbar_title"),
            navigationModifier = Modifier.testTag("onboarding_email_verification_code_screen_appbar_back_icon"),
            containerColor = MaterialTheme.appColors.backgroundColor,
        )
        Spacer(Modifier.height(MaterialTheme.appSpacing.s8))

        OnboardingEmailVerificationCodeBody(
            viewModel = viewModel,
            focusRequester = focusRequester,
            controller = keyboardController,
            scrollState = scrollState,
            appBarAlpha = appBarAlpha,
            contentHeight = contentHeight,
        )
    }
}

@Composable
fun OnboardingEmailVerificationCodeBody(
    viewModel: OnboardingEmailVerificationCodeViewModel,
    focusRequester: FocusRequester,
    controller: SoftwareKeyboardController?,
    scrollState: ScrollState,
    appBarAlpha: State<Float>,
    contentHeight: MutableState<Int>,
) {
    // The state is collected with the lifecycle, so collection pauses while the screen is below
    // STARTED. Every field read below recomposes when it changes.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current

    // Runs each time loading flips. It hides the keyboard when loading becomes true. When loading
    // turns false, nothing here shows the keyboard again.
    LaunchedEffect(key1 = state.loading) {
        if (state.loading) { controller?.hide() }
    }

    // The clip comes before the background, so the secondary color gets the rounded top corners.
    // The inset padding sits after verticalScroll, so the keyboard and navigation bar space is
    // applied to the scrolled content rather than to the outer column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.appSpacing.s8,
                    topEnd = MaterialTheme.appSpacing.s8,
                )
            )
            .verticalScroll(state = scrollState)
            // Tapping outside the field hides the keyboard and clears focus.
            .pointerInput(Unit) {
                // The trailing lambda is onTap, so only taps that reach this column fire it, not
                // drags. It both hides the keyboard and clears focus, so the field loses focus as
                // well.
                detectTapGestures {
                    controller?.hide()
                    focusManager.clearFocus()
                }
            }
            .background(MaterialTheme.appColors.backgroundColorSecondary)
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars))
    ,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(MaterialTheme.appSpacing.titleTop))
        Text(
            text = stringResource(id = R.string.email_verification_code_title),
            style = MaterialTheme.appTypography.headline,
            modifier = Modifier
                .scrollAwareTitle(scrollState, appBarAlpha.value)
                .testTag("onboarding_email_verification_code_screen_title"),
            color = MaterialTheme.appColors.textColor,
        )
        Spacer(Modifier.height(MaterialTheme.appSpacing.textGap))
        Text(
            text = stringResource(id = R.string.email_verification_code_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body,
            modifier = Modifier.padding(horizontal = MaterialTheme.appSpacing.textHorizontal)
                .trackContentHeight(scrollState, contentHeight)
                .testTag("onboarding_email_verification_code_screen_subtitle"),
            color = MaterialTheme.appColors.textColor,
        )
        Spacer(Modifier.height(MaterialTheme.appSpacing.fieldTop))

        // verifyCode is used as the field's errorReason. An empty string becomes null, and any
        // non-empty value is passed through as it stands.
        val code = state.verifyCode
        // The field gets the view model directly, so code entry events go from the field to the
        // view model without passing through this body. The digit count is fixed at 6. Passing
        // loading lets the field react while a request is in progress.
        codeVerificationEntryField(
            modifier = Modifier.testTag("onboarding_email_verification_code_screen_verification_field"),
            viewModel = viewModel,
            numberOfDigits = 6,
            focusRequester = focusRequester,
            loading = state.loading,
            errorReason = code.ifEmpty { null },
        )

        Spacer(Modifier.height(MaterialTheme.appSpacing.s8))
        // Enabled only while state.isSendAgainEnabled is true. Each click sends
        // ResendButtonClicked to the view model.
        IconButtonWithText(
            text = stringResource(id = R.string.email_verification_code_resend),
            onClick = { viewModel.onEvent(OnboardingEmailVerificationCodeEvent.ResendButtonClicked) },
            enabled = state.isSendAgainEnabled,
            modifier = Modifier.testTag("onboarding_email_verification_code_screen_refresh_button"),
            painter = MaterialTheme.appIcons.refresh,
        )
        // Added below the resend button only while loading is true, and removed from composition
        // as soon as loading turns false.
        if (state.loading) fullScreenLoadingIndicator(modifier = Modifier.padding(top = MaterialTheme.appSpacing.loadingTop))
        Spacer(Modifier.weight(1f))
    }
}
