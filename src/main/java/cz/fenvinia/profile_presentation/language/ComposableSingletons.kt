/*
 * Keeps one composable lambda that renders ProfileLanguageScreen, created once and reused.
 */
package cz.fenvinia.profile_presentation.language

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.language.compose.ProfileLanguageScreen

internal object ComposableSingletons {
    object ProfileSelectLanguageFragmentKt {
        val fragmentContentLambda: @Composable () -> Unit = {
            ProfileLanguageScreen()
        }
    }
}
