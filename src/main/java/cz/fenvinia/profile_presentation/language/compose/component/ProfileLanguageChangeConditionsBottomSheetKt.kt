/*
 * Shows a modal bottom sheet that lists consents for a language change and lets the user confirm
 * or dismiss. The public composable wraps the content in a ModalBottomSheet, and every way of
 * closing it goes through dismissBottomSheet: true only from the confirm button, false otherwise.
 * The content builds a map from consent type to a Compose state (seeded from each consent's
 * isChecked) paired with its analytics names. From that map it decides whether confirming is
 * allowed, and it hands the map to the consents section. Checkbox changes leave this file only as
 * AccountUpdateConsentModel values passed to onConsentStateChanged.
 */
package cz.fenvinia.profile_presentation.language.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cz.fenvinia.core_ui.components.ConsentCheckboxWithText
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.onboarding_domain.domain.model.Consent
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel
import cz.fenvinia.profile_presentation.R

import java.util.HashMap

import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileLanguageChangeConditionsBottomSheet(
    modifier: Modifier = Modifier,
    sheetState : SheetState,
    consents: HashMap<String, Consent>,
    onConsentStateChanged: (AccountUpdateConsentModel) -> Unit,
    dismissBottomSheet : (Boolean) -> Unit
) {

// Logs the default sheet window insets at debug level each time this composable runs.
Timber.d(BottomSheetDefaults.windowInsets.toString())
    // A swipe down or a tap outside reports false, the same as the dismiss button.
    ModalBottomSheet(
        sheetState = sheetState,
        containerColor =  MaterialTheme.componentColors.bottomSheetBackground,
        onDismissRequest = { dismissBottomSheet(false)},
    ) {
        // Sheet content
        ProfileLanguageChangeConditionsBottomSheetContent(modifier, consents, onConsentStateChanged,dismissBottomSheet)
    }
}

@Composable
private fun ProfileLanguageChangeConditionsBottomSheetContent(
    modifier: Modifier = Modifier,
    consents: HashMap<String, Consent>,
    onConsentStateChanged: (AccountUpdateConsentModel) -> Unit,
    dismissBottomSheet: (Boolean) -> Unit
) {
    // This map is not remembered, so it is rebuilt from consents every time this content composes.
    // If two consents share a type, the later one in iteration order replaces the earlier.
    val consentState = HashMap<String, Pair<MutableState<Boolean>, List<String>>>()

    // Initialize consentStates based on the values from the consents HashMap
    consents.values.forEach { consent ->
        consentState[consent.type] = Pair(mutableStateOf(consent.isChecked), consent.analyticsConsentModeNames)
    }

    // Calculate whether all required consents are checked
    val allConsentsChecked = consentState.all { (key, value) ->
        val getConsent = consents[key]
        var boolVal = true
        if (!value.first.value) {
            // Lookup is by consent type, so this throws unless each consent is stored in consents
            // under its own type. It only runs for unchecked entries.
            getConsent!!.let { consent ->
                if (consent.isRequired) {
                    boolVal = false
                }
            }
        }
        boolVal
    }
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(MaterialTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.img_language_change_conditions),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
        )
        verticalSpacer(spacing = MaterialTheme.spacing.contentPadding)
        Text(
            text = stringResource(id = R.string.profile_language_change_conditions_title),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.componentColors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.title,
        )
        verticalSpacer(spacing = MaterialTheme.spacing.contentPadding)
        Text(
            text = stringResource(id = R.string.profile_language_change_conditions_description),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.componentColors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.bodyText,
        )
        verticalSpacer(spacing = MaterialTheme.spacing.sectionSpacing)
        ConsentsSection(onConsentStateChanged = onConsentStateChanged, consents = consents, consentStates = consentState)
        verticalSpacer(spacing = MaterialTheme.spacing.actionsSpacing)
        // The button reports true, the only path that signals acceptance, and it is enabled only
        // when allConsentsChecked holds.
        buttonPrimary(
            text = stringResource(id = R.string.profile_language_change_conditions_confirm),
            onClick = {
                dismissBottomSheet(true)
            },
            modifier = Modifier.fillMaxWidth(),
            isEnabled = allConsentsChecked
        )
        verticalSpacer(spacing = MaterialTheme.spacing.buttonSpacing)
        buttonSecondary(
            text = stringResource(id = R.string.profile_language_change_conditions_dismiss),
            onClick = { dismissBottomSheet(false) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun ConsentsSection(
    onConsentStateChanged: (AccountUpdateConsentModel) -> Unit,
    consents: HashMap<String, Consent>,
    consentStates: HashMap<String, Pair<MutableState<Boolean>, List<String>>>,
) {
    // Items are shown in ascending order; sortedBy is stable, so consents with equal order keep
    // the map's iteration order.
    val sortedConsent = consents.entries.sortedBy { it.value.order }
    sortedConsent.forEachIndexed { index, item ->
        val key = item.key
        val value = item.value
        // This throws unless consentStates has an entry for this map key, which again requires
        // each key to equal its consent's type.
        val consentValue = consentStates[key]!!.first
        val consentLabel = value.label

        // The checkbox is given the state object from consentStates, while the callback builds its
        // model from the map key and from the consent's own analytics names, not from the pair.
        ConsentCheckboxWithText(
            checkboxGeneralTerms = consentValue,
            textSegments = consentLabel,
            onCheckedChange = { isChecked ->
                val consentModel = AccountUpdateConsentModel(
                    type = key,
                    isGranted = isChecked,
                    analyticsConsentModeNames = value.analyticsConsentModeNames
                )
                onConsentStateChanged(consentModel)
            }
        )

        // Adds a spacer between items but not after the last. For three consents, spacers follow
        // indexes 0 and 1 only.
        if (index != consents.size - 1) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.contentPadding))
        }
    }
}
