/*
 * Holds a private composable lambda that draws SyralinContactFormStepToolbar at step 1 of 3, with
 * a fixed step label and a close handler that does nothing.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.runtime.Composable

@Suppress("FileName", "MaxLineLength", "ktlint:filename:Detekt")
object `ComposableSingletonsSyralinContactFormStepToolbarKt` {
  private val stepToolbarContent: @Composable () -> Unit = {
      SyralinContactFormStepToolbar(
        currentStep = 1,
        totalSteps = 3,
        stepText = "1 Vlna",
        onClick = { }
      )
  }
}
