/*
 * Shows one tracking record as a step of a vertical progress bar. The step content is the record's
 * timestamp as a bold date followed by a lighter time, then the record's formatted text segments.
 * The bottom gap after the step depends on whether the step is active. isLast and isActive are
 * passed straight through to VerticalProgressBar together with fixed drawables and a fixed colour.
 * A preview shows an inactive, non-final record.
 */
package cz.fenvinia.app.packages.presentation.package_tracking.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cz.fenvinia.app.R
import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingRecord
import cz.fenvinia.core.util.currentLocale
import cz.fenvinia.core_ui.components.TextWithLinks
import cz.fenvinia.core_ui.components.VerticalProgressBar
import cz.fenvinia.core_ui.extension.DateTimeFormatType
import cz.fenvinia.core_ui.extension.formatDateTime
import cz.fenvinia.core_ui.preview.SyralinPreview
import cz.fenvinia.core_ui.preview.PreviewLayout
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor48
import cz.fenvinia.core_ui.theme.paletteColor7
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.util.TextSegment
import java.time.OffsetDateTime
import java.time.format.FormatStyle

@Composable
fun PackageTrackingItem(
    tracking: TrackingRecord,
    isLast: Boolean,
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    // Arguments are positional: the two flags, two drawable resources and a palette colour come
    // first, then the step content lambda, then the caller's modifier. The modifier is applied to
    // the progress bar, not to the inner Column.
    VerticalProgressBar(
        isLast,
        isActive,
        R.drawable.next,
        R.drawable.bullet,
        paletteColor48,
        {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Date and time are formatted separately from the same timestamp, with the
                    // current locale and FormatStyle.MEDIUM. They always describe one instant but
                    // can be styled differently.
                    val date = tracking.timestamp.formatDateTime(
                        currentLocale(),
                        DateTimeFormatType.DATE,
                        FormatStyle.MEDIUM
                    )
                    Text(
                        text = date,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = MaterialTheme.syralinTypography.body2,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.componentColors.textPrimary,
                    )
                    Spacer(Modifier.width(MaterialTheme.spacing.extraSmall))
                    val hour = tracking.timestamp.formatDateTime(
                        currentLocale(),
                        DateTimeFormatType.TIME,
                        FormatStyle.MEDIUM
                    )
                    // The time uses a fixed palette colour instead of a componentColors theme
                    // value, so it does not follow that theme colour.
                    Text(
                        text = hour,
                        style = MaterialTheme.syralinTypography.body2,
                        color = paletteColor7,
                    )
                }
                Spacer(Modifier.height(MaterialTheme.spacing.extraLarge))
                // The body text is rendered from the formattedSegments list, not from the record's
                // plain strings, so any links come from those segments.
                TextWithLinks(tracking.formattedSegments)
                // An active step gets the large bottom gap and any other step the small one, which
                // sets the active entry apart from the steps below it.
                if (isActive) {
                    Spacer(Modifier.height(MaterialTheme.spacing.large))
                } else {
                    Spacer(Modifier.height(MaterialTheme.spacing.small))
                }
            }
        },
        modifier,
    )
}

@SyralinPreview
@Composable
private fun Progression_Fern_Standard() {
    PreviewLayout {
        // The preview record uses the current time, the same sentence for both text fields and a
        // single Regular segment. It is drawn as an inactive, non-final step.
        val text = "Příjem elektronických dat k zásilce. Čekáme na předání zboží od odesílatele k přepravě."
        PackageTrackingItem(
            tracking = TrackingRecord(
                OffsetDateTime.now(),
                1,
                text,
                text,
                listOf(TextSegment.Regular(text))
            ),
            isLast = false,
            isActive = false
        )
    }
}
