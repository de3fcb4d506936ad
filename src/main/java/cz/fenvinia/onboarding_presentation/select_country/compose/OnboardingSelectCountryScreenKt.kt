/*
 * Builds the onboarding step where the user picks a country and a language and ticks consents
 * before continuing. The entry composable gets the Hilt view model, collects its state with
 * lifecycle awareness, hands the navigation arguments to the view model, and passes the state and
 * the view model's event handler down. The content composable owns the scroll state, the app bar
 * alpha and a measured content height, and shares them with the body. The body draws pickers and
 * consent checkboxes from the state and sends each user action back as an event. The continue
 * button stays disabled until every required consent is ticked.
 */
package cz.fenvinia.onboarding_presentation.select_country.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.R as CoreUiR
import cz.fenvinia.core_ui.animation.animateAppBarAlpha
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.ButtonFilled
import cz.fenvinia.core_ui.components.ConsentCheckboxWithText
import cz.fenvinia.core_ui.components.CountryDropDownMenu
import cz.fenvinia.core_ui.components.LanguageDropDownMenu
import cz.fenvinia.core_ui.extension.scrollFade
import cz.fenvinia.core_ui.extension.trackContentHeight
import cz.fenvinia.core_ui.extension.withAlpha
import cz.fenvinia.core_ui.extension.withSuffix
import cz.fenvinia.core_ui.theme.ThemeWrapper
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColor
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryEvent
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryFragmentArgs
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryState
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryViewModel
import timber.log.Timber

@Composable
fun OnboardingSelectCountryScreen(
    args: OnboardingSelectCountryFragmentArgs,
) {
    // hiltViewModel resolves against the nearest ViewModelStoreOwner, so recompositions reuse the
    // same instance and its state.
    val viewModel: OnboardingSelectCountryViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED. The State object itself is passed
    // down, so each child reads value where it needs it.
    val state =
        viewModel.state.collectAsStateWithLifecycle()
    // Sent once when the screen enters composition, not on every recomposition.
    LaunchedEffect(args) {
        // The effect is keyed on args, so a new args instance restarts it and stores the arguments
        // again.
        viewModel.onEvent(OnboardingSelectCountryEvent.StoreArguments(args.emailVerifiedResponseModel, args.email))
    }

    ThemeWrapper {
        OnboardingSelectCountryScreenContent(
            onEvent = viewModel::onEvent,
            state = state,
        )
    }
}

@Composable
private fun OnboardingSelectCountryScreenContent(
    onEvent: (OnboardingSelectCountryEvent) -> Unit,
    state: State<OnboardingSelectCountryState>,
) {
    // The scroll state lives here rather than in the body so that the app bar alpha can be derived
    // from how far the body has scrolled.
    val scrollState = rememberScrollState()
    // The same alpha State drives the app bar title and the body title's scrollFade, so both
    // follow one scroll position.
    val appBarAlpha = scrollState.animateAppBarAlpha()
    // Starts at 0 and is written by trackContentHeight on the body subtitle.
    val contentHeight = remember { mutableIntStateOf(0) }

    // safeDrawing insets are applied once around the whole screen, above the scrolling body.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.componentColor.backgroundColor)
            .semantics { testTagsAsResourceId = true }
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows the same string as the large body title, with its visibility governed by
        // appBarAlpha.
        AppBar(
            title = stringResource(id = R.string.i),
            onBackClick = { onEvent(OnboardingSelectCountryEvent.NavigateUp) },
            titleModifier = Modifier
                .withAlpha(appBarAlpha.value)
                .testTag("onboarding_select_country_screen_appbar_title"),
            navigationModifier = Modifier.testTag("onboarding_select_country_screen_appbar_back_icon"),
            containerColor = MaterialTheme.componentColor.backgroundColor,
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // The body's list of consent states is wrapped into a single ConfirmConsents event. The
        // positional arguments follow the body's parameter order.
        OnboardingSelectCountryBody(state, { onEvent((OnboardingSelectCountryEvent.ConfirmConsents(it))) }, scrollState, appBarAlpha, onEvent, contentHeight)
    }
}

@Composable
fun OnboardingSelectCountryBody(
    state: State<OnboardingSelectCountryState>,
    onNextClick: (consentState: List<OnboardingSelectCountryEvent.ConsentStateChanged>) -> Unit,
    scrollState: ScrollState,
    appBarAlpha: State<Float>,
    onEvent: (OnboardingSelectCountryEvent) -> Unit,
    contentHeight: MutableState<Int>,
) {
    // Consents are read from the current state value on each recomposition of the body.
    val consents = state.value.consents
    // The map is not remembered, so every recomposition rebuilds it with fresh MutableStates
    // seeded from the view model's isChecked values. Each type maps to a pair of checked state and
    // analytics names. If two consents share a type, the later one wins.
    val consentsMutable = hashMapOf(
        *consents.values.map {
            it.type to (mutableStateOf(it.isChecked) to it.analyticsConsentModeNames)
        }.toTypedArray()
    )

    // The clip comes before verticalScroll, so the rounded top corners stay fixed while content
    // scrolls. The ime and safeDrawing padding sits inside the scroll, letting content scroll
    // clear of the keyboard.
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
            .background(MaterialTheme.componentColor.backgroundColorSecondary)
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.safeDrawing)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.huge))

        // scrollFade receives the same scroll state and alpha as the app bar title, so this title
        // fades in step with it.
        Text(
            text = stringResource(id = R.string.i),
            modifier = Modifier
                .scrollFade(scrollState, appBarAlpha.value)
                .testTag("onboarding_select_country_screen_title"),
            color = MaterialTheme.componentColor.primaryText,
            style = MaterialTheme.appTypography.title
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        // trackContentHeight writes its measurement into the shared contentHeight.
        Text(
            text = stringResource(id = R.string.g),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.horizontal)
                .trackContentHeight(scrollState, contentHeight)
                .testTag("onboarding_select_country_screen_subtitle"),
            color = MaterialTheme.componentColor.primaryText,
            style = MaterialTheme.appTypography.subtitle,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraLarge))

        // The shown selection always comes from state. A pick only sends UpdateCountryCode, and
        // the menu changes once the view model emits the new country.
        CountryDropDownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                )
                .testTag("onboarding_select_country_screen_picker_country"),
            label = stringResource(id = R.string.h),
            selectedCountryCode = state.value.country,
            onChanged = { newCountryCode ->
                onEvent(OnboardingSelectCountryEvent.UpdateCountryCode(newCountryCode))
            }
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.extraSmall))

        // This works like the country picker: LanguageChanged is sent, and the displayed value
        // follows state.language.
        LanguageDropDownMenu(
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.large,
                )
                .testTag("onboarding_select_country_screen_picker_language"),
            label = stringResource(id = CoreUiR.string.f0),
            selectedLanguageCode = state.value.language,
            onChanged = { newLanguageCode ->
                onEvent(OnboardingSelectCountryEvent.LanguageChanged(newLanguageCode))
            }
        )

        Spacer(modifier = Modifier.weight(1f))

        // The consents map has no display order, so items are sorted by their order field. Equal
        // orders keep the map's iteration order.
        val sortedConsents = consents.entries.sortedBy { it.value.order }

        // The !! lookup relies on each map key equalling its value's type, because consentsMutable
        // is keyed by type. A tick sends ConsentStateChanged first and
        // SendAnalyticsMarketingConsents second.
        sortedConsents.forEachIndexed { iterator, consent ->
            ConsentCheckboxWithText(
                checkboxGeneralTerms = consentsMutable[consent.key]!!.first,
                textSegments = consent.value.label,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                checkboxModifier = Modifier.testTag("onboarding_select_country_screen_checkbox_consent".withSuffix(consent.key)),
                textModifier = Modifier.testTag("onboarding_select_country_screen_checkbox_text".withSuffix(consent.key)),
                onCheckedChange = { isChecked ->
                    onEvent(
                        OnboardingSelectCountryEvent.ConsentStateChanged(
                            consent.key,
                            isChecked,
                            consent.value.analyticsConsentModeNames
                        )
                    )
                    onEvent(
                        OnboardingSelectCountryEvent.SendAnalyticsMarketingConsents(
                            isChecked = isChecked,
                            consentsType = consent.key,
                        )
                    )
                }
            )

            // Spacers go only between items, so 3 consents get 2 spacers and none follow the last
            // one.
            if (iterator != sortedConsents.size - 1) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }
        }

        // Reading first.value here subscribes this composition to every checkbox state. For
        // example, one required consent left unticked gives false, while unticked optional ones
        // are ignored. An empty map gives true.
        val isAllRequiredConsentsChecked = consentsMutable.all { (key, value) ->
            value.first.value || !consents[key]!!.isRequired
        }
        // Logs on every recomposition of the body.
        Timber.d("isAllRequiredConsentsChecked: $isAllRequiredConsentsChecked")

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // The click handler collects the current checked value and analytics names of every
        // consent in HashMap iteration order, not display order, and passes the list to
        // onNextClick.
        ButtonFilled(
            text = stringResource(id = R.string.d),
            onClick = {
                val consentsList = consentsMutable.map { (key, value) ->
                    OnboardingSelectCountryEvent.ConsentStateChanged(
                        key,
                        value.first.value,
                        value.second
                    )
                }
                onNextClick.invoke(consentsList)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.extraSmall)
                .testTag("onboarding_select_country_screen_primary_button"),
            enabled = isAllRequiredConsentsChecked
        )
    }
}
