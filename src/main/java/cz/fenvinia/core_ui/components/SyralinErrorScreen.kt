/*
 * Shows a full-screen error: a centred column with the offline icon capped at 148 dp tall, the
 * caller's error text and a compact secondary button whose label comes from resources. The screen
 * keeps no state of its own, and its only action is onButtonClick, passed straight to the button.
 * Gaps and padding come from the theme's spacing scale, so they change with the theme.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.component_color.getAppColors
import cz.fenvinia.core_ui.theme.getAppTypography
import cz.fenvinia.core_ui.theme.spacing

@Composable
fun SyralinErrorScreen(
    modifier: Modifier = Modifier,
    errorText: String,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so fillMaxSize and the theme padding are
    // added after whatever it already sets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // heightIn sets only a maximum, so a smaller drawable keeps its own height.
        Image(
            painter = painterResource(R.drawable.ic_offline),
            contentDescription = "syralin offline icon",
            modifier = Modifier
                .heightIn(max = 148.dp),
        )

        verticalSpacer(MaterialTheme.spacing.medium)

        // fillMaxWidth makes TextAlign.Center centre wrapped lines across the full column width
        // rather than only within the text's own width.
        Text(
            text = errorText,
            color = MaterialTheme.getAppColors().textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.getAppTypography().largeBody1,
            modifier = Modifier.fillMaxWidth(),
        )

        verticalSpacer(MaterialTheme.spacing.extraLarge)

        buttonSecondary(
            text = stringResource(R.string.error_screen_button),
            onClick = onButtonClick,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            size = ButtonSize.COMPACT,
        )
    }
}
