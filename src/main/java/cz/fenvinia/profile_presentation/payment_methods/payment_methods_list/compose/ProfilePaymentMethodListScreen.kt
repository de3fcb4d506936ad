/*
 * Shows the profile's payment methods as a pull-to-refresh list with a bank-account section, a
 * card section shown only behind a feature flag, and one action bottom sheet for each payment
 * type. The entry composable gets the Hilt view model, collects its state and passes that state
 * with `onEvent` to a stateless content composable, so every change goes back up as an event.
 * State flows down into the sections. Tapping an item sends an `UpdateFocused…` event and then
 * sets a local saveable flag that shows the sheet. Dismissing the sheet sends the focus event with
 * null, and picking an action sends `SendPaymentMethodAction` tagged with `PaymentType.Bank` or
 * `PaymentType.Card`.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.PaymentType
import cz.fenvinia.profile_domain.model.payment_method.ProfilePaymentMethodAction
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListEvent
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListState
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListViewModel
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.BankAccountsContent
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.CardAccountContent
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.ProfilePaymentMethodCard
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.bottomsheet.ProfilePaymentMethodBottomSheet

import timber.log.Timber

@Composable
fun ProfilePaymentMethodListScreen() {
    // The view model comes from the nearest ViewModelStoreOwner, so it outlives recompositions and
    // configuration changes of this screen.
    val model: ProfilePaymentMethodListViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is not drawn until the screen is visible again.
    val state = model.state.collectAsStateWithLifecycle()

    AppTheme {
        val currentState = state.value
        // Passing the method reference keeps the content free of the view model, so it depends
        // only on the state and callback it is given.
        ProfilePaymentMethodListScreenContent(currentState, model::onEvent)
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun ProfilePaymentMethodListScreenContent(
    state: ProfilePaymentMethodListState,
    onEvent: (ProfilePaymentMethodListEvent) -> Unit,
) {
    // The spinner follows `state.isRefreshing` alone, so it keeps showing after a pull until the
    // view model sets that flag back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { onEvent(ProfilePaymentMethodListEvent.RefreshPaymentMethods) },
    )
    // With partial expansion skipped, each sheet opens straight to its fully expanded position.
    val bankBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val cardBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The visibility flags are local UI state rather than view model state, and `rememberSaveable`
    // restores them after a configuration change, so an open sheet reopens.
    val isBankBottomSheetVisible = rememberSaveable { mutableStateOf(false) }
    val isCardBottomSheetVisible = rememberSaveable { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Reload bank accounts and cards every time the screen is resumed.
    LaunchedEffect(lifecycle) {
        // The block is cancelled when the screen drops below RESUMED and runs again on every later
        // resume, so returning from an add or edit screen reloads both lists.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            Timber.Forest.i("Getting bank account and card account list.")
            // Bank accounts are requested before cards. Both events are always sent, even when the
            // card section is hidden by the feature flag.
            onEvent(ProfilePaymentMethodListEvent.GetAccountPaymentMethod)
            onEvent(ProfilePaymentMethodListEvent.GetAccountCardList)
        }
    }

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState)
    ) {
        // The items run top to bottom as a section gap, the bank section, a gap, the card section
        // and a bottom gap.
        LazyColumn {
            item {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            }
            item {
                ProfilePaymentMethodCard(
                    titleRes = R.string.r1,
                    subtitleRes = R.string.q1,
                    buttonTextRes = R.string.p1,
                    onButtonClick = {
                        onEvent(ProfilePaymentMethodListEvent.NavigateToAddBankAccountScreen())
                    },
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                ) {
                    // The trailing lambda handles a tap on an account. The focus event goes out
                    // before the sheet is shown, so the view model already holds the tapped item
                    // when an action arrives.
                    BankAccountsContent(
                        bankAccounts = state.bankAccountData,
                        bankAccountsLoadingState = state.bankAccountLoadingState
                    ) { bankAccount ->
                        onEvent(ProfilePaymentMethodListEvent.UpdateFocusedBankItem(bankAccount))
                        isBankBottomSheetVisible.value = true
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            }
            item {
                // When the flag is false this item composes nothing, but the spacer above it still
                // shows, leaving one section gap under the bank card.
                if (state.cardPaymentFeatureFlag) {
                    ProfilePaymentMethodCard(
                        titleRes = R.string.z1,
                        subtitleRes = R.string.y1,
                        buttonTextRes = R.string.w1,
                        onButtonClick = {
                            onEvent(ProfilePaymentMethodListEvent.NavigateAddPaymentCardScreen)
                        },
                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                    ) {
                        CardAccountContent(
                            cardAccount = state.cardAccountData,
                            bankAccountsLoadingState = state.cardAccountLoadingState,
                            isGooglePayAvailable = state.isGooglePayAvailable,
                            isGooglePayLoading = state.isGooglePayPreferred,
                            onClickOnGooglePay = {
                                onEvent(ProfilePaymentMethodListEvent.SetUpGooglePayAsDefaultPaymentMethod)
                            },
                        ) { cardAccount ->
                            onEvent(ProfilePaymentMethodListEvent.UpdateFocusedCardItem(cardAccount))
                            isCardBottomSheetVisible.value = true
                        }
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.bottomSpacing))
            }
        }

        // The indicator is declared after the list inside the Box, so it is drawn on top of the
        // list at the top centre.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

    // The sheet exists only while the flag is true, so clearing the flag removes it from
    // composition.
    if (isBankBottomSheetVisible.value) {
        // The bank sheet always offers the same three actions in this order: edit, set as default
        // and delete.
        val bankAccountActionList = listOf(
            ProfilePaymentMethodAction(
                description = R.string.D1,
                icon = R.drawable.c,
                actionType = PaymentMethodAction.Edit
            ),
            ProfilePaymentMethodAction(
                description = R.string.F1,
                icon = R.drawable.c,
                actionType = PaymentMethodAction.SetToDefault
            ),
            ProfilePaymentMethodAction(
                description = R.string.B1,
                icon = R.drawable.b,
                actionType = PaymentMethodAction.Delete
            ),
        )

        // Dismissing always clears the focused bank item and copies the sheet's Boolean into the
        // visibility flag. Choosing an action hides the sheet without clearing the focus, so the
        // view model can still act on the focused item.
        ProfilePaymentMethodBottomSheet(
            title = stringResource(R.string.s1),
            sheetState = bankBottomSheetState,
            actions = bankAccountActionList,
            dismissBottomSheet = {
                onEvent(ProfilePaymentMethodListEvent.UpdateFocusedBankItem(null))
                isBankBottomSheetVisible.value = it
            },
            onItemClick = { paymentMethodAction ->
                onEvent(ProfilePaymentMethodListEvent.SendPaymentMethodAction(paymentMethodAction, PaymentType.Bank))
                isBankBottomSheetVisible.value = false
            },
        )
    }

    if (isCardBottomSheetVisible.value) {
        val cardAccountActionList = listOf(
            if (state.clickedCardAccount?.isPreferred == true) {
                ProfilePaymentMethodAction(
                    description = R.string.u1,
                    icon = R.drawable.c,
                    actionType = PaymentMethodAction.UnsetAsDefault
                )
            } else {
                ProfilePaymentMethodAction(
                    description = R.string.F1,
                    icon = R.drawable.c,
                    actionType = PaymentMethodAction.SetToDefault
                )
            },
            ProfilePaymentMethodAction(
                description = R.string.C1,
                icon = R.drawable.b,
                actionType = PaymentMethodAction.Delete
            ),
        )
        // This mirrors the bank sheet but tags actions with `PaymentType.Card` and clears the
        // focused card on dismiss.
        ProfilePaymentMethodBottomSheet(
            title = stringResource(R.string.x1),
            sheetState = cardBottomSheetState,
            actions = cardAccountActionList,
            dismissBottomSheet = {
                onEvent(ProfilePaymentMethodListEvent.UpdateFocusedCardItem(null))
                isCardBottomSheetVisible.value = it
            },
            onItemClick = { paymentMethodAction ->
                onEvent(ProfilePaymentMethodListEvent.SendPaymentMethodAction(paymentMethodAction, PaymentType.Card))
                isCardBottomSheetVisible.value = false
            },
        )
    }
}
