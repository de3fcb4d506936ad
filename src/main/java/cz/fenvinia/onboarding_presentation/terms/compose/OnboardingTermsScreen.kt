/*
 * Shows the onboarding terms screen: a scrollable column with an image, a title, body text, one
 * checkbox per consent in display order, and a confirm button. The public screen gets a Hilt view
 * model, collects its state with lifecycle awareness and hands the view model's onEvent to the
 * content composable. The content asks for the consents when it enters composition and builds a
 * map of checkbox states from the current state. It reports each checkbox change, and later the
 * whole set of choices, back through events. The back press is intercepted only when the screen
 * was launched from Settings.
 */
package cz.fenvinia.onboarding_presentation.terms.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.ConsentCheckboxWithText
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.onboarding_domain.domain.model.Consent
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsEvent
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsState
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsViewModel
import cz.fenvinia.onboarding_presentation.R

@Composable
internal fun OnboardingTermsContent(
    onEvent: (OnboardingTermsEvent) -> Unit,
    state: State<OnboardingTermsState>,
    launchContext: OnboardingTermsScreenLaunchContext
) {
    // The key is constant, so this runs once when the composable enters composition and not on
    // recomposition; it asks the view model to load the consents.
    LaunchedEffect(true) {
        onEvent(OnboardingTermsEvent.GetTermsConsents)
    }

    val consents = state.value.consents
    // This map is rebuilt on every recomposition, so each MutableState starts from the consent's
    // isChecked value in the current state. Keys are consent types; each value pairs that state
    // with the consent's analytics mode names.
    val checkStates = hashMapOf(
        *consents.values.map {
            it.type to Pair(mutableStateOf(it.isChecked), it.analyticsConsentModeNames)
        }.toTypedArray()
    )

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.mediumSmall))
        Image(
            painter = painterResource(id = R.drawable.c),
            contentDescription = "image terms"
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xLarge))
        Text(
            text = stringResource(id = R.string.c),
            color = MaterialTheme.syralinColors.textColor,
            style = MaterialTheme.syralinTypography.titleLarge,
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        Text(
            text = stringResource(id = R.string.b),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.large)
                .padding(bottom = MaterialTheme.spacing.xxLarge),
            color = MaterialTheme.syralinColors.textColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.syralinTypography.bodyMedium,
        )

        Spacer(modifier = Modifier.weight(1f))

        // Entries are sorted by each consent's order; sortedBy is stable, so equal orders keep the
        // map's iteration order.
        val consentOrdered = consents.entries.sortedBy { it.value.order }
        val consentSize = consentOrdered.size
        consentOrdered.forEachIndexed { index, consent ->
            ConsentCheckboxWithText(
                checkboxGeneralTerms = checkStates[consent.key]?.first!!,
                textSegments = consent.value.label,
                onCheckedChange = {
                    emitConsentChange(
                        onEvent = onEvent,
                        consentKey = consent.key,
                        consent = consent.value,
                        isChecked = it
                    )
                }
            )
            // Spacing goes only between checkboxes. For example, with three consents a spacer
            // follows indices 0 and 1 but not 2.
            if (index != consentSize - 1) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            }
        }

        // This is true when every required consent is checked; unchecked optional consents never
        // block. An empty map yields true. One required consent left unchecked yields false.
        val areConsentsChecked = checkStates.all { consentEntry ->
            consentEntry.value.first.value || !consents[consentEntry.key]!!.isRequired
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.largePlus))
        buttonPrimary(
            text = stringResource(id = R.string.d),
            onClick = {
                emitConfirmConsents(
                    checkStates = checkStates,
                    onEvent = onEvent,
                    launchContext = launchContext
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = areConsentsChecked && !state.value.isRequestInProgress,
            isLoading = state.value.isRequestInProgress,
        )
        verticalSpacer(size = MaterialTheme.spacing.medium)
    }
}

/**
 * Builds a single-consent update whose type is the map key, whose granted flag is the new checkbox
 * value, and whose analytics mode names come from the consent itself.
 */
private fun emitConsentChange(
    onEvent: (OnboardingTermsEvent) -> Unit,
    consentKey: String,
    consent: Consent,
    isChecked: Boolean
) {
    onEvent(
        OnboardingTermsEvent.ConsentStateChanged(
            AccountUpdateConsentModel(
                type = consentKey,
                isGranted = isChecked,
                analyticsConsentModeNames = consent.analyticsConsentModeNames
            )
        )
    )
}

/**
 * Turns every entry of checkStates, required or optional, into a ConsentStateChanged with its
 * current checked value. The list follows HashMap iteration order rather than display order and is
 * sent with the launch context in one ConfirmConsents event.
 */
private fun emitConfirmConsents(
    checkStates: HashMap<String, Pair<MutableState<Boolean>, List<String>>>,
    onEvent: (OnboardingTermsEvent) -> Unit,
    launchContext: OnboardingTermsScreenLaunchContext
) {
    onEvent(
        OnboardingTermsEvent.ConfirmConsents(
            consents = checkStates.map {
                OnboardingTermsEvent.ConsentStateChanged(
                    AccountUpdateConsentModel(
                        type = it.key,
                        isGranted = it.value.first.value,
                        analyticsConsentModeNames = it.value.second
                    )
                )
            },
            launchContext = launchContext
        )
    )
}

@Composable
fun OnboardingTermsScreen(
    launchContext: OnboardingTermsScreenLaunchContext
) {
    val viewModel: OnboardingTermsViewModel = hiltViewModel()
    val state = viewModel.state.collectAsStateWithLifecycle()
    SyralinTheme {
        // Only the Settings launch context enables this handler; in every other context the back
        // press is not intercepted here.
        BackHandler(enabled = launchContext == OnboardingTermsScreenLaunchContext.Settings) {
            onBackPressed(viewModel = viewModel, launchContext = launchContext)
        }

        OnboardingTermsContent(
            onEvent = viewModel::onEvent,
            state = state,
            launchContext = launchContext
        )
    }
}

private fun onBackPressed(
    viewModel: OnboardingTermsViewModel,
    launchContext: OnboardingTermsScreenLaunchContext
) {
    // The launch context travels with the back event to the view model.
    viewModel.onEvent(OnboardingTermsEvent.BackPressed(launchContext))
}
