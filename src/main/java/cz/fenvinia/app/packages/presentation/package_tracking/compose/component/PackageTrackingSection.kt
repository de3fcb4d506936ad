/*
 * Lays out one tracking section as a column. An optional title and perex come first, with a medium
 * gap only when at least one of them is shown. One PackageTrackingItem follows for each record, in
 * list order. Each item's flags come from the record's position combined with the section-level
 * isActive and isLast.
 */
package cz.fenvinia.app.packages.presentation.package_tracking.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingSection
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing

@Composable
fun PackageTrackingSection(
    section: TrackingSection,
    isActive: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // An empty string hides its header line. A section with neither title nor perex starts
        // directly with its records and gets no gap.
        val hasHeader = section.title.isNotEmpty()
        val hasSubheader = section.perex.isNotEmpty()

        if (hasHeader) {
            Text(
                text = section.title,
                style = MaterialTheme.syralinTypography.body1,
                color = MaterialTheme.componentColors.textPrimary,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.extraLarge),
            )
        }
        if (hasSubheader) {
            // The perex reuses the primary text colour at 80% alpha, so it reads lighter than the
            // title.
            Text(
                text = section.perex,
                style = MaterialTheme.syralinTypography.caption,
                color = MaterialTheme.componentColors.textPrimary.copy(alpha = 0.8f),
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.extraLarge),
            )
        }

        if (hasHeader || hasSubheader) {
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
        }

        // An empty record list draws nothing below the header. isLast marks the final record of
        // every section, whatever the section's own isLast is. An item is active only when it is
        // the section's final record and the section is both last and active. For example, with
        // three records and isActive true, index 2 is active when isLast is true, and no record is
        // active when isLast is false.
        section.trackingRecords.forEachIndexed { index, record ->
            val isLastRecord = index == section.trackingRecords.lastIndex
            PackageTrackingItem(
                record,
                isLast = isLastRecord,
                isActive = isLastRecord && isLast && isActive
            )
        }
    }
}
