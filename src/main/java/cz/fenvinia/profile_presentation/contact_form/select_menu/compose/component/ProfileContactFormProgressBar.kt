/*
 * Draws a step indicator as a full-width row on the app bar background. The row is split into
 * totalSteps equal rounded segments, and the first currentStep segments use paletteColor16 while
 * the rest use paletteColor26.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor26
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors

@Composable
fun SyralinLinearStepProgressBar(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier
) {
    val spacing = MaterialTheme.spacing
    // The caller's modifier comes first, then background and then padding, so the globalMetric16
    // padding is filled with the app bar color.
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.syralinColors.appBarColor.backgroundColor)
            .padding(spacing.globalMetric16)
    ) {
        // A totalSteps of zero or less draws no segments and leaves only the padded background.
        repeat(totalSteps) { index ->
            val isSelected = index + 1 <= currentStep

            // weight(1f) gives each segment an equal share of the width. Padding comes before clip
            // and background, so the globalMetric4 gaps stay unpainted.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(spacing.globalMetric2)
                    .padding(horizontal = spacing.globalMetric4)
                    .clip(RoundedCornerShape(spacing.globalMetric4))
                    .background(if (isSelected) paletteColor16 else paletteColor26)
            )
        }
    }
}
