/*
 * Turns a ScrollState into a Compose State<Float> for an app bar's alpha. Each public extension
 * forwards to calculateAppBarAlpha, which remembers one derivedStateOf per ScrollState, so readers
 * recompose only when the computed fraction changes.
 */
package cz.fenvinia.core_ui.animation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

// Calculate the alpha for the app bar based on scroll position
@Composable
fun calculateAppBarAlpha(scrollState: ScrollState, threshold: Int = 150): State<Float> {
    return remember(scrollState) {
        derivedStateOf {
            scrollFraction(scrollState, threshold)
        }
    }
}

private fun scrollFraction(state: ScrollState, threshold: Int): Float {
    // The divisor is the smaller of maxValue and threshold. With maxValue 100, threshold 150 and
    // value 50, the result is 0.5. With maxValue 600 it would be 50/150, about 0.33. A page that
    // cannot scroll yields 0 instead of dividing by zero.
    val maxScroll = state.maxValue.coerceAtMost(threshold) // Cap scroll distance at 'threshold'
    return if (maxScroll > 0) state.value / maxScroll.toFloat() else 0f
}

private fun getScrollValue(state: ScrollState) = state.value

private suspend fun collectScrollAlpha(scrollState: ScrollState, alphaState: MutableState<Int>) {
    snapshotFlow {
        getScrollValue(scrollState)
    }
        .collect { scrollPosition ->
            // Store the current scroll position in the state
            alphaState.value = scrollPosition
        }
}

@Composable
fun ScrollState.animateAlphaOnScroll(): State<Float> = calculateAppBarAlpha(this)

@Composable
fun ScrollState.animateAppBarAlpha(): State<Float> = calculateAppBarAlpha(this)

@Composable
@JvmName("appBarAlphaOf")
fun ScrollState.calculateAppBarAlpha(threshold: Int = 150): State<Float> = calculateAppBarAlpha(this, threshold)

@Composable
fun ScrollState.animateAlphaOnScroll(threshold: Int = 150): State<Float> = calculateAppBarAlpha(this, threshold)
