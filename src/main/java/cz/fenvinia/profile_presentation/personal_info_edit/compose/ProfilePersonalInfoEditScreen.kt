/*
 * Compose UI for editing profile personal details: full name, a read-only email, street, city and
 * postal code, followed by a save button. The public screen gets a Hilt view model, collects its
 * state with lifecycle awareness and passes that state and the view model's onEvent to a stateless
 * content composable. Each field edit and the save click go back up as
 * ProfilePersonalInfoEditEvent values, so the view model holds all state and this code only
 * renders it. The preview renders the content with a default state and an empty handler.
 */
package cz.fenvinia.profile_presentation.personal_info_edit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.components.TextFieldKeyboardType
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.appTextField
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.validators.PostalCodeValidatorImpl
import cz.fenvinia.core_ui.validators.TextFieldValidator
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditEvent
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditState
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditViewModel

/**
 * Draws one field from a TextFieldState. Each edit is sent as TextFieldValueChanged tagged with
 * state.type, so one event type serves every field and the view model tells them apart by that
 * tag. fillMaxWidth is appended to whatever modifier the caller passes.
 */
@Composable
private fun PersonalInfoTextField(
    modifier: Modifier = Modifier,
    state: ProfilePersonalInfoEditState.TextFieldState,
    onEvent: (ProfilePersonalInfoEditEvent) -> Unit,
    keyboardType: TextFieldKeyboardType,
    imeAction: ImeAction = ImeAction.Default,
    enabled: Boolean = true,
    trailingIcon: TextFieldTrailingIconType? = TextFieldTrailingIconType.CLEAR,
    validator: TextFieldValidator? = null
) {
    // The label and error text are resolved with asString, which takes a Context, so the current
    // one is read here.
    val context = LocalContext.current
    appTextField(
        value = state.value,
        label = state.typeLabel.asString(context),
        isError = state.isError,
        trailingIconType = trailingIcon,
        onValueChange = { newValue -> onEvent(ProfilePersonalInfoEditEvent.TextFieldValueChanged(newValue, state.type)) },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        errorText = state.errorText.asString(context),
        keyboardType = keyboardType,
        imeAction = imeAction,
        validator = validator
    )
}

@Composable
fun ProfilePersonalInfoEditScreen() {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val viewModel = hiltViewModel<ProfilePersonalInfoEditViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and the delegate re-reads the latest
    // state on each recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()

    AppTheme {
        ProfilePersonalInfoEditScreenContent(
            state = state,
            onEvent = viewModel::onEvent
        )
    }
}

@Composable
fun ProfilePersonalInfoEditScreenContent(
    state: ProfilePersonalInfoEditState,
    onEvent: (ProfilePersonalInfoEditEvent) -> Unit
) {
    // remember keeps one validator instance across recompositions instead of building a new one on
    // every state change.
    val postalCodeValidator = remember { PostalCodeValidatorImpl(null) }

    // SpaceBetween together with the weighted inner column keeps the save button at the bottom of
    // the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the scrolling column the height left over after the button. This bounds
        // verticalScroll, so the fields scroll while the button stays in view.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            verticalSpacer(size = MaterialTheme.spacing.contentTop)

            // The semantics contentType gives autofill a hint for this field. The field is
            // editable only while the state is neither saving nor loading.
            PersonalInfoTextField(
                modifier =
                    Modifier.semantics { contentType = ContentType.PersonFullName },
                state = state.fullNameState,
                enabled = !state.isSavingData && !state.isLoading,
                onEvent = onEvent,
                keyboardType = TextFieldKeyboardType.NAME
            )
            // Email is passed enabled = false with no trailing icon, whatever the state.
            PersonalInfoTextField(
                modifier = Modifier,
                state = state.emailState,
                enabled = false,
                trailingIcon = TextFieldTrailingIconType.NONE,
                onEvent = onEvent,
                keyboardType = TextFieldKeyboardType.EMAIL
            )
            PersonalInfoTextField(
                modifier =
                    Modifier.semantics { contentType = ContentType.AddressStreet },
                state = state.streetState,
                enabled = !state.isSavingData && !state.isLoading,
                onEvent = onEvent,
                keyboardType = TextFieldKeyboardType.ADDRESS
            )
            PersonalInfoTextField(
                modifier =
                    Modifier.semantics { contentType = ContentType.AddressLocality },
                state = state.cityState,
                enabled = !state.isSavingData && !state.isLoading,
                onEvent = onEvent,
                keyboardType = TextFieldKeyboardType.ADDRESS
            )
            // As the last field it uses ImeAction.Done, and it is the only field given a
            // validator.
            PersonalInfoTextField(
                modifier =
                    Modifier.semantics { contentType = ContentType.PostalCode },
                state = state.postalCodeState,
                enabled = !state.isSavingData && !state.isLoading,
                onEvent = onEvent,
                keyboardType = TextFieldKeyboardType.POSTAL_CODE,
                imeAction = ImeAction.Done,
                validator = postalCodeValidator
            )
            verticalSpacer(size = MaterialTheme.spacing.contentBottom)
        }

        // The button checks only isLoading. For example, with isSavingData true and isLoading
        // false, the fields above are disabled while the button stays enabled and shows its
        // loading indicator.
        buttonPrimary(
            text = stringResource(R.string.n_profile_personal_info_save_button),
            onClick = { onEvent(ProfilePersonalInfoEditEvent.SaveButtonClicked) },
            enabled = !state.isLoading,
            showLoading = state.isSavingData,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = MaterialTheme.spacing.screenPadding)
        )
    }
}

/**
 * Renders the content with a default-constructed state and no view model.
 */
@Preview
@Composable
private fun ProfilePersonalInfoEditScreenPreview() {
    AppTheme {
        ProfilePersonalInfoEditScreenContent(
            state = ProfilePersonalInfoEditState(),
            onEvent = {}
        )
    }
}
