/*
 * Lays out an offline-state panel as a centred column: an image, a centred message below it, and a
 * compact secondary button at the end. The caller passes the click handler, so this composable
 * only draws the panel and does not decide what the button does. The caller's modifier is combined
 * with the theme padding.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.columnWeightSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.component_color.appColors
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.R

@Composable
internal fun ProfileContactFormOfflineMode(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The theme padding is chained onto the caller's modifier, so size or fill modifiers passed in
    // still apply around the padded content.
    Column(
        modifier = modifier.padding(
            horizontal = MaterialTheme.spacing.horizontal,
            vertical = MaterialTheme.spacing.vertical
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.l),
            contentDescription = "parcelio offline icon"
        )

        // This gap keeps the image apart from the message text.
        verticalSpacer(MaterialTheme.spacing.medium)

        // fillMaxWidth together with TextAlign.Center keeps wrapped lines centred across the whole
        // padded width, not just the width of the text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.V),
            color = MaterialTheme.appColors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )

        // This weighted spacer sits between the message and the button, so the button is placed
        // after any height the column has left over.
        columnWeightSpacer(weight = 1f)

        // This horizontal padding adds to the column's own horizontal padding, so the button is
        // inset twice as far as the image and text.
        buttonSecondary(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.horizontal),
            text = stringResource(R.string.a),
            onClick = onButtonClick,
            size = ButtonSize.COMPACT
        )
    }
}
