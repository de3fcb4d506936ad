package cz.fenvinia.profile_presentation.personal_info_edit

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.personal_info_edit.compose.ProfilePersonalInfoEditScreen

/**
 * Holds the composable lambda for the personal info edit screen.
 */
object ComposableSingletons {
    /**
     * Built once when the object is first used, so every caller shares this same lambda instance.
     */
    val composableLambda = @Composable {
        ProfilePersonalInfoEditScreen()
    }
}
