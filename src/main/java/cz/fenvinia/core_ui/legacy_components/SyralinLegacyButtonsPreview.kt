/*
 * Composable preview that stacks the three legacy button styles in a top-aligned, horizontally
 * centered column: a primary button, a secondary button and a secondary button with a leading
 * icon. The buttons are separated by 16 dp spacers, and their click handlers are empty functions.
 */
package cz.fenvinia.core_ui.legacy_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R

@Composable
internal fun SyralinLegacyButtonsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LegacyPrimaryButton(
            onClick = ::onFirstClick,
            text = "Test title"
        )

        Spacer(modifier = Modifier.size(16.dp))

        LegacySecondaryButton(
            onClick = ::onSecondClick,
            text = "Test title",
        )

        Spacer(modifier = Modifier.size(16.dp))

        LegacySecondaryButtonWithLeadingIcon(
            onClick = ::onThirdClick,
            text = "Test title",
            painter = painterResource(id = R.drawable.ic_preview_icon),
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}

/**
 * Empty handlers passed by reference, so each preview button has an onClick that does nothing.
 */
private fun onFirstClick() {}
private fun onSecondClick() {}
private fun onThirdClick() {}
