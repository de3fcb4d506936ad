/*
 * Lays out a scrollable single-column onboarding screen: an app bar with a back action, an
 * illustration, a headline, centered body text and a full-width button. The caller supplies both
 * actions as lambdas, so the composable keeps no state beyond its remembered scroll position. The
 * preview renders it with no-op callbacks.
 */
package cz.fenvinia.onboarding_presentation.analytics.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import cz.fenvinia.core_ui.components.AppBar
import cz.fenvinia.core_ui.components.Button
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.DarkAppBarContent
import cz.fenvinia.core_ui.theme.LightAppBarContent
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.onboarding_presentation.R

@Composable
fun OnboardingEnabledAnalyticsScreen(onNextClick: () -> Unit, onNavigateUp: () -> Unit) {
  // Modifier order matters here. The background is applied before scrolling and inset padding, so
  // the color fills the whole area, including behind the system bars. The safeDrawing padding sits
  // inside the scrolling content, keeping it clear of bars and cutouts. testTagsAsResourceId
  // exposes test tags as resource ids to UI automation tools.
  Column(
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier =
          Modifier.fillMaxSize()
              .background(color = MaterialTheme.componentColors.background)
              .verticalScroll(state = rememberScrollState())
              .semantics { testTagsAsResourceId = true }
              .windowInsetsPadding(WindowInsets.safeDrawing),
  ) {
    // The top gap uses screenVertical, the same value as the button's bottom padding, so the
    // screen has equal vertical margins.
    Spacer(modifier =
        Modifier.height(height = MaterialTheme.spacing.screenVertical))
    // The title is empty. Navigation and title colors follow the system dark-mode setting through
    // isSystemInDarkTheme, not any app-level theme choice.
    AppBar(
        title = "",
        onBackClick = { onNavigateUp() },
        modifier = Modifier.align(alignment = Alignment.Start),
        containerColor = MaterialTheme.componentColors.background,
        navigationColor = if (isSystemInDarkTheme()) DarkAppBarContent else LightAppBarContent,
        titleColor = if (isSystemInDarkTheme()) DarkAppBarContent else LightAppBarContent,
    )
    Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.illustrationTop))
    Image(
        painter = painterResource(id = R.drawable.a),
        contentDescription = "example ilustration",
    )
    Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.illustrationBottom))
    Text(
        text = stringResource(id = R.string.f),
        color = MaterialTheme.componentColors.textPrimary,
        style = MaterialTheme.appTypography.headlineLargeEmphasized,
    )
    Spacer(modifier = Modifier.height(height = MaterialTheme.spacing.titleBottom))
    Text(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.textHorizontal),
        text = stringResource(id = R.string.e),
        color = MaterialTheme.componentColors.textPrimary,
        style = MaterialTheme.appTypography.bodySmallProminent,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.weight(weight = 1.0f, fill = true))
    // Two padding calls stack: horizontal margins first, then bottom spacing, so the button never
    // touches the screen edges.
    Button(
        text = stringResource(id = R.string.d),
        onClick = { onNextClick() },
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.buttonHorizontal)
                .padding(bottom = MaterialTheme.spacing.screenVertical),
    )
  }
}

/**
 * Wraps the screen in AppTheme, as the fragment does, with callbacks that do nothing.
 */
@Preview
@Composable
private fun OnboardingEnabledAnalyticsScreenPreview() {
  AppTheme {
    OnboardingEnabledAnalyticsScreen(onNextClick = {}, onNavigateUp = {})
  }
}
