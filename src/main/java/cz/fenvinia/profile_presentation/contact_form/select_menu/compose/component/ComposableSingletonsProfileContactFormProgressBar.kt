/*
 * Holds a private composable lambda that draws three SyralinLinearStepProgressBar rows in a padded
 * Column, separated by globalMetric16 spacers, with currentStep set to 1, 3 and 4 against
 * totalSteps 3.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.Spacing
import cz.fenvinia.core_ui.theme.spacing

@Suppress("FileName", "MaxLineLength", "ktlint:filename:Detekt")
object `ComposableSingletonsProfileContactFormProgressBarKt` {
  private val progressBarContent: @Composable () -> Unit = {
      val spacing: Spacing = MaterialTheme.spacing
      Column(modifier = Modifier.padding(spacing.globalMetric16)) {
        SyralinLinearStepProgressBar(currentStep = 1, totalSteps = 3)
        Spacer(Modifier.height(spacing.globalMetric16))
        SyralinLinearStepProgressBar(currentStep = 3, totalSteps = 3)
        Spacer(Modifier.height(spacing.globalMetric16))
        // With currentStep 4, every index from 0 to 2 meets index + 1 <= 4, so all three segments
        // are filled, the same as the 3-of-3 bar above.
        SyralinLinearStepProgressBar(currentStep = 4, totalSteps = 3)
      }
  }
}
