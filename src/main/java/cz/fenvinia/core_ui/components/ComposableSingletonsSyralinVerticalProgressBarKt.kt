/*
 * Draws VerticalProgressBar with currentState and targetState both false, two drawable ids, the
 * paletteColor48 gradient and a right-hand label.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.getLegacySyralinTypography
import cz.fenvinia.core_ui.theme.paletteColor48
import cz.fenvinia.core_ui.theme.component_color.getLegacySyralinColors

object ComposableSingletonsSyralinVerticalProgressBarKt {
    /**
     * deliveredLabel is declared after this lambda, but it is read only when the lambda runs, so
     * it is already set by then.
     */
    private val progressBarPreview: @Composable () -> Unit = {
        val gradientColors = paletteColor48
        VerticalProgressBar(
            currentState = false,
            targetState = false,
            defaultIconResId = R.drawable.l0,
            finalIconResId = R.drawable.k0,
            gradientColors = gradientColors,
            rightLabelText = deliveredLabel
        )
    }

    /**
     * The text colour and style come from the legacy theme accessors on MaterialTheme and are
     * passed explicitly, so Text's own defaults are not used.
     */
    private val deliveredLabel: @Composable () -> Unit = {
        Column {
            Text(
                text = "Zásilka doručena",
                color = MaterialTheme.getLegacySyralinColors().textColor,
                style = MaterialTheme.getLegacySyralinTypography().bodyLarge
            )
        }
    }
}
