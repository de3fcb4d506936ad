package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.SkewedSquareColor

@Composable
fun SkewedSquare(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height

        // The right edge starts 4.dp lower than the left one, the bottom edge is extended by the same amount
        val skew = 4.dp.toPx()
        val skewedSquarePath = Path().apply {
            moveTo(0f, 0f)
            lineTo(canvasWidth, skew)
            // The bottom corners sit skew below the canvas height, so the shape ends past its
            // measured size. For example, at density 2 with a 40px height, it ends at 48px.
            lineTo(canvasWidth, canvasHeight + skew)
            lineTo(0f, canvasHeight + skew)
            close()
        }

        drawPath(skewedSquarePath, SkewedSquareColor)
    }
}
