/*
 * Builds the contact form step header from SyralinLinearStepProgressBar and a title row. It reads
 * the app bar background once and applies it to the Column, the bar and the row, so the whole
 * block shares one color. The text and the icon take their colors from the same appBarColor group.
 * The only interaction is a click on the close icon, which calls onClick.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinIcons
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors

/**
 * Toolbar for one step of the contact form: a step progress bar on top, then a row with stepText
 * on the left and a close icon on the right. currentStep and totalSteps go straight to
 * SyralinLinearStepProgressBar, so the same out-of-range behaviour applies.
 */
@Composable
fun SyralinContactFormStepToolbar(
    currentStep: Int,
    totalSteps: Int,
    stepText: String,
    onClick: () -> Unit
) {
    val backgroundColorToolbar = MaterialTheme.syralinColors.appBarColor.backgroundColor
    Column(modifier = Modifier.background(backgroundColorToolbar)) {
        // The bar's own modifier chain already paints the app bar color, so the background passed
        // here repeats that color.
        SyralinLinearStepProgressBar(
            currentStep = currentStep,
            totalSteps = totalSteps,
            modifier = Modifier.background(backgroundColorToolbar)
        )
        verticalSpacer(MaterialTheme.spacing.paddingSmall)
        // SpaceBetween puts stepText at the start and the icon at the end. Padding comes before
        // background, so the side padding shows the Column's background.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.globalMetric16)
                .background(backgroundColorToolbar)

        ) {
            Text(
                text = stepText,
                style = MaterialTheme.syralinTypography.title,
                color = MaterialTheme.syralinColors.appBarColor.textColor
            )
            // clickable comes after size, so the tappable area matches the globalMetric24 icon
            // size.
            Icon(
                painter = MaterialTheme.syralinIcons.close,
                contentDescription = "close",
                modifier = Modifier
                    .size(MaterialTheme.spacing.globalMetric24)
                    .clickable { onClick() },
                tint = MaterialTheme.syralinColors.appBarColor.iconColor
            )
        }
        verticalSpacer(MaterialTheme.spacing.globalMetric16)
    }
}
