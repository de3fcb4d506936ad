/*
 * Renders the onboarding step where the user types an email address and submits it for validation,
 * backed by a Hilt-provided view model. OnboardingAddEmailScreen collects the view model's state
 * and hands it, with the onEvent callback, to OnboardingAddEmailContent. That function creates the
 * focus requester, keyboard controller, scroll state and derived app bar alpha once, and passes
 * them into OnboardingEmailBody, so the app bar title, the in-body title and the autofocus all
 * share one scroll state. User input goes back only as OnboardingSendVerificationEmailEvent
 * values; no composable here changes the view model state directly.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email.compose

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cz.fenvinia.core_ui.animation.calculateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.TextFieldKeyboardType
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.extension.animatedAlpha
import cz.fenvinia.core_ui.extension.fadeOrShow
import cz.fenvinia.core_ui.extension.keepPositionOnFocus
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.typeStyle
import cz.fenvinia.core_ui.theme.component_color.darkMode
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailEvent
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailState
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailViewModel

@Composable
fun OnboardingAddEmailScreen() {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so recompositions
    // reuse the same view model and its state survives configuration changes.
    val viewModel: OnboardingSendVerificationEmailViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The State
    // object itself is passed down rather than its value, so only the composables that read
    // state.value recompose when it changes.
    OnboardingAddEmailContent(
        state = viewModel.state.collectAsStateWithLifecycle(),
        onEvent = viewModel::onEvent
    )
}

/**
 * Takes its state and event sink as parameters instead of reaching the view model, so it can be
 * driven with a fixed State and a recording callback.
 */
@Composable
fun OnboardingAddEmailContent(
    onEvent: (OnboardingSendVerificationEmailEvent) -> Unit,
    state: State<OnboardingSendVerificationEmailState>,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val scrollState: ScrollState = rememberScrollState()
    // Derived from scrollState. Both the app bar title and the in-body title read this same value,
    // so their visibility follows one scroll offset.
    val appBarAlpha = calculateAppBarAlpha(scrollState = scrollState)


    // Starts at 0 and is remembered here, above the body, so it outlives body recompositions. It
    // is plain remember, not rememberSaveable, so it resets to 0 whenever the screen is recreated.
    val scrollFocusIndex = remember { mutableIntStateOf(0) }

    // Focus the email field and show the keyboard once the screen is shown
    LaunchedEffect(key1 = true, block = {
        focusRequester.requestFocus()
        softwareKeyboardController?.show()
    })

    // testTagsAsResourceId applies to every descendant, exposing each testTag below as a resource
    // id to UI Automator-style tooling.
    Column(
        modifier = Modifier
            .background(MaterialTheme.darkMode.primaryColorsPalette.neutral10)
            .semantics { testTagsAsResourceId = true }
            .windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // Back navigation is not performed here. The click only emits NavigateUp, and the view
        // model decides what happens.
        AppBar(
            title = stringResource(R.string.n),
            titleModifier = Modifier
                .animatedAlpha(appBarAlpha.value)
                .testTag("onboarding_add_email_screen_appbar_title"),
            navigationModifier = Modifier
                .testTag("onboarding_add_email_screen_appbar_back_icon"),
            onBackClick = { onEvent(OnboardingSendVerificationEmailEvent.NavigateUp) },
            containerColor = MaterialTheme.darkMode.primaryColorsPalette.neutral10,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        // The body receives the same objects created above. This matters because the
        // focusRequester attached to the text field must be the instance that the LaunchedEffect
        // calls requestFocus on, or the autofocus would throw or do nothing.
        OnboardingEmailBody(
            state = state,
            onEvent = onEvent,
            context = context,
            focusRequester = focusRequester,
            softwareKeyboardController = softwareKeyboardController,
            scrollState = scrollState,
            appBarAlpha = appBarAlpha,
            scrollFocusIndex = scrollFocusIndex
        )
    }
}

@Composable
private fun OnboardingEmailBody(
    state: State<OnboardingSendVerificationEmailState>,
    onEvent: (OnboardingSendVerificationEmailEvent) -> Unit,
    context: Context,
    focusRequester: FocusRequester,
    softwareKeyboardController: SoftwareKeyboardController?,
    scrollState: ScrollState,
    appBarAlpha: State<Float>,
    scrollFocusIndex: MutableState<Int>,
) {
    val focusManager = LocalFocusManager.current
    // Modifier order matters here. clip comes before verticalScroll, so scrolled content is cut to
    // the rounded top corners. windowInsetsPadding consumes insets, so the safeDrawing portion
    // already applied by the parent column is not padded a second time.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.spacing.medium,
                    topEnd = MaterialTheme.spacing.medium
                )
            )
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // A tap on any area that does not consume it clears focus and hides the keyboard.
                // Because the key is Unit, the detector is not restarted on recomposition and
                // keeps the focusManager and controller captured when it started.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    softwareKeyboardController?.hide()
                })
            }
            .background(color = MaterialTheme.darkMode.primaryColorsPalette.neutral5)
            .windowInsetsPadding(
                WindowInsets.statusBars.union(WindowInsets.safeDrawing)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(MaterialTheme.spacing.small)
        )
        // Gets the same alpha as the app bar title, so this title and the app bar title are driven
        // by a single scroll-derived value.
        Text(
            modifier = Modifier
                .fadeOrShow(
                    scrollState = scrollState,
                    alpha = appBarAlpha.value
                )
                .testTag("onboarding_add_email_screen_title"),
            text = stringResource(R.string.n),
            style = MaterialTheme.typeStyle.titleMedium,
            color = MaterialTheme.darkMode.sharedWhite
        )
        Spacer(
            modifier = Modifier
                .height(MaterialTheme.spacing.extraSmall)
        )

        // Shares scrollState and the scrollFocusIndex remembered in OnboardingAddEmailContent with
        // keepPositionOnFocus. Any other use of that index must pass the same MutableState.
        Text(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.extraLarge)
                .keepPositionOnFocus(
                    scrollState = scrollState,
                    scrollFocusIndex = scrollFocusIndex,
                )
                .testTag("onboarding_add_email_screen_subtitle"),
            text = stringResource(R.string.l),
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typeStyle.bodySmall,
            color = MaterialTheme.darkMode.sharedWhite,
        )
        Spacer(
            modifier = Modifier
                .height(MaterialTheme.spacing.large)
        )
        // Fully controlled by the view model. Each keystroke emits EmailEntry, and the field shows
        // only state.value.email, so typed text appears once the state updates. errorText is
        // resolved with context on every recomposition, even while isError is false.
        syralinTextField(
            value = state.value.email,
            label = stringResource(R.string.m),
            isError = state.value.isEmailInErrorState,
            errorText = state.value.emailErrorMessage.asString(context),
            onValueChange = {
                onEvent(OnboardingSendVerificationEmailEvent.EmailEntry(it))
            },
            imeAction = ImeAction.Done,
            textFieldKeyboardType = TextFieldKeyboardType.EMAIL,
            textFieldTrailingIconType = TextFieldTrailingIconType.CLEAR,
            modifier = Modifier
                .semantics {
                    // Marks the field as an email address for autofill services, so they can offer
                    // saved addresses.
                    contentType = ContentType.Companion.EmailAddress
                }
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium)
                .testTag("onboarding_add_email_screen_add_email_field"),
        )
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only when isEmailValid is true and isLoading is false. For example, a valid
        // email with a request in flight gives a disabled button showing its loading state, which
        // blocks a second ValidateEmail while the first is pending.
        buttonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .testTag("onboarding_add_email_screen_primary_button"),
            text = stringResource(R.string.d),
            onClick = {
                onEvent(
                    OnboardingSendVerificationEmailEvent.ValidateEmail(state.value.email) {
                        // This lambda travels inside the ValidateEmail event. The keyboard is
                        // hidden only when the view model's handler invokes it, not at the moment
                        // of the click.
                        softwareKeyboardController?.hide()
                    }
                )
            },
            size = ButtonSize.LARGE,
            isLoading = state.value.isLoading,
            isEnabled = state.value.isEmailValid && !state.value.isLoading
        )
    }
}
