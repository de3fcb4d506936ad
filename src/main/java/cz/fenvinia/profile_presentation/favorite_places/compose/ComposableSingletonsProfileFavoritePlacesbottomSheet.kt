/*
 * Keeps a composable lambda that draws the favorite places bottom sheet with a fixed title, one
 * delete action and handlers that do nothing.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.ProfilePaymentMethodAction
import cz.fenvinia.profile_presentation.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderBottomSheet() {
    // Starts expanded so the sheet and its actions are visible on first composition; remember
    // keeps this state across recompositions.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Expanded
    )
    ProfileFavoritePlacesBottomSheet(
        bottomSheetTitle = "BottomSheet Title",
        bottomSheetState = bottomSheetState,
        onToggleBottomSheet = { },
        onPaymentSelected = { },
        bottomSheetActions = listOf(
            ProfilePaymentMethodAction(
                nameRes = R.string.B1,
                iconRes = R.drawable.b,
                action = PaymentMethodAction.Delete,
            ),
        )
    )
}

object ComposableSingletonsProfileFavoritePlacesbottomSheet {
    private val bottomSheet: @Composable () -> Unit = { renderBottomSheet() }
}
