package cz.fenvinia.core_ui.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.extension.shimmerEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Dynamický shimmer, který zachová velikost kontejneru při načítání.
 *
 * @param isLoading Zda se má zobrazit shimmer efekt.
 * @param contentAfterLoading Composable, který se zobrazí po dokončení načítání.
 * @param modifier Modifier pro hlavní kontejner.
 * @param shimmerModifier Modifier pro shimmer efekt.
 */
@Composable
fun DynamicShimmerPlaceholder(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    shimmerModifier: Modifier = Modifier
) {
    // Content is composed and measured even while loading, so the shimmer can take its exact size.
    SubcomposeLayout(modifier = modifier) { constraints ->
        measureDynamicPlaceholder(
            contentAfterLoading = contentAfterLoading,
            isLoading = isLoading,
            shimmerModifier = shimmerModifier,
            scope = this,
            constraints = constraints
        )
    }
}

private fun measureDynamicPlaceholder(
    contentAfterLoading: @Composable (() -> Unit),
    isLoading: Boolean,
    shimmerModifier: Modifier,
    scope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult {
    // Nejprve změřit velikost obsahu
    val contentPlaceables = scope.subcompose("content", contentAfterLoading).map {
        // copyMaxDimensions zeroes the minimums, so content reports its natural size instead of
        // being stretched to the minimum.
        it.measure(constraints.copyMaxDimensions())
    }
    // Nastavit šířku a výšku podle obsahu
    val contentWidth = contentPlaceables.maxOfOrNull { it.width } ?: 0
    // Empty content gives 0 by 0, so the shimmer collapses too.
    val contentHeight = contentPlaceables.maxOfOrNull { it.height } ?: 0

    return if (isLoading) {
        // Pokud se načítá, vykreslit shimmer s šířkou a výškou obsahu
        val shimmerPlaceable = scope.subcompose("shimmer") {
            shimmerBox(shimmerModifier, scope, contentWidth, contentHeight)
        }.map {
            it.measure(constraints.copyMaxDimensions())
        }.first() // Vzít první shimmer box

        // The loading layout is sized to the shimmer, which matches the content size, so the
        // container does not jump when loading ends.
        scope.layout(width = shimmerPlaceable.width, height = shimmerPlaceable.height) {
            placeSingle(shimmerPlaceable, this)
        }
    } else {
        // Pokud načítání skončilo, vykreslit obsah
        scope.layout(width = contentWidth, height = contentHeight) {
            // Every content placeable goes at the origin, overlapping, within a layout sized to
            // the widest and tallest.
            placeAll(contentPlaceables, this)
        }
    }
}

@Composable
private fun shimmerBox(
    shimmerModifier: Modifier,
    scope: SubcomposeMeasureScope,
    contentWidth: Int,
    contentHeight: Int
) {
    // Content size is in pixels. It is converted with the measure scope's density so the dp size
    // maps back to the same pixels.
    Box(modifier = shimmerModifier.size(scope.run { contentWidth.toDp() }, scope.run { contentHeight.toDp() })
        .shimmerEffect())
}

private fun placeAll(contentPlaceables: List<Placeable>, scope: Placeable.PlacementScope) {
    contentPlaceables.forEach {
        with(scope) {
            it.place(0, 0)
        }
    }
}

private fun placeSingle(shimmerPlaceable: Placeable, scope: Placeable.PlacementScope) {
    with(scope) {
        shimmerPlaceable.place(0, 0)
    }
}
