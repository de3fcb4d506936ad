/*
 * Keeps a preview lambda that renders ProfileLanguageContent with a loaded state using language
 * "cs" and country "HU". It also passes a bottom sheet state that skips the partially expanded
 * step, a false flag and no-op callbacks.
 */
package cz.fenvinia.profile_presentation.language.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageState

internal object ComposableSingletons {
    object ProfileSelectLanguageScreenKt {
        /**
         * The opt-in is required because rememberModalBottomSheetState is an experimental Material
         * 3 API.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        val screenPreviewLambda: @Composable () -> Unit = {
            ProfileLanguageContent(
                Modifier,
                {},
                ProfileSelectLanguageState(isLoading = false, selectedLanguage = "cs", selectedCountry = "HU"),
                rememberModalBottomSheetState(skipPartiallyExpanded = true),
                false,
                {},
            )
        }
    }
}
