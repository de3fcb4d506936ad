/*
 * Shows the onboarding welcome page: an animation, a title with one highlighted part, a subtitle
 * and a continue button. OnboardingWelcomeScreen gets the view model and turns its timerActive
 * flow into the button's enabled flag. A tap sends a ContinueButtonClicked event.
 * OnboardingWelcomeScreenContent holds no state and takes only that flag and the callback, so it
 * can be previewed or tested on its own. WelcomeTitle puts the highlight string into a template at
 * its %s marker.
 */
package cz.fenvinia.onboarding_presentation.welcome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.theme.HighlightColor
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeEvent
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeViewModel
import cz.fenvinia.onboarding_presentation.welcome.anim.WelcomeAnimation

@Composable
fun OnboardingWelcomeScreen() {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so the same
    // view model and its timer state outlive recomposition and configuration changes.
    val viewModel: OnboardingWelcomeViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED. The button is disabled while the
    // continue handler runs, so a second tap cannot start it twice.
    val timerActive by viewModel.timerActive.collectAsStateWithLifecycle()

    AppTheme {
        // The button is enabled only while timerActive is false; a true value disables it and its
        // onClick.
        OnboardingWelcomeScreenContent(
            isContinueButtonEnabled = !timerActive,
            onClick = { viewModel.onEvent(OnboardingWelcomeEvent.ContinueButtonClicked) }
        )
    }
}

@Composable
fun OnboardingWelcomeScreenContent(
    isContinueButtonEnabled: Boolean,
    onClick: () -> Unit
) {
    // One large spacing value is used for both gaps around the title, so the two gaps stay equal.
    val spacing = MaterialTheme.spacing.large
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(MaterialTheme.componentColors.background)
            .fillMaxSize()
            .semantics {
                // Lets UI automation tools find the testTag strings in this Column's subtree as
                // resource IDs.
                testTagsAsResourceId = true
            }
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.weight(1f))

        WelcomeAnimation()

        Spacer(modifier = Modifier.height(spacing))

        // The template and the highlight come as two separate resources, and WelcomeTitle joins
        // them so that only the highlight gets the accent style.
        WelcomeTitle(
            titleTemplate = stringResource(R.string.k0),
            highlight = stringResource(R.string.j0),
            modifier = Modifier
                .testTag("onboarding_welcome_screen_title")
        )

        Spacer(modifier = Modifier.height(spacing))

        Text(
            text = stringResource(R.string.h0),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .testTag("onboarding_welcome_screen_subtitle"),
            color = MaterialTheme.componentColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )

        Spacer(modifier = Modifier.weight(2f))

        // fillMaxWidth comes before the paddings, so the button spans the full width minus the
        // horizontal padding on each side.
        buttonPrimary(
            text = stringResource(R.string.i0),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                .padding(bottom = MaterialTheme.spacing.bottomPadding)
                .testTag("onboarding_welcome_screen_primary_button"),
            enabled = isContinueButtonEnabled
        )
    }
}

@Composable
private fun WelcomeTitle(
    titleTemplate: String,
    highlight: String,
    modifier: Modifier = Modifier
) {
    val placeholder = "%s"
    // Only the first %s is replaced, and the text before and after the marker is cut at this
    // index, so the template must contain the marker. Example: for "Welcome to %s!" the index is
    // 11, so the output is "Welcome to ", then the highlight, then the rest from index 13, which
    // is "!".
    val placeholderIndex = titleTemplate.indexOf(placeholder)

    Text(
        text = buildAnnotatedString {
            append(titleTemplate.substring(0, placeholderIndex))
            // This span covers only the highlight. Its color, 32 sp size, font and zero letter
            // spacing override the title style for that run, and the text around it keeps the
            // plain title style.
            withStyle(
                style = SpanStyle(
                    color = HighlightColor,
                    fontSize = 32.sp,
                    fontFamily = FontFamily(Font(R.font.c)),
                    letterSpacing = 0.sp
                )
            ) {
                append(highlight)
            }
            // Adding placeholder.length skips both marker characters, so neither % nor s shows up
            // in the output.
            append(
                titleTemplate.substring(
                    placeholderIndex + placeholder.length,
                    titleTemplate.length
                )
            )
        },
        modifier = modifier,
        color = MaterialTheme.componentColors.textPrimary,
        style = MaterialTheme.appTypography.title.copy(textAlign = TextAlign.Center)
    )
}
