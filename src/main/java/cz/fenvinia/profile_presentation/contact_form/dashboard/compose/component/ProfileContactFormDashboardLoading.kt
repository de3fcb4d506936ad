/*
 * Lays out the contact-form dashboard's waiting state as one column: an illustration at the top, a
 * centred headline, then a spacer, and at the end the shared ProfileContactFormLoading row with
 * its own message. Strings and the image come from this module's resources.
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
import cz.fenvinia.core_ui.components.columnWeightSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component.ProfileContactFormLoading

@Composable
internal fun ProfileContactFormDashboardLoadingScreen(
    modifier: Modifier = Modifier,
) {
    // The padding is appended to the caller's modifier, so it sits inside any size the caller
    // sets: small at the sides, xxLarge at the top and bottom.
    Column(
        modifier = modifier
            .padding(
                horizontal = MaterialTheme.getSyralinSpacing().small,
                vertical = MaterialTheme.getSyralinSpacing().xxLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painter = painterResource(id = R.drawable.contact_form_loading_illustration),
            contentDescription = "acme ilustration"
        )

        verticalSpacer(height = MaterialTheme.getSyralinSpacing().xLarge)

        Text(
            text = stringResource(id = R.string.contact_form_dashboard_loading_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.getSyralinColors().textColorSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.getSyralinTypography().headline

        )

        // A spacer given weight 1f, placed between the headline and the loading row.
        columnWeightSpacer(weight = 1f)

        // The loading row gets another small horizontal padding on top of the column's, so it is
        // inset twice the small spacing from the column's outer edge.
        ProfileContactFormLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.getSyralinSpacing().small,
                ),
            text = stringResource(id = R.string.contact_form_dashboard_loading_message),
        )
    }
}
