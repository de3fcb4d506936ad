/*
 * Holds the immutable UI state of the payment method list: the loaded bank accounts and cards, the
 * last-clicked one of each, and the Google Pay and card-payment switches. Every field has a
 * default, so an empty constructor gives a blank, non-refreshing screen.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list

import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount

data class ProfilePaymentMethodListState(
    val isRefreshing: Boolean = false,
    val bankAccountData: List<ProfileBankAccount> = emptyList(),
    val clickedBankAccount: ProfileBankAccount? = null,
    val clickedCardAccount: CardPaymentMethod? = null,
    val bankAccountLoadingState: List<Boolean> = emptyList(),
    val cardAccountLoadingState: List<Boolean> = emptyList(),
    val cardAccountData: List<CardPaymentMethod> = emptyList(),
    val cardMerchantId: String? = null,
    val isGooglePayAvailable: Boolean = false,
    val isGooglePayPreferred: Boolean = false,
    val cardPaymentFeatureFlag: Boolean = false
)
