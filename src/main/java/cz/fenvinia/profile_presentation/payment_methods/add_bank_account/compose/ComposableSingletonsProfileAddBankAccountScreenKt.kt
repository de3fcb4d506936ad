/*
 * Builds composable lambdas once, when this object is first initialized, and keeps them in fields
 * so callers reuse the same instances. The two public lambdas show a full-width, horizontally
 * padded dropdown titled from a string resource, with no items. The private lambdas render
 * ProfileAddBankAccountContent with fixed states and a no-op event handler. The snackbar is off in
 * both.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cz.fenvinia.core_ui.components.DropDownItem
import cz.fenvinia.core_ui.components.SyralinDropDownMenu
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountState

object ComposableSingletonsProfileAddBankAccountScreenKt {

    /**
     * Each field calls its builder function once during object initialization, so every read
     * returns the same lambda instance.
     */
    val emptyDropDownLambda = emptyDropDownContent()

    val dropDownLambda = dropDownContent()

    private val previewWithCountriesLambda = previewWithCountriesContent()

    private val previewLoadingLambda = previewLoadingContent()

    private fun emptyDropDownContent() = @Composable {
        val label = stringResource(R.string.add_bank_account_dropdown_title)
        // With an empty item list, the menu has nothing to select, and the selection callback
        // below ignores its argument.
        val bankList = emptyList<DropDownItem>()
        SyralinDropDownMenu(
            items = bankList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            titleText = label,
            onItemSelected = {

            }
        )
    }

    private fun dropDownContent() = @Composable {
        val label = stringResource(R.string.add_bank_account_dropdown_title)
        // Same empty list as emptyDropDownContent, so both public lambdas render identically.
        val bankList = emptyList<DropDownItem>()
        SyralinDropDownMenu(
            items = bankList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            titleText = label,
            onItemSelected = {

            }
        )
    }

    private fun previewWithCountriesContent() = @Composable {
        ProfileAddBankAccountContent(
            uiState = ProfileAddBankAccountState(
                availableCountryCodes = listOf("CZ", "HU"),
                selectedCountryCode = "CZ",
            ),
            onEvent = {},
            showSnackbar = false
        )
    }

    private fun previewLoadingContent() = @Composable {
        ProfileAddBankAccountContent(
            uiState = ProfileAddBankAccountState(isLoading = true),
            onEvent = {},
            showSnackbar = false
        )
    }
}
