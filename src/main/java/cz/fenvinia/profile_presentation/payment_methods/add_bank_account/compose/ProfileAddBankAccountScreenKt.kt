/*
 * Renders the add-bank-account form from a Hilt view model's state, which is collected with
 * lifecycle awareness, and picks one of three screens. A fetch error for allowed countries shows
 * an error screen whose button asks the view model to fetch them again. While fetching, shimmering
 * placeholders are shown. Otherwise the form shows a country dropdown, an account number field and
 * a save button. The field, the dropdown selection and the save click are sent to the view model
 * as ProfileAddBankAccountEvent values, and the field's text comes back from the emitted state.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.util.TypedValueCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.animation.DynamicShimmerPlaceholder
import cz.fenvinia.core_ui.components.DropDownItem
import cz.fenvinia.core_ui.components.SyralinDropDownMenu
import cz.fenvinia.core_ui.components.SyralinErrorScreen
import cz.fenvinia.core_ui.components.TextFieldTrailingIconType
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.columnWeightSpacer
import cz.fenvinia.core_ui.components.syralinTextField
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.extension.shimmerEffect
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountEvent
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountState
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountViewModel

@Composable
fun ProfileAddBankAccountScreen() {
    val viewModel: ProfileAddBankAccountViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    SyralinTheme {
        // Copying the error into a local val lets it smart-cast to non-null. Because the error is
        // checked first, it wins even when isFetchingAllowedCountries is still true.
        val errorMessage = state.fetchingAllowedCountriesErrorMessage
        when {
            errorMessage != null -> {
                SyralinErrorScreen(
                    errorText = errorMessage.asString(context),
                    onButtonClick = {
                        viewModel.onEvent(ProfileAddBankAccountEvent.GetAvailableCountryForAddingBankAccount)
                    }
                )
            }
            state.isFetchingAllowedCountries -> LoadingContent()
            else -> ProfileAddBankAccountContent(
                state,
                viewModel::onEvent,
                state.isEditMode
            )
        }
    }
}

/**
 * isEditMode does two jobs here: it enables the country dropdown and it chooses which of the two
 * button labels is shown.
 */
@Composable
fun ProfileAddBankAccountContent(
    state: ProfileAddBankAccountState,
    onEvent: (ProfileAddBankAccountEvent) -> Unit,
    isEditMode: Boolean
) {
    val context = LocalContext.current
    // Countries keep the order of `CountryEnum.getAllCountries()`, and only allowed codes remain. An
    // empty allowed list gives an empty dropdown. The list is rebuilt on every recomposition.
    val countryItems = CountryEnum.getAllCountries()
        .filter { state.allowedCountries.contains(it.countryCode) }
        .map { DropDownItem(it.countryCode, UiText.DynamicString(context.getString(it.countryNameResId)), it.flagResId) }
    // remember has no keys, so the selection is worked out only on the first composition. Later
    // changes to state.selectedCountry or allowedCountries do not reset it. It starts as null when
    // the stored code is missing from the allowed list, or when that list is empty.
    var selectedItem by remember {
        mutableStateOf(countryItems.firstOrNull { it.id == state.selectedCountry })
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        verticalSpacer(size = MaterialTheme.spacing.large)
        // A pick is sent to the view model as a country code and is also written to the local
        // selectedItem. The dropdown reads only that local value, so skipping the local write
        // would leave the old country showing.
        SyralinDropDownMenu(
            modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect(state.isFetchingAllowedCountries)
                .padding(horizontal = MaterialTheme.spacing.medium),
            label = stringResource(id = R.string.I1),
            items = countryItems,
            selectedItem = selectedItem,
            enabled = isEditMode,
            onItemSelected = {
                onEvent(ProfileAddBankAccountEvent.UpdateSelectedCountry(it.id))
                selectedItem = it
            }
        )
        verticalSpacer(size = MaterialTheme.spacing.medium)
        // The field is driven by state.accountNumber. A keystroke appears only after the view
        // model puts the new text into the state.
        syralinTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium),
            text = state.accountNumber,
            hint = stringResource(id = R.string.G1),
            trailingIconType = TextFieldTrailingIconType.CLEAR,
            onValueChange = {
                onEvent(ProfileAddBankAccountEvent.UpdateBankAccount(it))
            }
        )
        // The weighted spacer takes up the leftover height, so the button sits at the bottom of
        // the column.
        columnWeightSpacer(weight = 1.0f)
        // The click event carries no data, so the view model saves from its own state.
        // onGloballyPositioned comes after both padding modifiers, so the measured height includes
        // the bottom spacing. For example, at density 2.0 a 120px measurement gives 120 + 64 =
        // 184px. This event can fire again on any relayout.
        buttonPrimary(
            text = if (isEditMode) {
                stringResource(id = R.string.J1)
            } else {
                stringResource(id = R.string.H1)
            },
            isEnabled = state.isSaveBankAccountEnabled,
            isLoading = state.buttonLoadingState,
            onClick = { onEvent(ProfileAddBankAccountEvent.AddBankAccount) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium)
                .onGloballyPositioned {
                    // Keep snackbars above the button: its height plus 32dp
                    onEvent(
                        ProfileAddBankAccountEvent.AddSnackbarBottomPadding(
                            it.size.height + TypedValueCompat.dpToPx(32f, context.resources.displayMetrics).toInt()
                        )
                    )
                }
        )
    }
}

/**
 * Mirrors the form's layout with a disabled, empty dropdown and an empty field, each wrapped in a
 * placeholder that is always loading and clipped to the medium shape. No button is drawn, so
 * nothing can be submitted before the countries arrive.
 */
@Composable
private fun LoadingContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        verticalSpacer(size = MaterialTheme.spacing.large)
        DynamicShimmerPlaceholder(
            isLoading = true,
            contentAfterLoading = {
                SyralinDropDownMenu(
                    label = "",
                    items = emptyList(),
                    selectedItem = null,
                    enabled = false,
                    onItemSelected = {}
                )
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .clip(MaterialTheme.shapes.medium)
        )
        verticalSpacer(size = MaterialTheme.spacing.medium)
        DynamicShimmerPlaceholder(
            isLoading = true,
            contentAfterLoading = {
                syralinTextField(
                    text = "",
                    hint = "",
                    onValueChange = {}
                )
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .clip(MaterialTheme.shapes.medium)
        )
    }
}
