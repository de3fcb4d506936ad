/*
 * Holds a private composable lambda that renders one ProfileContactFormStepSubMenuItem at full
 * width with globalMetric16 horizontal padding, a fixed label, the
 * ContactFormMenuItem.WhereIsMyShipment value as iconPainter and selected set to false.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.contact_form.select_menu.util.ContactFormMenuItem

@Suppress("FileName", "MaxLineLength", "ktlint:filename:Detekt")
object `ComposableSingletonsProfileContactFormStepSubMenuItemKt` {
  /**
   * Only fixed arguments are passed, so the item always shows its unselected state.
   */
  private val subMenuItemContent: @Composable () -> Unit = {
      ProfileContactFormStepSubMenuItem(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = MaterialTheme.spacing.globalMetric16),
        menuText = "Kde je z\u00e1silka",
        iconPainter = ContactFormMenuItem.WhereIsMyShipment,
        selected = false
      )
  }
}
