/*
 * Defines the closed set of events that the payment method list screen passes to its view model's
 * onEvent. These are navigation requests, loading and refresh triggers, focus changes on a card or
 * bank account, an action on a payment type, and the Google Pay availability result. Because the
 * interface is sealed, a `when` over these events can be exhaustive.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list

import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.PaymentType
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount

sealed interface ProfilePaymentMethodListEvent {

    data object NavigateAddPaymentCardScreen : ProfilePaymentMethodListEvent

    /**
     * Carries the account and its country as plain strings, together with the edit flag. Each
     * field has a default, so a caller can omit what it does not set.
     */
    data class NavigateToAddBankAccountScreen(
        val bankAccount: String = "",
        val bankAccountCountry: String = "",
        val isEditMode: Boolean = false
    ) : ProfilePaymentMethodListEvent

    data object GetAccountPaymentMethod : ProfilePaymentMethodListEvent
    data object GetAccountCardList : ProfilePaymentMethodListEvent
    data object SetUpGooglePayAsDefaultPaymentMethod : ProfilePaymentMethodListEvent
    data object RefreshPaymentMethods : ProfilePaymentMethodListEvent

    /**
     * The card is nullable, so this event can also carry no card at all.
     */
    data class UpdateFocusedCardItem(
        val cardAccount: CardPaymentMethod?
    ) : ProfilePaymentMethodListEvent

    data class UpdateFocusedBankItem(
        val bankAccount: ProfileBankAccount?
    ) : ProfilePaymentMethodListEvent

    data class SendPaymentMethodAction(
        val actionType: PaymentMethodAction,
        val paymentType: PaymentType
    ) : ProfilePaymentMethodListEvent

    /**
     * Carries the fragment's Google Pay check result; a failed check arrives here as false.
     */
    data class IsGooglePayAvailable(
        val isGooglePayAvailable: Boolean
    ) : ProfilePaymentMethodListEvent

}
