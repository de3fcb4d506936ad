package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.compose.component.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import cz.fenvinia.profile_domain.model.payment_method.PaymentMethodAction
import cz.fenvinia.profile_domain.model.payment_method.ProfilePaymentMethodAction
import cz.fenvinia.profile_presentation.R

// Sample bottom sheet, expanded, with a single delete action.
@OptIn(ExperimentalMaterial3Api::class)
internal val profilePaymentMethodBottomSheetSample: @Composable () -> Unit = {
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded, skipHiddenState = false)

    val actions =
        listOf(
            ProfilePaymentMethodAction(
                description = R.string.profile_payment_method_delete,
                iconRes = R.drawable.ic_delete,
                actionType = PaymentMethodAction.Delete
            )
        )

    ProfilePaymentMethodBottomSheet(
        title = "BottomSheet Title",
        sheetState = sheetState,
        actions = actions,
        dismissBottomSheet = {},
        onItemClick = {},
    )
}
