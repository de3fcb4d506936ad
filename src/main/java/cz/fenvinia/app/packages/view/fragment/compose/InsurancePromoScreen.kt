/*
 * Shows a scrollable package-insurance promo (icon, title, description and a primary button) whose
 * button click is handed straight to the caller's callback. InsurancePromoScreen wraps
 * InsurancePromoScreenContent in SyralinTheme, so callers that already supply that theme can call
 * the content directly. The only state held is the remembered scroll position.
 */
package cz.fenvinia.app.packages.view.fragment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors

// Exposes test tags as resource ids so UI tests can find the button.
@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.applyContentSemantics() {
    // Set on the Column's semantics, this covers its whole subtree, so the button's test tag is
    // also exposed as a view resource id to tools outside the Compose test APIs.
    testTagsAsResourceId = true
}

@Composable
fun InsurancePromoScreen(
    onPrimaryActionClicked: () -> Unit,
) {
    // The content reads colors, typography and spacing from MaterialTheme, so it has to run inside
    // SyralinTheme. This entry point provides that theme.
    SyralinTheme {
        InsurancePromoScreenContent(onPrimaryActionClicked = onPrimaryActionClicked)
    }
}

@Composable
fun InsurancePromoScreenContent(
    onPrimaryActionClicked: () -> Unit,
) {
    // Modifier order matters. The background comes before verticalScroll, so it fills the viewport
    // and stays put while the children scroll inside it.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(color = MaterialTheme.syralinColors.background)
            .fillMaxSize()
            .semantics { applyContentSemantics() }
            .verticalScroll(state = rememberScrollState()),
    ) {
        // This spacer and the one above the button are the only weighted children. Each has weight
        // 1f, so any leftover height is split equally between them.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = cz.fenvinia.resources.R.drawable.button_shield_solid_48),
            contentDescription = "Package insurance promo icon",
            modifier = Modifier
                .size(size = MaterialTheme.spacing.iconSize),
        )
        Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.iconSpacing))
        // copy keeps the headline style and overrides only the alignment. The Column centers each
        // Text box, but wrapped lines inside it are centered only by TextAlign.Center.
        Text(
            text = stringResource(id = cz.fenvinia.resources.R.string.package_insurance_promo_title),
            color = MaterialTheme.syralinColors.text,
            style = MaterialTheme.syralinTypography.headline.copy(
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.titlePadding),
        )
        Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.textSpacing))
        // This mirrors the title, but with body style and contentPadding as its horizontal inset.
        Text(
            text = stringResource(id = cz.fenvinia.resources.R.string.package_insurance_promo_description),
            color = MaterialTheme.syralinColors.text,
            style = MaterialTheme.syralinTypography.body.copy(
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.contentPadding),
        )
        Spacer(modifier = Modifier.weight(1f))
        // The paddings follow fillMaxWidth, so the button's outer box spans the width and each
        // padding insets the drawn button further. The three padding calls add up separately at
        // the top, on each side and at the bottom.
        buttonPrimary(
            text = stringResource(id = cz.fenvinia.resources.R.string.insurance_add),
            onClick = onPrimaryActionClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.contentPadding)
                .padding(horizontal = MaterialTheme.spacing.buttonPadding)
                .padding(bottom = MaterialTheme.spacing.bottomPadding)
                .testTag("insurance_promo_primary_button")
        )
    }
}
