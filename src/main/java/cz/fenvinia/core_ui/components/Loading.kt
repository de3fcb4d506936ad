/*
 * Draws a centred full-screen loading spinner with an optional caption below it, in a current
 * style and a legacy style. Both indicators fill the space they are given and centre one column
 * holding the spinner and, only when text is non-null, a spacer and the caption. The legacy
 * indicator draws a smaller spinner and uses the legacy typography and text colour for the
 * caption, but it keeps the same spinner colours. The wrappers at the end only pick a name and
 * pass their arguments through.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.theme.legacySyralinTypography
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors
import cz.fenvinia.core_ui.theme.component_color.syralinColors

@Composable
fun SyralinFullScreenLoadingIndicator(
    modifier: Modifier = Modifier,
    text: UiText? = null,
) {
    // The caller's modifier comes first and fillMaxSize is added after it. The Box centres the
    // whole column, so the spinner and caption are centred as one group and not one by one.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(MaterialTheme.syralinSpacing.globalMetric48),
                color = MaterialTheme.syralinColors.progressBar.progressColor,
                strokeWidth = MaterialTheme.syralinSpacing.small,
                trackColor = paletteColor15
            )

            // With null text, neither the spacer nor the Text is emitted, so the spinner alone
            // sits at the exact centre.
            text?.let {
                verticalSpacer(MaterialTheme.syralinSpacing.medium)
                Text(
                    text = text.asString(LocalContext.current),
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.syralinSpacing.horizontal,
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.syralinTypography.largeBody1,
                    color = MaterialTheme.syralinColors.loadingToast.textColor,
                )
            }
        }
    }
}

/**
 * Same layout as the current indicator, with the spinner sized by globalMetric40 instead of
 * globalMetric48. The caption takes its style and colour from the legacy theme, while the progress
 * colours still come from syralinColors.
 */
@Composable
fun SyralinLegacyFullScreenLoadingIndicator(
    modifier: Modifier = Modifier,
    text: UiText? = null,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(MaterialTheme.syralinSpacing.globalMetric40),
                color = MaterialTheme.syralinColors.progressBar.progressColor,
                strokeWidth = MaterialTheme.syralinSpacing.small,
                trackColor = paletteColor15
            )

            text?.let {
                verticalSpacer(MaterialTheme.syralinSpacing.medium)
                Text(
                    text = text.asString(LocalContext.current),
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.syralinSpacing.horizontal,
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.legacySyralinTypography.body1Secondary,
                    color = MaterialTheme.legacySyralinColors.globalTextPrimary
                )
            }
        }
    }
}

// The indicators under the names the screens call them by; `message` and `text` are one thing.
@Composable
fun fullScreenLoadingIndicator(modifier: Modifier = Modifier, message: UiText? = null, text: UiText? = message) =
    SyralinFullScreenLoadingIndicator(modifier, text)

/**
 * Takes only text, so it is the same as calling the current indicator directly.
 */
@Composable
fun FullScreenLoadingIndicator(modifier: Modifier = Modifier, text: UiText? = null) =
    SyralinFullScreenLoadingIndicator(modifier, text)

/**
 * Never shows a caption, because no text is passed and the indicator's text stays null.
 */
@Composable
fun Loading(modifier: Modifier = Modifier) = SyralinFullScreenLoadingIndicator(modifier)

/**
 * text defaults to message. So legacyFullScreenLoadingIndicator(message = a) shows a, and passing
 * both message = a and text = b shows b, with a ignored.
 */
@Composable
fun legacyFullScreenLoadingIndicator(modifier: Modifier = Modifier, message: UiText? = null, text: UiText? = message) =
    SyralinLegacyFullScreenLoadingIndicator(modifier, text)
