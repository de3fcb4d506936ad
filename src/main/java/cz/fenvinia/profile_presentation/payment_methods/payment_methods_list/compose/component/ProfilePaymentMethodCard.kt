/*
 * Renders a payment-methods section of the profile as an elevated card: a title, a subtitle,
 * caller-supplied content, then a full-width primary button. BankAccountsContent and
 * CardAccountContent are list bodies for that content slot. Each draws nothing when it has nothing
 * to show; otherwise it draws a divider, then one row per item, with each row's loading flag read
 * from a parallel Boolean list by the same index. The composables hold no state and report taps
 * only through their callbacks.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.getSpacing
import cz.fenvinia.payment_presentation.compose.SyralinGooglePayRowItem
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.items.ProfilePaymentMethodBankAccountItem
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.items.ProfilePaymentMethodCardItem

import unnamed.SyralinHorizontalDivider

/**
 * Takes string resource ids rather than text and resolves them with stringResource during
 * composition. The content has no padding or spacing around it, so the gap between content and
 * button comes from the content itself.
 */
@Composable
fun ProfilePaymentMethodCard(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @StringRes buttonTextRes: Int,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    SyralinElevatedCard(
        modifier = modifier
    ) {
        Column {
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.getSpacing().medium)
                    .padding(horizontal = MaterialTheme.getSpacing().medium),
                text = stringResource(titleRes),
                color = MaterialTheme.getSyralinColors().textPrimary,
                style = MaterialTheme.getSyralinTypography().titleMedium
            )
            verticalSpacer(MaterialTheme.getSpacing().large)
            // Horizontal medium plus an extra end medium gives the subtitle a right inset of two
            // medium steps against one on the left, so it wraps earlier than the title.
            Text(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.getSpacing().medium)
                    .padding(end = MaterialTheme.getSpacing().medium),
                text = stringResource(subtitleRes),
                color = MaterialTheme.getSyralinColors().textPrimary,
                style = MaterialTheme.getSyralinTypography().bodyMedium
            )
            verticalSpacer(MaterialTheme.getSpacing().medium)

            // Rendered flush in the column; an empty lambda leaves the subtitle spacer directly
            // above the button.
            content.invoke()

            // The bottom padding is the only spacing below the button and closes the card.
            buttonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.getSpacing().medium)
                    .padding(bottom = MaterialTheme.getSpacing().medium),
                text = stringResource(buttonTextRes),
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Precondition: bankAccountsLoadingState must have at least as many entries as bankAccounts, or
 * indexing throws IndexOutOfBoundsException during composition. An empty list emits nothing, not
 * even the divider.
 */
@Composable
fun BankAccountsContent(
    bankAccounts: List<ProfileBankAccount>,
    bankAccountsLoadingState: List<Boolean>,
    onOptionClick: (ProfileBankAccount) -> Unit
) {
    if (bankAccounts.isNotEmpty()) {
        SyralinHorizontalDivider()
        verticalSpacer(MaterialTheme.getSpacing().medium)
        Column {
            bankAccounts.forEachIndexed { index, account ->
                ProfilePaymentMethodBankAccountItem(
                    account,
                    bankAccountsLoadingState[index],
                    onOptionClick
                )
                // Each row gets this small gap plus the one below, so between rows the gap is two
                // small steps and after the last row it is small plus medium.
                verticalSpacer(MaterialTheme.getSpacing().small)
                // The last item gets a larger gap before the card's button
                if (index == bankAccounts.lastIndex) {
                    verticalSpacer(MaterialTheme.getSpacing().medium)
                } else {
                    verticalSpacer(MaterialTheme.getSpacing().small)
                }
            }
        }
    }
}

@Composable
fun CardAccountContent(
    cardAccount: List<CardPaymentMethod>,
    bankAccountsLoadingState: List<Boolean>,
    isGooglePayAvailable: Boolean,
    isGooglePayLoading: Boolean,
    onClickOnGooglePay: () -> Unit,
    onOptionClick: (CardPaymentMethod) -> Unit
) {
    // The Google Pay row alone is enough to show the divider and column, so an empty card list
    // with Google Pay available still renders a block.
    if (cardAccount.isNotEmpty() || isGooglePayAvailable) {
        SyralinHorizontalDivider()
        verticalSpacer(MaterialTheme.getSpacing().medium)
        Column {
            if (isGooglePayAvailable) {
                SyralinGooglePayRowItem(
                    isGooglePayLoading,
                    onClickOnGooglePay,
                    Modifier.padding(
                        horizontal = MaterialTheme.getSpacing().medium,
                        vertical = MaterialTheme.getSpacing().extraSmall
                    )
                )
            }
            // The index counts cards only, starting at 0 even when the Google Pay row is above, so
            // the loading list must have an entry per card in card order.
            cardAccount.forEachIndexed { index, card ->
                ProfilePaymentMethodCardItem(
                    card,
                    bankAccountsLoadingState[index],
                    onOptionClick
                )
                verticalSpacer(MaterialTheme.getSpacing().small)
                // The last item gets a larger gap before the card's button
                if (index == cardAccount.lastIndex) {
                    verticalSpacer(MaterialTheme.getSpacing().medium)
                } else {
                    verticalSpacer(MaterialTheme.getSpacing().small)
                }
            }
        }
    }
}
