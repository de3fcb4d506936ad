/*
 * Backs the profile screen that lists a user's payment cards and bank accounts. It loads both
 * lists through the profile use cases and keeps them in one StateFlow, together with per-item
 * loading flags and the Google Pay status. The UI sends ProfilePaymentMethodListEvent values into
 * onEvent, which launches one coroutine per event; navigation and snackbars leave through the
 * shared event bus. An item must be focused through an UpdateFocused event before an action is
 * sent, because the send methods act only on the stored clickedCardAccount or clickedBankAccount.
 * After a successful delete or bank default change, the list is reloaded by sending a load event
 * back into onEvent.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.payment_domain.model.PaymentMethodType
import cz.fenvinia.payment_domain.use_case.PaymentUseCases
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.profile_domain.model.card.ProfileCardsAccountModel
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.PaymentType
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount
import cz.fenvinia.profile_domain.use_case.ProfileUseCases
import cz.fenvinia.profile_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each operation is private and reached only through onEvent, so every UI request goes through one
 * dispatch point and runs in viewModelScope.
 */
@HiltViewModel
class ProfilePaymentMethodListViewModel @Inject constructor(
    private val profileUseCases: ProfileUseCases,
    private val eventBus: EventBusController,
    private val paymentUseCases: PaymentUseCases
) : ViewModel() {

    /**
     * The single source of truth for the screen. Every change goes through update with a copied
     * state, so collectors of state always receive a new instance.
     */
    private val _state: MutableStateFlow<ProfilePaymentMethodListState> =
        MutableStateFlow(ProfilePaymentMethodListState())
    val state: StateFlow<ProfilePaymentMethodListState> = _state.asStateFlow()

    /**
     * Keeps cardPaymentFeatureFlag in step with the use case's flow for the whole life of the
     * ViewModel. loadCardAccounts reads the same flow separately, so it does not depend on this
     * collector having run yet.
     */
    init {
        viewModelScope.launch {
            profileUseCases.paymentCardFeatureFlag().collect { isEnabled ->
                _state.update { it.copy(cardPaymentFeatureFlag = isEnabled) }
            }
        }
    }

    fun onEvent(event: ProfilePaymentMethodListEvent) {
        when (event) {
            is ProfilePaymentMethodListEvent.GetAccountPaymentMethod -> {
                // Uses the cached bank list, because forceReload keeps its default of false here;
                // only RefreshPaymentMethods forwards true.
                viewModelScope.launch {
                    loadBankAccounts()
                }
            }

            is ProfilePaymentMethodListEvent.SendPaymentMethodAction -> {
                viewModelScope.launch {
                    // The event's paymentType picks the branch and is also passed on, so
                    // setItemLoading later flips a flag in the matching loading list.
                    when (event.paymentType) {
                        PaymentType.Card -> {
                            sendCardAccountAction(event.actionType, event.paymentType)
                        }
                        PaymentType.Bank -> {
                            sendBankAccountAction(event.actionType, event.paymentType)
                        }
                    }
                }
            }

            is ProfilePaymentMethodListEvent.UpdateFocusedBankItem -> {
                // The focused item is only stored here. A later SendPaymentMethodAction looks it
                // up in the current list, and does nothing if it is no longer there.
                Timber.d("Focused bank account item: ${event.bankAccount}")
                viewModelScope.launch {
                    _state.update { it.copy(clickedBankAccount = event.bankAccount) }
                }
            }

            is ProfilePaymentMethodListEvent.UpdateFocusedCardItem -> {
                Timber.d("Focused card account item: ${event.cardAccount}")
                viewModelScope.launch {
                    _state.update { it.copy(clickedCardAccount = event.cardAccount) }
                }
            }

            is ProfilePaymentMethodListEvent.NavigateToAddBankAccountScreen -> {
                viewModelScope.launch {
                    // Navigation is emitted as an app event on the bus rather than through a state
                    // field. handleBankAccountAction's Edit branch reuses this path with
                    // isEditMode set to true.
                    eventBus.emitAppEvent(
                        AppEvent.SendUiEvent(
                            UiEvent.Navigation(
                                NavigationType.NavigateDirection(
                                    ProfilePaymentMethodListFragmentDirections.openAddBankAccount(
                                        bankAccountNumber = event.bankAccount,
                                        bankAccountCountry = event.bankAccountCountry,
                                        isEditMode = event.isEditMode
                                    )
                                )
                            )
                        )
                    )
                }
            }

            is ProfilePaymentMethodListEvent.GetAccountCardList -> {
                viewModelScope.launch {
                    loadCardAccounts()
                }
            }

            is ProfilePaymentMethodListEvent.NavigateAddPaymentCardScreen -> {
                viewModelScope.launch {
                    // cardMerchantId is set only by a successful card load. It stays null while
                    // the card feature flag is off or after a failed load, and in that case an
                    // error snackbar is shown instead of navigating.
                    val merchantId = _state.value.cardMerchantId
                    if (merchantId != null) {
                        eventBus.emitAppEvent(
                            AppEvent.SendUiEvent(UiEvent.NavigateToAddPaymentCardScreen(merchantId))
                        )
                    } else {
                        eventBus.sendSnackBar(
                            message = Message.Error(UiText.StringResource(R.string.E1))
                        )
                    }
                }
            }

            // Google Pay can only be preferred when it is available.
            is ProfilePaymentMethodListEvent.IsGooglePayAvailable -> {
                viewModelScope.launch {

                    // When Google Pay is unavailable, the preference is forced to false without
                    // asking the use case, so the state never shows Google Pay as preferred while
                    // it is unavailable.
                    val isGooglePayPreferred = if (event.isGooglePayAvailable) {
                        paymentUseCases.checkIfGooglePayIsPreferred.isGooglePayPreferred()
                    } else {
                        false
                    }

                    _state.update {
                        it.copy(
                            isGooglePayAvailable = event.isGooglePayAvailable,
                            isGooglePayPreferred = isGooglePayPreferred
                        )
                    }
                }
            }

            ProfilePaymentMethodListEvent.SetUpGooglePayAsDefaultPaymentMethod -> {
                viewModelScope.launch {
                    // After setUp returns, every card's preferred flag is cleared locally. Google
                    // Pay then becomes the only preferred method in state without a reload.
                    paymentUseCases.setUpDefaultPaymentMethod.setUp(
                        paymentMethodType = PaymentMethodType.GOOGLE_PAY,
                        paymentMethodHasCode = -1
                    )
                    _state.update { state ->
                        state.copy(
                            cardAccountData = state.cardAccountData.map { item ->
                                item.copy(preferred = false)
                            },
                            isGooglePayPreferred = true
                        )
                    }
                }
            }

            is ProfilePaymentMethodListEvent.RefreshPaymentMethods -> {
                viewModelScope.launch {
                    // Both loads run one after the other in the same coroutine, so isRefreshing
                    // goes back to false only after the card load and then the forced bank reload
                    // have returned. A Failure result only shows a snackbar, so it does not skip
                    // the reset.
                    _state.update { it.copy(isRefreshing = true) }
                    loadCardAccounts()
                    loadBankAccounts(forceReload = true)
                    _state.update { it.copy(isRefreshing = false) }
                }
            }
        }
    }


    /**
     * Suspends until the card use case returns. A Failure shows a snackbar and leaves the earlier
     * card data, loading flags and merchant id unchanged.
     */
    private suspend fun loadCardAccounts() {
        // Cards are not fetched while the feature flag is off.
        if (profileUseCases.paymentCardFeatureFlag().first().not()) {
            return
        }

        profileUseCases
            .fetchUserPaymentCards
            .fetchPaymentCards()
            .let { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        // Rebuilt at the same size as the new card list, all false, so the loading
                        // flags stay index-aligned with cardAccountData. For example, three cards
                        // give [false, false, false]. Missing data gives an empty list.
                        val loadingState =
                            List((resource.data as ProfileCardsAccountModel?)?.userCards?.size ?: 0) {
                                false
                            }

                        // On success all three fields are replaced together. cardMerchantId can
                        // become null again if the response carries none.
                        _state.update {
                            it.copy(
                                cardAccountData = (resource.data as ProfileCardsAccountModel?)?.userCards
                                    ?: listOf(),
                                cardAccountLoadingState = loadingState,
                                cardMerchantId = (resource.data as ProfileCardsAccountModel?)
                                    ?.merchantId
                            )
                        }
                    }

                    is Resource2.Failure -> {
                        eventBus.sendSnackBar(
                            message = Message.Error(resource.causeMessage)
                        )
                    }
                }
            }
    }

    /**
     * forceReload is passed straight to the use case. On success, bankAccountData and a same-sized
     * all-false bankAccountLoadingState are replaced together, which keeps the two lists
     * index-aligned.
     */
    private suspend fun loadBankAccounts(forceReload: Boolean = false) {
        profileUseCases
            .bankAccountList
            .loadBankAccountList(
                forceReload = forceReload
            )
            .let { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        val loadingState =
                            List(resource.data?.bankAccounts?.size ?: 0) {
                                false
                            }

                        _state.update {
                            it.copy(
                                bankAccountData = resource.data?.bankAccounts
                                    ?: listOf(),
                                bankAccountLoadingState = loadingState

                            )
                        }
                    }

                    is Resource2.Failure -> {
                        eventBus.sendSnackBar(
                            message = Message.Error(resource.causeMessage)
                        )
                    }
                }
            }
    }

    /**
     * Precondition: itemIndex must be inside the loading list for paymentType, otherwise the
     * assignment throws IndexOutOfBoundsException. The list is copied before the one entry is
     * changed, so the previous state is never mutated in place.
     */
    private fun setItemLoading(
        itemIndex: Int,
        isLoading: Boolean,
        paymentType: PaymentType
    ) {
        when (paymentType) {
            PaymentType.Card -> {
                _state.update { state ->
                    state.copy(
                        cardAccountLoadingState = state
                            .cardAccountLoadingState
                            .toMutableList()
                            .apply {
                                this[itemIndex] = isLoading
                            }
                    )
                }
            }

            PaymentType.Bank -> {
                _state.update { state ->
                    state.copy(
                        bankAccountLoadingState = state
                            .bankAccountLoadingState
                            .toMutableList()
                            .apply {
                                this[itemIndex] = isLoading
                            }
                    )
                }
            }
        }
    }

    private suspend fun sendCardAccountAction(
        actionType: PaymentMethodAction,
        paymentType: PaymentType
    ) {
        // The focused card is found by equality in the current list. If it was never set, or no
        // longer matches any card (for example after a reload), the action is dropped without a
        // spinner.
        val clickedCard = _state.value.clickedCardAccount
        val itemIndex = _state.value.cardAccountData
            .indexOf(clickedCard)
            .takeIf { it != -1 } ?: return

        // Marks the card at itemIndex as loading for as long as the action runs. For example, with
        // cards [A, B, C] and B focused, the flags become [false, true, false].
        setItemLoading(
            itemIndex = itemIndex,
            isLoading = true,
            paymentType = paymentType
        )

        _state.value.clickedCardAccount?.let {
            handleCardAccountAction(
                actionType = actionType,
                cardAccount = it
            )
        } ?: Timber.d("Focused item is null")

        // The index is looked up again by token, since a reload may have changed the list meanwhile
        // and setting the default changes the card itself. If the card is gone, its flag went away
        // with the rebuilt list.
        _state.value.cardAccountData.indexOfFirst { it.token == clickedCard?.token }.takeIf { it != -1 }?.let {
            // Clears the flag at the card's current position, which can differ from itemIndex if
            // the list changed during the action.
            setItemLoading(
                itemIndex = it,
                isLoading = false,
                paymentType = paymentType
            )
        }
    }

    private suspend fun sendBankAccountAction(
        actionType: PaymentMethodAction,
        paymentType: PaymentType
    ) {
        // Same lookup as for cards. A focused bank account that is missing from bankAccountData
        // ends the call before any state changes.
        val clickedBank = _state.value.clickedBankAccount
        val itemIndex = _state.value.bankAccountData
            .indexOf(clickedBank)
            .takeIf { it != -1 } ?: return

        setItemLoading(
            itemIndex = itemIndex,
            isLoading = true,
            paymentType = paymentType
        )

        _state.value.clickedBankAccount?.let {
            handleBankAccountAction(
                actionType = actionType,
                bankAccount = it
            )
        } ?: Timber.d("Focused item is null")

        // Unlike the card path, the account is found again by equality rather than by a key, so
        // the loading flag is cleared only if an equal account is still in the list.
        _state.value.bankAccountData.indexOf(clickedBank).takeIf { it != -1 }?.let {
            setItemLoading(
                itemIndex = it,
                isLoading = false,
                paymentType = paymentType
            )
        }
    }

    /**
     * Maps each action to one card operation. Edit has no card operation in this method.
     */
    private suspend fun handleCardAccountAction(
        actionType: PaymentMethodAction,
        cardAccount: CardPaymentMethod
    ) {
        when (actionType) {
            PaymentMethodAction.Delete -> {
                deleteCardAccount(
                    cardToken = cardAccount.token
                )
            }

            PaymentMethodAction.Edit -> {}

            PaymentMethodAction.SetToDefault -> {
                setDefaultCardAccount(
                    cardPaymentMethod = cardAccount
                )
            }

            PaymentMethodAction.UnsetAsDefault -> {
                unsetDefaultCardAccount()
            }
        }
    }

    /**
     * Edit leads to the add-bank-account screen in edit mode, prefilled with the account number
     * and country, by sending the navigation event back through onEvent.
     */
    private suspend fun handleBankAccountAction(
        actionType: PaymentMethodAction,
        bankAccount: ProfileBankAccount
    ) {
        when (actionType) {
            PaymentMethodAction.Delete -> {
                deleteBankAccount(
                    bankAccount = bankAccount
                )
            }

            PaymentMethodAction.Edit -> {
                onEvent(
                    ProfilePaymentMethodListEvent.NavigateToAddBankAccountScreen(
                        bankAccount = bankAccount.bankAccount,
                        bankAccountCountry = bankAccount.country,
                        isEditMode = true
                    )
                )
            }

            PaymentMethodAction.SetToDefault -> {
                setDefaultBankAccount(
                    bankAccount = bankAccount
                )
            }

            PaymentMethodAction.UnsetAsDefault -> {
                // Not applicable for bank account
            }
        }
    }

    /**
     * Deletes by token. On success the reload is launched as its own coroutine through onEvent, so
     * this call returns without waiting for the new list. The loading-flag reset in
     * sendCardAccountAction may therefore run against the old list.
     */
    private suspend fun deleteCardAccount(cardToken: String) {
        profileUseCases
            .deleteUserPaymentCard
            .delete(
                cardToken = cardToken
            ).let { result ->
                when (result) {
                    is Resource2.Success -> {
                        eventBus.sendSnackBar(
                            message = Message.Success(UiText.StringResource(R.string.v1))
                        )
                        onEvent(
                            ProfilePaymentMethodListEvent.GetAccountCardList
                        )
                    }

                    is Resource2.Failure -> {
                        eventBus.sendSnackBar(
                            message = Message.Error(result.causeMessage)
                        )
                    }
                }
            }
    }

    /**
     * The state change runs after unset() returns and does not depend on its result. All cards
     * lose preferred, and Google Pay is marked preferred in state.
     */
    private suspend fun unsetDefaultCardAccount() {
        paymentUseCases
            .unsetDefaultPaymentMethod
            .unset()
            .also {
                _state.update {
                    it.copy(
                        cardAccountData = it.cardAccountData.map { item ->
                            item.copy(preferred = false)
                        },
                        isGooglePayPreferred = true
                    )
                }
            }
    }

    /**
     * The card's hashCode is passed as paymentMethodHasCode. Locally only the card with a matching
     * token becomes preferred; for example, with tokens A, B and C and B chosen, the flags become
     * [false, true, false] and Google Pay is not preferred.
     */
    private suspend fun setDefaultCardAccount(cardPaymentMethod: CardPaymentMethod) {
        paymentUseCases
            .setUpDefaultPaymentMethod
            .setUp(
                paymentMethodType = PaymentMethodType.CARD,
                paymentMethodHasCode = cardPaymentMethod.hashCode()
            )
            .also {
                _state.update { state ->
                    state.copy(
                        cardAccountData = state.cardAccountData.map { item ->
                            if (item.token == cardPaymentMethod.token) {
                                item.copy(preferred = true)
                            } else {
                                item.copy(preferred = false)
                            }
                        },
                        isGooglePayPreferred = false
                    )
                }
            }
    }

    /**
     * The default bank account is set on the server by country and number. On success a success
     * snackbar is shown and the bank list is reloaded through onEvent, so the new default comes
     * from the loaded data and not from a local edit.
     */
    private suspend fun setDefaultBankAccount(bankAccount: ProfileBankAccount) {
        profileUseCases
            .setBankAccountProfile
            .setBankAccount(
                bankCountry = bankAccount.country,
                bankAccountNumber = bankAccount.bankAccount
            ).let { result ->
                when (result) {
                    is Resource2.Success -> {
                        eventBus.sendSnackBar(
                            message = Message.Success(UiText.StringResource(R.string.t1))
                        )
                        onEvent(
                            ProfilePaymentMethodListEvent.GetAccountPaymentMethod
                        )
                    }

                    is Resource2.Failure -> {
                        eventBus.sendSnackBar(
                            message = Message.Error(result.causeMessage)
                        )
                    }
                }
            }
    }

    /**
     * Uses the same pattern as setDefaultBankAccount. On success the bank list is reloaded
     * asynchronously, which rebuilds bankAccountLoadingState at the new size; on failure the cause
     * message is shown and the list stays as it was.
     */
    private suspend fun deleteBankAccount(bankAccount: ProfileBankAccount) {
        profileUseCases
            .deleteBankAccountProfile
            .deleteBankAccount(
                bankCountry = bankAccount.country,
                bankAccountNumber = bankAccount.bankAccount
            ).let { result ->
                when (result) {
                    is Resource2.Success -> {
                        eventBus.sendSnackBar(
                            message = Message.Success(UiText.StringResource(R.string.o1))
                        )
                        onEvent(
                            ProfilePaymentMethodListEvent.GetAccountPaymentMethod
                        )
                    }

                    is Resource2.Failure -> {
                        eventBus.sendSnackBar(
                            message = Message.Error(result.causeMessage)
                        )
                    }
                }
            }
    }


}
