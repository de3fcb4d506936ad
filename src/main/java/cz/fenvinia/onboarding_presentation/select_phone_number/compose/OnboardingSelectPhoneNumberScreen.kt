/*
 * Renders the onboarding step where the user picks one phone number from a list and asks to log in
 * with it. OnboardingSelectPhoneNumberScreen owns the scroll state and both alpha holders. It
 * reports the notification setting once on entry and forwards navigation events to the caller. It
 * then draws an app bar above SelectPhoneNumberBody, where the headline and the app bar title both
 * read titleAlpha, which is derived from that one scroll state. User actions go back only as
 * OnboardingSelectPhoneNumberEvent values through onEvent, while everything shown is read from the
 * state holder.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import cz.fenvinia.core_ui.animation.calculateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.extension.animatedAlpha
import cz.fenvinia.core_ui.extension.areNotificationsEnabled
import cz.fenvinia.core_ui.extension.fadeOnScroll
import cz.fenvinia.core_ui.extension.trackScrollAlpha
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberEvent
import cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberState
import timber.log.Timber

/**
 * The opt-in is required by testTagsAsResourceId, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OnboardingSelectPhoneNumberScreen(
    navigate: (UiEvent.Navigation) -> Unit,
    uiEventState: State<UiEvent?>,
    state: State<OnboardingSelectPhoneNumberState>,
    onEvent: (OnboardingSelectPhoneNumberEvent) -> Unit,
) {
    // The context is captured here so the launched effect below can query the notification setting
    // without reading a composition local inside a coroutine.
    val context = LocalContext.current
    // The scroll state is hoisted to this level so that the app bar alpha and the body's
    // verticalScroll follow the same position; a separate state in the body would leave the title
    // alpha stuck.
    val scrollState = rememberScrollState()

    val titleAlpha = scrollState.calculateAppBarAlpha()
    // The subtitle alpha starts at 0 and is written by trackScrollAlpha in the body; remember
    // keeps it across recompositions but not across configuration changes.
    val subtitleAlpha = remember { mutableStateOf(0) }

    // The constant key runs this once when the screen enters composition, so a notification
    // setting changed later while the screen stays composed is not reported again.
    LaunchedEffect(true) {
        onEvent(OnboardingSelectPhoneNumberEvent.HasNotificationEnabled(context.areNotificationsEnabled()))
    }

    // Keyed on the event value, the effect restarts for each new event; a null value, such as
    // before any event arrives, falls into the else branch and is only logged.
    LaunchedEffect(uiEventState.value) {
        when (val uiEvent = uiEventState.value) {
            is UiEvent.Navigation -> navigate(uiEvent)
            else -> Timber.w("Unhandled uiEvent: $uiEvent")
        }
    }

    // The outer column paints the app bar colour behind everything, so the body's rounded top
    // corners show that colour, and safeDrawing insets keep the bar clear of system bars.
    Column(
        modifier = Modifier
            .background(MaterialTheme.syralinColors.appBarColor.backgroundColor)
            .semantics {
                // This exposes the testTag strings of all descendants as resource ids, so UI
                // Automator style tests can find them.
                testTagsAsResourceId = true
            }
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //region AppBar
        AppBar(
            title = stringResource(R.string.onboarding_select_phone_number_title),
            onBackClick = { onEvent(OnboardingSelectPhoneNumberEvent.NavigateUp) },
            modifier = Modifier
                .animatedAlpha(titleAlpha.value)
                .testTag("onboarding_select_phone_number_screen_appbar_title"),
            navigationModifier = Modifier.testTag("onboarding_select_phone_number_screen_appbar_back_icon"),
            containerColor = MaterialTheme.syralinColors.appBarColor.backgroundColor
        )
        //endregion
        Spacer(Modifier.height(MaterialTheme.spacing.screenPadding))

        // The state is passed as State objects, so state.value is read inside the body rather than
        // here.
        SelectPhoneNumberBody(
            state = state,
            onEvent = onEvent,
            scrollState = scrollState,
            titleAlpha = titleAlpha,
            subtitleAlpha = subtitleAlpha
        )
    }
}

/**
 * Lays out the scrollable content: the headline, the subtitle, the phone list and the login
 * button.
 */
@Composable
private fun SelectPhoneNumberBody(
    state: State<OnboardingSelectPhoneNumberState>,
    onEvent: (OnboardingSelectPhoneNumberEvent) -> Unit,
    scrollState: ScrollState,
    titleAlpha: State<Float>,
    subtitleAlpha: MutableState<Int>
) {
    // verticalScroll comes before clip and background, so the rounded background is drawn on the
    // scrolled content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState)
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.spacing.screenPadding,
                    topEnd = MaterialTheme.spacing.screenPadding
                )
            )
            .background(MaterialTheme.syralinColors.onboardingSyralinColor.backgroundColor)
            .windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.safeDrawing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(MaterialTheme.spacing.bodyTopPadding))
        // The headline fades by scroll offset using the same titleAlpha that drives the app bar
        // title.
        Text(
            text = stringResource(R.string.onboarding_select_phone_number_title),
            modifier = Modifier
                .fadeOnScroll(scrollState, titleAlpha.value)
                .testTag("onboarding_select_phone_number_screen_title"),
            color = MaterialTheme.syralinColors.line.backgroundColor,
            style = MaterialTheme.syralinTypography.headline,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.titleSpacing))
        // The subtitle writes its current alpha into the shared subtitleAlpha holder as the
        // content scrolls.
        Text(
            text = stringResource(R.string.onboarding_select_phone_number_subtitle),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.textHorizontalPadding)
                .trackScrollAlpha(scrollState, subtitleAlpha)
                .testTag("onboarding_select_phone_number_screen_subtitle"),
            color = MaterialTheme.syralinColors.line.backgroundColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.syralinTypography.body,
        )
        Spacer(Modifier.height(MaterialTheme.spacing.listTopSpacing))
        // The list shows only one selected item; picking a phone sends UpdateSelectedPhoneNumber,
        // and the selection then returns through state.value.selectedPhone.
        MySelectableCardListViewOnlyOneItem(
            phoneList = state.value.phoneList,
            modifier = Modifier.testTag("onboarding_select_phone_number_screen_PHONE_ITEMS"),
            onPhoneDataSelected = {
                onEvent(OnboardingSelectPhoneNumberEvent.UpdateSelectedPhoneNumber(it))
            }
        )
        // The primary button below stays disabled while selectedPhone.number is empty; for
        // example, "" disables it and any digits enable it. It shows loading while
        // isSendingLoginToPhoneNumberRequest is true, and a click sends LoginToPhoneNumber.
        Spacer(Modifier.weight(1f))
        //region ClickableBox
        buttonPrimary(
            text = stringResource(R.string.onboarding_select_phone_number_primary_button),
            onClick = { onEvent(OnboardingSelectPhoneNumberEvent.LoginToPhoneNumber) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.screenPadding)
                .padding(bottom = MaterialTheme.spacing.bottomPadding)
                .testTag("onboarding_select_phone_number_screen_primary_button"),
            enabled = state.value.selectedPhone.number.isNotEmpty(),
            loading = state.value.isSendingLoginToPhoneNumberRequest
        )
        //endregion
    }
}
