/*
 * Draws a centred, vertically scrolling screen: three stacked images, a title, a subtitle, a
 * tappable store badge and a switch-account button at the bottom. The public entry wraps
 * everything in ThemePreview, provides the light component colour set, sets the system bars and
 * then draws the content. The content reads colours, spacing and typography from MaterialTheme. It
 * keeps no state except its scroll position and passes both click callbacks through unchanged, so
 * the caller owns all behaviour. Test tags on the text and buttons are exposed as resource ids so
 * UI tests can find them.
 */
package cz.fenvinia.onboarding_presentation.download.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.SecondaryLargeButton
import cz.fenvinia.core_ui.components.SystemBarsWithIcons
import cz.fenvinia.core_ui.theme.ThemePreview
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.LocalComponentColor
import cz.fenvinia.core_ui.theme.component_color.componentColor
import cz.fenvinia.core_ui.theme.component_color.lightComponentColor
import cz.fenvinia.core_ui.theme.spacing

/**
 * Passes both callbacks straight to the content. Nothing here reacts to clicks itself.
 */
@Composable
fun OnboardingDownloadScreen(
    onDownloadClick: () -> Unit,
    onSwitchAccountClick: () -> Unit
) {
    ThemePreview {
        // The screen always uses the light colour scheme
        CompositionLocalProvider(LocalComponentColor provides lightComponentColor) {
            // Called with light = false and transparent = false, inside the provider, so it runs
            // under the forced light component colours.
            SystemBarsWithIcons(light = false, transparent = false)
            OnboardingDownloadScreenContent(
                onDownloadClick = onDownloadClick,
                onSwitchAccountClick = onSwitchAccountClick
            )
        }
    }
}

@Composable
private fun OnboardingDownloadScreenContent(
    onDownloadClick: () -> Unit,
    onSwitchAccountClick: () -> Unit
) {
    val colors = MaterialTheme.componentColor
    val spacing = MaterialTheme.spacing
    val typography = MaterialTheme.appTypography
    // Uses the app-bar content colour for both text blocks, which matches the app-bar background
    // painted behind the column.
    val primaryTextColor = colors.appBar.content
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // Modifier order matters here. The background comes before the insets padding, so its colour
    // also fills behind the system bars. The insets padding comes before verticalScroll, so
    // scrolling stays inside the bars. The horizontal padding comes after the scroll, so it insets
    // only the content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(colors.appBar.background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .semantics {
                // Makes the testTag values of this column's descendants visible to UI automation
                // as resource ids.
                testTagsAsResourceId = true
            }
            .verticalScroll(scrollState)
            .padding(horizontal = spacing.lg)
    ) {
        // This spacer and the one under the badge have equal weight, so they share equally
        // whatever height the column gives to weighted children.
        Spacer(Modifier.weight(1f))

        // Decorative image: a null contentDescription keeps it out of accessibility output. All
        // three images have fixed dp sizes.
        Image(
            painter = painterResource(R.drawable.onboarding_download_image_top),
            contentDescription = null,
            modifier = Modifier.size(width = 54.dp, height = 59.dp)
        )

        Spacer(Modifier.size(spacing.md))

        Image(
            painter = painterResource(R.drawable.onboarding_download_image_middle),
            contentDescription = null,
            modifier = Modifier.size(width = 12.dp, height = 41.dp)
        )

        Spacer(Modifier.size(spacing.md))

        Image(
            painter = painterResource(R.drawable.onboarding_download_image_bottom),
            contentDescription = null,
            modifier = Modifier.size(width = 92.dp, height = 120.dp)
        )

        // The largest gap on the screen, separating the images from the text.
        Spacer(Modifier.size(spacing.xxxl))

        Text(
            text = stringResource(R.string.onboarding_download_title),
            style = typography.sH1,
            color = primaryTextColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.lg)
                .testTag("onboarding_download_screen_title")
        )

        Spacer(Modifier.size(spacing.xxs))

        // Same colour as the title at 80% alpha, so an opaque colour with alpha 1.0 drops to 0.8.
        Text(
            text = stringResource(R.string.onboarding_download_subtitle),
            style = typography.bM,
            color = primaryTextColor.copy(alpha = 0.8f),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.lg)
                .testTag("onboarding_download_screen_subtitle")
        )

        Spacer(Modifier.size(spacing.xxl))

        // The only image with a description. Role.Button makes accessibility services announce it
        // as a button. The clip comes before clickable, so the click ripple stays inside the
        // rounded corners.
        Image(
            painter = painterResource(R.drawable.google_play_badge),
            contentDescription = "Get it on Google Play",
            modifier = Modifier
                .size(width = 180.dp, height = 52.dp)
                .clip(RoundedCornerShape(spacing.xxs))
                .clickable(onClick = onDownloadClick, role = Role.Button)
                .testTag("onboarding_download_screen_download_button")
        )

        Spacer(Modifier.weight(1f))

        // The two padding calls add up. With lg set to 16dp, for example, this gives 16dp above
        // the button and 32dp below it.
        SecondaryLargeButton(
            text = stringResource(R.string.onboarding_download_switch_account),
            onClick = onSwitchAccountClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing.lg)
                .padding(bottom = spacing.lg)
                .testTag("onboarding_download_screen_switch_account_button")
        )
    }
}
