package cz.fenvinia.core_ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import cz.fenvinia.core_ui.theme.component_color.legacySyralinColors
import cz.fenvinia.core_ui.theme.legacySyralinTypography
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.core_ui.util.buildAnnotatedString

/**
 * Displays text with inline hyperlinks support.
 *
 * Clicked links are opened through the current [androidx.compose.ui.platform.UriHandler].
 *
 * @param textSegments List of text segments, where some may be clickable links
 * @param modifier Modifier for the text container
 * @param style Base text style applied to all segments
 * @param onRegularTextClick Optional callback for clicks on non-link text
 */
@Composable
public fun TextWithLinks(
    textSegments: List<TextSegment>,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.legacySyralinTypography.body1Secondary.copy(
        color = MaterialTheme.legacySyralinColors.globalTextPrimary
    ),
    onRegularTextClick: (() -> Unit)? = null
) {
    // The handler is read here, during composition, because the link-click lambda runs later,
    // outside composition, where CompositionLocals cannot be read.
    val uriHandler = LocalUriHandler.current

    // Link segments open their URL through the handler. Clicks on other text go to
    // onRegularTextClick, which may be null.
    Text(
        modifier = modifier,
        text = buildAnnotatedString(
            segments = textSegments,
            onLinkClicked = { url -> uriHandler.openUri(url) },
            onRegularTextClicked = onRegularTextClick
        ),
        style = style
    )
}
