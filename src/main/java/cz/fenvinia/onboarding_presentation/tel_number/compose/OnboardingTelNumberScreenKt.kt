/*
 * Renders the onboarding step where the user picks a phone prefix, types a number and asks for a
 * verification SMS. The public screen creates the shared pieces: a focus requester, the keyboard
 * controller, one scroll state, the title alpha derived from it, a subtitle offset holder and a
 * local phone number holder. It passes all of them to the private body. The body reads the prefix,
 * error, validity and loading flag from the state and reports every user action back only as
 * OnboardingTelNumberEvent values through onEvent. The app bar title and the in-body title are
 * both driven by the same scroll state.
 */
package cz.fenvinia.onboarding_presentation.tel_number.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.animation.calculateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.PhoneNumberField
import cz.fenvinia.core_ui.components.PhoneNumberPrefixDropDownMenu
import cz.fenvinia.core_ui.extension.alphaTransition
import cz.fenvinia.core_ui.extension.scrollOffsetTracker
import cz.fenvinia.core_ui.extension.scrollTransition
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberEvent
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberState
import timber.log.Timber

/**
 * Hosts the app bar and the body. It owns the remembered holders, so they survive recomposition
 * caused by new state values.
 */
@Composable
fun OnboardingSetTelNumberScreen(
    onEvent: (OnboardingTelNumberEvent) -> Unit,
    state: State<OnboardingTelNumberState>
) {
    val focusRequester = remember { FocusRequester() }
    val isSoftwareKeyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // Seeded once from state.value.phoneNumber. Because remember has no key, later changes to the
    // state's phone number do not overwrite it. The field gets this holder as a MutableState, and
    // the confirm button sends its current value.
    val phoneNumberState = remember { mutableStateOf(value = state.value.phoneNumber) }
    val scrollState: ScrollState = rememberScrollState()
    // Derived from the scroll position, so the app bar title and the body title react to the same
    // scrolling.
    val titleAlpha: State<Float> = scrollState.calculateAppBarAlpha()
    // Starts at 0 and is handed to scrollOffsetTracker on the subtitle in the body.
    val subtitleOffset: MutableState<Int> = remember { mutableStateOf(value = 0) }

    // Focuses the phone number field and opens the keyboard on first composition
    LaunchedEffect(key1 = true) {
        // The effect runs after the first composition, when the field's focusRequester modifier is
        // already attached. Requesting focus before the requester is attached would fail. The true
        // key keeps the effect from restarting on recomposition.
        focusRequester.requestFocus()
        // The controller can be null, and in that case the keyboard is simply not shown.
        isSoftwareKeyboard?.show()
    }

    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.componentColors.backgroundColor
            )
            .semantics {
                // Exposes the testTag values below as resource ids, so UI automation tools can
                // find these nodes by id.
                testTagsAsResourceId = true
            }
            .windowInsetsPadding(insets = WindowInsets.safeDrawing)
    ) {
        // The back arrow only emits NavigateUp; any navigation is left to whoever handles the
        // event.
        AppBar(
            title = stringResource(id = R.string.onboarding_tel_number_title),
            onBackClick = { onEvent(OnboardingTelNumberEvent.NavigateUp) },
            modifier = Modifier
                .alphaTransition(titleAlpha.value)
                .testTag("onboarding_set_tel_number_screen_appbar_text"),
            navigationModifier = Modifier.testTag("onboarding_set_tel_number_screen_appbar_icon"),
            containerColor = MaterialTheme.componentColors.backgroundColor
        )
        // The app bar and body share backgroundColor here, while the body paints
        // backgroundColorSecondary under its rounded top corners.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
        OnboardingSetTelNumberBody(
            phoneNumberState = phoneNumberState,
            onEvent = onEvent,
            focusRequester = focusRequester,
            isSoftwareKeyboard = isSoftwareKeyboard,
            state = state,
            scrollState = scrollState,
            titleAlpha = titleAlpha,
            subtitleOffset = subtitleOffset
        )
    }
}

@Composable
private fun OnboardingSetTelNumberBody(
    phoneNumberState: MutableState<String>,
    onEvent: (OnboardingTelNumberEvent) -> Unit,
    focusRequester: FocusRequester,
    isSoftwareKeyboard: SoftwareKeyboardController?,
    state: State<OnboardingTelNumberState>,
    scrollState: ScrollState,
    titleAlpha: State<Float>,
    subtitleOffset: MutableState<Int>
) {
    // Used by the tap handler below to drop focus from the phone field.
    val focusManager = LocalFocusManager.current
    // Needed to turn the error's UI text into a string.
    val context = LocalContext.current
    // Null means no error, and the field then gets an empty error string through orEmpty.
    val uiText = state.value.phoneError
    // The clip comes before background, so the secondary background is drawn with rounded top
    // corners. The ime union safeDrawing insets pad the content for the open keyboard as well as
    // the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = MaterialTheme.spacing.medium,
                    topEnd = MaterialTheme.spacing.medium
                )
            )
            .verticalScroll(state = scrollState)
            .pointerInput(Unit) {
                // A tap anywhere on the body that is not consumed by a child clears focus and
                // hides the keyboard. This is how the user dismisses the keyboard opened on entry.
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                        isSoftwareKeyboard?.hide()
                    }
                )
            }
            .background(color = MaterialTheme.componentColors.backgroundColorSecondary)
            .windowInsetsPadding(insets = WindowInsets.ime.union(WindowInsets.safeDrawing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Together with the spacers below, this sets the fixed vertical rhythm between title,
        // subtitle and the input row.
        Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.large))
        // Repeats the app bar title inside the scrolling content, and its transition is fed the
        // same titleAlpha as the app bar.
        Text(
            modifier = Modifier
                .scrollTransition(scrollState, titleAlpha.value)
                .testTag("onboarding_tel_number_screen_title"),
            text = stringResource(id = R.string.onboarding_tel_number_title),
            color = MaterialTheme.componentColors.text,
            style = MaterialTheme.appTypography.headlineSmall
        )
        Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.small))
        // The offset tracker writes into subtitleOffset as the content scrolls.
        Text(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.mediumLarge)
                .scrollOffsetTracker(scrollState, subtitleOffset)
                .testTag("onboarding_tel_number_screen_subtitle"),
            text = stringResource(id = R.string.onboarding_tel_number_subtitle),
            color = MaterialTheme.componentColors.text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.bodyLarge
        )
        Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.extraLarge))
        // The prefix picker has a fixed 140 by 145 dp size, and the number field fills the rest of
        // the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The menu works in country codes while the state stores phone prefixes. The selected
            // code is looked up from state.value.phonePrefix, and the chosen code is mapped back
            // to its prefix before ChangePhonePrefix is sent. The state therefore never holds a
            // country code.
            PhoneNumberPrefixDropDownMenu(
                modifier = Modifier
                    .size(
                        width = 140.dp,
                        height = 145.dp
                    )
                    .testTag("onboarding_tel_number_screen_prefix_number_picker"),
                label = stringResource(id = R.string.onboarding_tel_number_prefix_label),
                selectedCountryCode = CountryEnum.findByPhonePrefix(state.value.phonePrefix).countryCode,
                onChanged = {
                    Timber.i("Selected phone prefix: $it")
                    val prefix = CountryEnum.findByCountryCode(it).phonePrefix
                    onEvent(OnboardingTelNumberEvent.ChangePhonePrefix(prefix = prefix))
                }
            )
            // Weight 1 gives the field whatever width is left after the picker and its padding.
            // The focus requester attached here is the one the screen focuses on entry.
            PhoneNumberField(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.spacing.extraSmall)
                    .focusRequester(focusRequester)
                    .testTag("onboarding_tel_number_screen_add_number_field"),
                phoneNumber = phoneNumberState,
                onPhoneNumberChange = {
                    onEvent(
                        OnboardingTelNumberEvent.SetPhoneNumber(
                            phoneNumber = it
                        )
                    )
                },
                error = uiText?.asString(context = context).orEmpty()
            )
        }
        // Pushes the confirm button toward the bottom, below the input row.
        Spacer(modifier = Modifier.weight(1f))
        // Enabled only while state.value.isPhoneValid is true, and shows a loading state from
        // state.value.isLoading. On click it sends the local phoneNumberState value, not
        // state.value.phoneNumber.
        buttonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.extraSmall)
                .testTag("onboarding_set_tel_number_screen_primary_button"),
            text = stringResource(id = R.string.onboarding_tel_number_confirm),
            onClick = { onEvent(OnboardingTelNumberEvent.SendVerificationSms(phoneNumber = phoneNumberState.value)) },
            enabled = state.value.isPhoneValid,
            loading = state.value.isLoading
        )
    }
}
