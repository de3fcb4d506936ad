/*
 * Shows the email verification step of onboarding and sends every user action to a Hilt-provided
 * view model as OnboardingEmailVerificationEvent values. The public screen stores the incoming
 * email through the view model, collects its state with lifecycle awareness, and hands both to a
 * content composable that holds no view model reference. Content owns the scroll state, the
 * remembered subtitle offset and the app bar alpha derived from scrolling, and passes them to the
 * body, so the app bar title and the body headline react to the same scroll position. The body
 * reads the loading and resend flags from the state and turns clicks into events.
 */
package cz.fenvinia.onboarding_presentation.email_verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.animation.calculateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.SyralinTextWithIcon
import cz.fenvinia.core_ui.extension.startActivityOrElse
import cz.fenvinia.core_ui.extension.animatedVisibilityOffset
import cz.fenvinia.core_ui.extension.fadeAlpha
import cz.fenvinia.core_ui.extension.scrollTitleTransform
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationEvent
import cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationState
import cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationViewModel
import cz.fenvinia.onboarding_presentation.R

/**
 * Only this function touches the view model; everything below depends only on the state and the
 * onEvent callback it receives.
 */
@Composable
fun OnboardingEmailVerificationScreen(email: String) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so the same view model
    // survives recomposition and configuration changes.
    val viewModel: OnboardingEmailVerificationViewModel = hiltViewModel()
    // Keyed on email, so StoreEmail is sent when the screen first enters composition and again
    // only if a different email arrives, not on every recomposition.
    LaunchedEffect(email) {
        viewModel.onEvent(OnboardingEmailVerificationEvent.StoreEmail(email))
    }
    // Collection pauses while the lifecycle is below STARTED. The State object itself is passed
    // down, so its value is read only inside the children that use it.
    val state = viewModel.state.collectAsStateWithLifecycle()
    OnboardingEmailVerificationContent(
        onEvent = viewModel::onEvent,
        state = state
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun OnboardingEmailVerificationContent(
    onEvent: (OnboardingEmailVerificationEvent) -> Unit,
    state: State<OnboardingEmailVerificationState>
) {
    // One scroll state drives both the body's vertical scroll and the app bar alpha, and keeping
    // it here lets both composables observe the same position.
    val screenScrollState = rememberScrollState()
    // Remembered here rather than in the body so the value is kept across recompositions and
    // shared with animatedVisibilityOffset through the MutableState reference.
    val subtitleOffset = remember { mutableIntStateOf(0) }
    // Derived from screenScrollState and read through alpha.value by fadeAlpha on the app bar and
    // by scrollTitleTransform on the body headline, so both titles follow the same number.
    val alpha = screenScrollState.calculateAppBarAlpha()

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.syralinColors.backgroundColor)
            // Exposes test tags as resource ids for UI automation
            .semantics(mergeDescendants = false) {
                // With mergeDescendants false, child semantics stay separate, so each testTag
                // below remains addressable on its own.
                testTagsAsResourceId = true
            }
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top
    ) {
        // The back click is not handled here; it becomes NavigateUp for the view model to act on.
        AppBar(
            title = stringResource(id = R.string.onboarding_email_verification_title),
            onBackClick = { onEvent(OnboardingEmailVerificationEvent.NavigateUp) },
            containerColor = MaterialTheme.syralinColors.backgroundColor,
            modifier = Modifier
                .fadeAlpha(alpha.value)
                .testTag("onboarding_email_verification_screen_appbar_title"),
            navigationModifier = Modifier.testTag("onboarding_email_verification_screen_appbar_back_icon")
        )
        Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.medium))
        OnboardingVerificationBody(
            onEvent,
            state,
            screenScrollState,
            subtitleOffset,
            alpha,
        )
    }
}

@Composable
private fun OnboardingVerificationBody(
    onEvent: (OnboardingEmailVerificationEvent) -> Unit,
    state: State<OnboardingEmailVerificationState>,
    screenScrollState: ScrollState,
    subtitleOffset: MutableState<Int>,
    alpha: State<Float>
) {
    val context = LocalContext.current
    // Modifier order matters here. Because clip comes before verticalScroll, the rounded top
    // corners stay fixed while content scrolls beneath them. The inset padding comes last and
    // applies inside the scrolled area. The outer column has already consumed the systemBars
    // insets, so the union with ime only adds the part of the keyboard that extends beyond them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.syralinSpacing.medium,
                    topEnd = MaterialTheme.syralinSpacing.medium,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .verticalScroll(screenScrollState)
            .background(MaterialTheme.syralinColors.backgroundColorSecondary)
            .windowInsetsPadding(
                WindowInsets.ime.union(WindowInsets.systemBars)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.extraLarge))
        // This headline repeats the app bar title; its transform takes the same scroll state and
        // alpha, with an offset multiplier of 2.
        Text(
            text = stringResource(id = R.string.onboarding_email_verification_title),
            style = MaterialTheme.syralinTypography.headline,
            color = MaterialTheme.syralinColors.textPrimary,
            modifier = Modifier
                .scrollTitleTransform(screenScrollState, alpha.value, offsetMultiplier = 2)
                .testTag("onboarding_email_verification_screen_title")
        )
        Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.small))
        Text(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.syralinSpacing.large)
                .testTag("onboarding_email_verification_screen_appbar_subtitle")
                .animatedVisibilityOffset(screenScrollState, subtitleOffset),
            text = stringResource(id = R.string.onboarding_email_verification_subtitle),
            style = MaterialTheme.syralinTypography.body,
            color = MaterialTheme.syralinColors.textPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(MaterialTheme.syralinSpacing.huge))
        Image(
            painter = painterResource(R.drawable.email_verification),
            contentDescription = "email verification"
        )
        // Enabled follows isSendAgainEnabled from the view model state, and the click only sends
        // ResendButtonClicked, so whether resending is allowed is decided by the view model alone.
        SyralinTextWithIcon(
            text = stringResource(R.string.onboarding_email_verification_resend),
            enabled = state.value.isSendAgainEnabled,
            onClickAction = {
                onEvent(OnboardingEmailVerificationEvent.ResendButtonClicked)
            },
            leadingIcon = MaterialTheme.syralinIcons.refresh,
            modifier = Modifier
                .padding(bottom = MaterialTheme.syralinSpacing.medium)
                .testTag("onboarding_email_verification_screen_refresh_button")
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )

        Column {
            // isLoading follows state.loading, so the primary button reflects the view model's
            // loading flag.
            buttonPrimary(
                text = stringResource(id = R.string.onboarding_email_verification_open_email),
                onClick = {
                    context.startActivityOrElse("") {
                        onEvent(OnboardingEmailVerificationEvent.ShowSnackbar(message = Message.Error(UiText.DynamicString("Email app not found"))))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.syralinSpacing.medium)
                    .padding(bottom = MaterialTheme.syralinSpacing.extraSmall)
                    .testTag("onboarding_email_verification_screen_primary_button"),
                isLoading = state.value.loading
            )
            // Moving to code entry is sent to the view model as an event rather than performed
            // here, the same way the back button is handled.
            buttonSecondary(
                text = stringResource(id = R.string.onboarding_email_verification_enter_code),
                onClick = {
                    onEvent(OnboardingEmailVerificationEvent.NavigateToOpenCodeValidationScreen)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.syralinSpacing.medium)
                    .padding(bottom = MaterialTheme.syralinSpacing.extraSmall)
                    .testTag("onboarding_email_verification_screen_secondary_button")
            )
        }
    }
}
