/*
 * Builds preview-only payment method sections from fixed sample data. Each private composable is
 * wrapped in a `@Composable () -> Unit` value by function reference. The two list composables,
 * cards and bank accounts, are passed as the content slot of a `ProfilePaymentMethodCard`. Every
 * click callback is an empty function, so interacting with a preview changes nothing. All icon
 * URLs and tokens are empty strings.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_presentation.R

object ProfilePaymentMethodCardSingletons {
    @Composable
    private fun previewCardSection() {
        // The content slot takes `cardPaymentMethodsPreview`, which is declared further down. This
        // is fine because it is read only when this composable runs, not while the object is being
        // initialized.
        ProfilePaymentMethodCard(
            titleRes = R.string.f,
            buttonTextRes = R.string.e,
            subtitleRes = R.string.d,
            onButtonClick = ::noOpSectionAction,
            modifier = Modifier.padding(32.dp),
            content = cardPaymentMethodsPreview,
        )
    }

    /**
     * The function reference turns the private composable into a value matching the composable
     * lambda type, so it can be passed wherever a content slot is expected.
     */
    private val cardSectionPreview: @Composable () -> Unit = ::previewCardSection

    // Uses the card's default modifier
    @Composable
    private fun previewBankAccountSection() {
        // The only differences from the card section are the click handler and the content slot;
        // the string resources are the same.
        ProfilePaymentMethodCard(
            titleRes = R.string.f,
            buttonTextRes = R.string.e,
            subtitleRes = R.string.d,
            onButtonClick = ::noOpBankAccountSectionAction,
            content = bankAccountsPreview,
        )
    }

    /**
     * This wraps the bank account section the same way `cardSectionPreview` wraps the card
     * section.
     */
    private val bankAccountSectionPreview: @Composable () -> Unit = ::previewBankAccountSection

    @Composable
    private fun previewBankAccounts() {
        // The two accounts share one number and differ only in isDefault.
        // bankAccountsLoadingState holds one entry for each sample account.
        BankAccountsContent(
            bankAccounts = listOf(
                ProfileBankAccount(
                    country = "CZ",
                    bankAccount = "123456780/0300",
                    isDefault = false,
                    bankIconUrl = "",
                ),
                ProfileBankAccount(
                    country = "CZ",
                    bankAccount = "123456780/0300",
                    isDefault = true,
                    bankIconUrl = "",
                ),
            ),
            bankAccountsLoadingState = listOf(false, false),
            onOptionClick = ::onBankAccountClick,
        )
    }

    private val bankAccountsPreview: @Composable () -> Unit = ::previewBankAccounts

    @Composable
    private fun previewCardPaymentMethods() {
        // The two cards differ only in cardBrand and preferred, so both states render side by side.
        // bankAccountsLoadingState holds one entry per card.
        CardAccountContent(
            cardAccount = listOf(
                CardPaymentMethod(
                    text = "420******420",
                    cardBrand = "VISA",
                    cardBrandImageUrl = "",
                    token = "",
                    temporary = false,
                    preferred = true,
                ),
                CardPaymentMethod(
                    text = "420******420",
                    cardBrand = "MasterCard",
                    cardBrandImageUrl = "",
                    token = "",
                    temporary = false,
                    preferred = false,
                ),
            ),
            bankAccountsLoadingState = listOf(false, false),
            isGooglePayAvailable = true,
            isGooglePayLoading = false,
            onClickOnGooglePay = ::noOpCardAction,
            onOptionClick = ::onCardPaymentMethodClick,
        )
    }

    private val cardPaymentMethodsPreview: @Composable () -> Unit = ::previewCardPaymentMethods

    /**
     * Each handler below takes the parameter type its callback requires but ignores it, so any
     * click in a preview does nothing.
     */
    private fun noOpSectionAction() {}

    private fun noOpBankAccountSectionAction() {}

    private fun onBankAccountClick(bankAccount: ProfileBankAccount) {}

    private fun noOpCardAction() {}

    private fun onCardPaymentMethodClick(cardPaymentMethod: CardPaymentMethod) {}
}
