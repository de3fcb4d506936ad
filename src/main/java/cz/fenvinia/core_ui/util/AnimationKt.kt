package cz.fenvinia.core_ui.util

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

/**
 * Despite the name, this returns nothing and computes no alpha; callers read the offset from
 * state.
 */
@Composable
internal fun ScrollState.rememberScrollBasedAlphaAndThreshold(state: MutableState<Int>) {
    // Mirrors the current scroll offset into the given state
    LaunchedEffect(value) {
        state.value = value
    }
}
