/*
 * Shows a modal bottom sheet whose body depends on a ProfileContactFormResult value: a success
 * layout, a failure layout, or nothing. The public composable owns only the sheet frame and picks
 * the layout. Sheet visibility comes from the caller's SheetState, and dismissal is reported back
 * through a callback. The failure layout is built from smaller pieces: highlightedText, which
 * turns tag markers in a string resource into a styled span, and two infoRow icon-and-text lines.
 * The failure layout also passes the caller's enabled flag and click handler to its primary
 * button.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult
import cz.fenvinia.profile_presentation.R

/**
 * Takes no inputs and always renders the same centered icon, title and body. Its bottom padding
 * (xxxLarge) is larger than the failure layout's.
 */
@Composable
private fun successContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.syralinSpacing.large)
            .padding(
                top = MaterialTheme.syralinSpacing.standard,
                bottom = MaterialTheme.syralinSpacing.xxxLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.size(MaterialTheme.syralinSpacing.xxLarge),
            painter = MaterialTheme.syralinIcons.success(),
            tint = MaterialTheme.syralinColors.successAlert.iconColor,
            contentDescription = ""
        )
        verticalSpacer(MaterialTheme.syralinSpacing.large)
        Text(
            text = stringResource(R.string.v0),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.title,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.syralinSpacing.medium)
        Text(
            modifier = Modifier.padding(horizontal = MaterialTheme.syralinSpacing.standard),
            text = stringResource(R.string.u0),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.body,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The enabled flag and onFailureButtonClick reach only the primary button at the bottom.
 * Everything above the button is static text and icons.
 */
@Composable
private fun failureContent(
    enabled: Boolean,
    onFailureButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.syralinSpacing.standard)
            .padding(
                top = MaterialTheme.syralinSpacing.standard,
                bottom = MaterialTheme.syralinSpacing.xLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.size(MaterialTheme.syralinSpacing.xxLarge),
            painter = MaterialTheme.syralinIcons.error(),
            tint = MaterialTheme.syralinColors.iconPrimary,
            contentDescription = ""
        )
        verticalSpacer(MaterialTheme.syralinSpacing.large)
        Text(
            text = stringResource(R.string.t0),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.title,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.syralinSpacing.medium)
        highlightedText()
        verticalSpacer(MaterialTheme.syralinSpacing.medium)
        Text(
            text = stringResource(R.string.s0),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.body,
            textAlign = TextAlign.Center
        )
        verticalSpacer(MaterialTheme.syralinSpacing.standard)
        // Only this row gets full width plus xLarge side padding. The next row keeps the default
        // Modifier, so it wraps its content and is centered by the column's horizontal alignment.
        infoRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.syralinSpacing.xLarge),
            painter = MaterialTheme.syralinIcons.refresh,
            text = R.string.p0,
        )
        verticalSpacer(MaterialTheme.syralinSpacing.small)
        infoRow(
            painter = MaterialTheme.syralinIcons.questionMark,
            text = R.string.o0,
        )
        verticalSpacer(MaterialTheme.syralinSpacing.xxLarge)
        buttonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.q0),
            onClick = onFailureButtonClick,
            enabled = enabled
        )
    }

}

/**
 * Callers must hold and show the SheetState themselves. This composable only reacts to dismiss
 * requests and never hides the sheet on its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileContactFormResultBottomSheet(
    contactFormResult: ProfileContactFormResult,
    enabled: Boolean,
    sheetState: SheetState,
    dismissBottomSheet: (isDismissedByBackButton: Boolean) -> Unit,
    onFailureButtonClick: () -> Unit
) {
    // Swipe-down and scrim-tap dismissals both arrive here. This code always reports them to the
    // caller with false.
    ModalBottomSheet(
        onDismissRequest = {
            dismissBottomSheet(false)
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.syralinColors.background
    ) {
        // The when covers the three shown enum cases. With NONE the sheet frame still appears if
        // it is shown, but it has no content.
        when (contactFormResult) {
            ProfileContactFormResult.SUCCESS -> successContent()
            ProfileContactFormResult.FAILURE -> failureContent(
                enabled = enabled,
                onFailureButtonClick = onFailureButtonClick
            )

            ProfileContactFormResult.NONE -> Unit
        }
    }
}

/**
 * The text is passed as a resource id and resolved inside the row. The icon is sized to the
 * standard spacing and tinted with the primary icon color.
 */
@Composable
private fun infoRow(
    painter: Painter,
    @StringRes text: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.Left
    ) {
        Icon(
            modifier = Modifier.size(MaterialTheme.syralinSpacing.standard),
            painter = painter,
            tint = MaterialTheme.syralinColors.iconPrimary,
            contentDescription = "info icon"
        )
        horizontalSpacer(MaterialTheme.syralinSpacing.small)
        Text(
            text = stringResource(text),
            color = MaterialTheme.syralinColors.textColorSecondary,
            style = MaterialTheme.syralinTypography.body,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun highlightedText(
    style: SpanStyle = SpanStyle(color = paletteColor15)
) {
    // The resource may hold one {highlight}…{/highlight} pair marking the part to colour. Without
    // it, the text is shown plain.
    val rawText = stringResource(R.string.r0)
    val startTag = "{highlight}"
    val endTag = "{/highlight}"
    // Both indices are measured in rawText, before any tag is removed. Only the first occurrence
    // of each tag is found.
    val startIndex = rawText.indexOf(startTag)
    val endIndex = rawText.indexOf(endTag)
    // replace strips every occurrence of each tag, not just the first.
    val cleanText = rawText
        .replace(startTag, "")
        .replace(endTag, "")
    val annotatedString = buildAnnotatedString {
        // If either tag is missing, or the end tag comes before the start tag, the whole cleaned
        // text is appended without styling.
        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
            // Text before startIndex contains no tags, so its position is the same in rawText and
            // cleanText. For example, "ab{highlight}cd{/highlight}ef" gives startIndex 2, endIndex
            // 15 and cleanText "abcdef", and this appends "ab".
            append(cleanText.substring(0, startIndex))
            // The end index is shifted back by the removed start tag
            withStyle(style) {
                // With the example, the span runs from 2 to 15 − 11 = 4, which is "cd". This
                // arithmetic only holds when a single start tag precedes the end tag.
                append(cleanText.substring(startIndex, endIndex - startTag.length))
            }
            // The tail starts where the highlight ended. In the example, substring(4) is "ef".
            append(cleanText.substring(endIndex - startTag.length))
        } else {
            append(cleanText)
        }
    }
    // The color set here applies to the whole text. The SpanStyle color overrides it inside the
    // highlighted range.
    Text(
        text = annotatedString,
        color = MaterialTheme.syralinColors.textColorSecondary,
        style = MaterialTheme.syralinTypography.body,
        textAlign = TextAlign.Center,
    )
}
