/*
 * Renders a profile settings screen where the user picks a language and a country, and shows a
 * conditions bottom sheet when the view model asks for it. ProfileLanguageScreen gets the Hilt
 * view model, collects its state and its one-shot UI events, and owns both the sheet's visibility
 * flag and its SheetState. ProfileLanguageContent keeps no screen state of its own: it draws the
 * two cards from the state and sends user choices back as events. The sheet flow runs in one
 * order: the view model emits ShowTermsBottomSheet, the screen sets the flag and shows the sheet,
 * and on dismissal it hides the sheet before it sends ConsentsConfirmed or
 * TermsBottomSheetDismissed back to the view model.
 */
package cz.fenvinia.profile_presentation.language.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect

import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.CountryDropDownMenu
import cz.fenvinia.core_ui.components.LanguageDropDownMenu
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageEvent
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageState
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageUiEvent
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageViewModel
import cz.fenvinia.profile_presentation.language.compose.component.SettingsCard
import cz.fenvinia.profile_presentation.language.compose.component.ProfileLanguageChangeConditionsBottomSheet

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileLanguageScreen() {
    val context = LocalContext.current
    val viewModel: ProfileSelectLanguageViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // The state is only collected while the lifecycle is at least STARTED, so the screen reads the
    // latest value again when it becomes visible.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Saved with rememberSaveable, so the sheet stays marked as open across configuration changes.
    var changeTermsBottomSheetExpanded by rememberSaveable { mutableStateOf(false) }
    // With skipPartiallyExpanded set to true, show() expands the sheet fully, with no half-height
    // stop.
    val changeTermsBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The effect is keyed on the flow instance, so it restarts only if the view model hands out a
    // different flow. repeatOnLifecycle cancels collection below STARTED and restarts it on
    // return. collectLatest cancels the handling of an earlier event if a new one arrives while
    // show() is still suspended.
    LaunchedEffect(viewModel.uiEventFlow) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEventFlow.collectLatest { event ->
                when (event) {
                    is ProfileSelectLanguageUiEvent.ShowTermsBottomSheet -> {
                        // The screen view is recorded before the sheet appears, once for each
                        // ShowTermsBottomSheet event handled.
                        viewModel.analyticsHelper.trackScreenView(
                            screenName = context.getString(R.string.analytics_screen_change_conditions),
                            screenClass = "ProfileLanguageChangeConditionsBottomSheet"
                        )
                        // The flag has to be set before show(), because the sheet composable only
                        // exists in composition while the flag is true. show() suspends until the
                        // expand animation finishes.
                        changeTermsBottomSheetExpanded = true
                        changeTermsBottomSheetState.show()
                    }
                }
            }
        }
    }

    // All content is drawn inside the app theme, which supplies the spacing, colours and
    // typography used below.
    SyralinTheme {
        ProfileLanguageContent(
            onEvent = viewModel::onEvent,
            state = state.value,
            sheetState = changeTermsBottomSheetState,
            termsSheetVisible = changeTermsBottomSheetExpanded,
            dismissBottomSheet = { modifiedTerms ->
                coroutineScope.launch {
                    // hide() suspends, so it runs in the composition's coroutine scope, since the
                    // dismiss callback itself is not a coroutine.
                    changeTermsBottomSheetState.hide()
                }.invokeOnCompletion {
                    // This runs once hide() has completed or been cancelled. Clearing the flag
                    // only then keeps the sheet in composition for its whole hide animation.
                    changeTermsBottomSheetExpanded = false
                    // The callback's Boolean chooses the event: true sends ConsentsConfirmed, and
                    // false sends TermsBottomSheetDismissed.
                    if (modifiedTerms) {
                        viewModel.onEvent(ProfileSelectLanguageEvent.ConsentsConfirmed)
                    } else {
                        viewModel.onEvent(ProfileSelectLanguageEvent.TermsBottomSheetDismissed)
                    }
                }
            },
        )
    }
}

/**
 * Takes everything it shows as parameters and reports every change through onEvent or
 * dismissBottomSheet, keeping only local focus and scroll state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileLanguageContent(
    modifier: Modifier = Modifier,
    onEvent: (ProfileSelectLanguageEvent) -> Unit,
    state: ProfileSelectLanguageState,
    sheetState: SheetState,
    termsSheetVisible: Boolean,
    dismissBottomSheet: (modifiedTerms: Boolean) -> Unit,
) {
    // One focus manager is shared by both dropdown menus.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        verticalSpacer(MaterialTheme.spacing.sectionSpacing)

        Text(
            text = stringResource(id = R.string.profile_select_language_description),
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.contentPadding,
                    end = MaterialTheme.spacing.endPadding
                ),
            textAlign = TextAlign.Start,
            color = MaterialTheme.syralinColors.title,
            style = MaterialTheme.syralinTypography.title,
        )

        verticalSpacer(MaterialTheme.spacing.sectionSpacing)

        // While state.isLoading is true, the placeholder is shown in place of the language card.
        // Both cards read the same flag, so they switch to content together.
        DynamicShimmerPlaceholder(
            isLoading = state.isLoading,
            contentAfterLoading = {
                SettingsCard(
                    cardTitle = stringResource(id = R.string.profile_language_card_title),
                    cardSubtitle = stringResource(id = R.string.profile_language_card_description),
                    bottomContent = {
                        LanguageDropDownMenu(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.contentPadding)
                                .padding(bottom = MaterialTheme.spacing.contentPadding),
                            focusManager = focusManager,
                            selectedLanguageCode = state.selectedLanguage,
                            onChanged = { selectedLanguageCode ->
                                onEvent(
                                    ProfileSelectLanguageEvent.LanguageSelected(
                                        selectedLanguageCode
                                    )
                                )
                            }
                        )
                    }
                )
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.contentPadding)
                .shadow(5.dp, MaterialTheme.shapes.medium)
        )

        // The smaller card spacing separates the two cards, while the section spacing is used
        // above and below the pair.
        verticalSpacer(MaterialTheme.spacing.cardSpacing)

        // The country card follows the same pattern as the language card: the selection comes from
        // state.selectedCountry, and a change goes out as CountrySelected.
        DynamicShimmerPlaceholder(
            isLoading = state.isLoading,
            contentAfterLoading = {
                SettingsCard(
                    cardTitle = stringResource(id = R.string.profile_country_card_title),
                    cardSubtitle = stringResource(id = R.string.profile_country_card_description),
                    bottomContent = {
                        CountryDropDownMenu(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.contentPadding)
                                .padding(bottom = MaterialTheme.spacing.contentPadding),
                            focusManager = focusManager,
                            selectedCountryCode = state.selectedCountry,
                            onChanged = { selectedCountryCode ->
                                onEvent(
                                    ProfileSelectLanguageEvent.CountrySelected(
                                        selectedCountryCode
                                    )
                                )
                            }
                        )
                    }
                )
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.contentPadding)
                .shadow(5.dp, MaterialTheme.shapes.medium)
        )

        verticalSpacer(MaterialTheme.spacing.sectionSpacing)

        // The sheet is only added to composition while the screen's flag is true. Once the flag
        // goes false after hiding, the sheet composable is removed.
        if (termsSheetVisible) {
            // Consent toggles go out as ConsentStateChanged events. dismissBottomSheet is passed
            // through unchanged, so the screen decides whether the dismissal confirms consents or
            // just closes the sheet.
            ProfileLanguageChangeConditionsBottomSheet(
                sheetState = sheetState,
                consents = state.consents,
                onConsentStateChanged = { updatedConsent ->
                    onEvent(ProfileSelectLanguageEvent.ConsentStateChanged(updatedConsent))
                },
                dismissBottomSheet = dismissBottomSheet
            )
        }
    }
}
