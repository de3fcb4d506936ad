/*
 * Holds one Material 3 shape scale, with rounded corners from 2 dp up to 40 dp.
 */
package cz.fenvinia.core_ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

private val shapeSet = Shapes(
    extraSmall = RoundedCornerShape(2.dp),
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
    extraLarge = RoundedCornerShape(40.dp)
)

fun syralinShapes() = shapeSet

/**
 * This is the same Shapes instance that syralinShapes() returns.
 */
val AppShapes = syralinShapes()
