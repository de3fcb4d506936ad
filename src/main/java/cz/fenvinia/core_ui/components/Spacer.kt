/*
 * Inserts empty space into Compose layouts, either a fixed width or height, or a weighted share of
 * a Column or Row. The lowercase and alias functions all delegate to SpacerHor, SpacerVer or
 * SpacerWeight.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun SpacerHor(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

@Composable
public fun SpacerVer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Modifier.weight exists only inside ColumnScope or RowScope, so each scope gets its own overload.
 */
@Composable
public fun ColumnScope.SpacerWeight(weight: Float) {
    Spacer(modifier = Modifier.weight(weight))
}

@Composable
public fun RowScope.SpacerWeight(weight: Float) {
    Spacer(modifier = Modifier.weight(weight))
}

/**
 * Each default falls back to the previous parameter and only spacing is used, so (size = 8.dp)
 * gives 8dp, adding spacing = 4.dp gives 4dp, and no arguments gives 0dp.
 */
@Composable
fun verticalSpacer(size: Dp = 0.dp, height: Dp = size, spaceSize: Dp = height, spacing: Dp = spaceSize) = SpacerVer(spacing)

@Composable
fun Dp.verticalSpacer() = SpacerVer(this)

@Composable
fun horizontalSpacer(size: Dp = 0.dp, width: Dp = size) = SpacerHor(width)

@Composable
fun VerticalSpacer(height: Dp = 0.dp, spacing: Dp = height) = SpacerVer(spacing)

@Composable
fun HorizontalSpacer(width: Dp) = SpacerHor(width)

@Composable
fun ColumnScope.columnWeightSpacer(weight: Float) = SpacerWeight(weight)

@Composable
fun RowScope.rowWeightSpacer(weight: Float) = SpacerWeight(weight)
