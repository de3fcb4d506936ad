package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.compose.ProfileAddBankAccountScreen

/**
 * Holds the composable content shown by the add bank account fragment.
 */
object ComposableSingletonsProfileAddBankAccountFragment {
    /**
     * Created once in the object, so every fragment shares this lambda.
     */
    val composableContent: @Composable () -> Unit = { ProfileAddBankAccountScreen() }
}
