/*
 * Turns a list of text segments into one AnnotatedString in which every segment is clickable. Link
 * segments get the link style and pass their url to onLinkClicked, while regular segments stay
 * undecorated and call onRegularTextClicked if it is not null. Each link range starts at the
 * builder's current length and is added before the text is appended, so the ranges follow one
 * another without gaps or overlap.
 */
package cz.fenvinia.core_ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

fun buildAnnotatedString(
    segments: List<TextSegment>,
    linkStyle: SpanStyle = SpanStyle(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline
    ),
    onLinkClicked: (String) -> Unit,
    onRegularTextClicked: (() -> Unit)?,
): AnnotatedString {
    val builder = AnnotatedString.Builder()

    for (segment in segments) {
        when (segment) {
            is TextSegment.Regular -> {
                val annotation = LinkAnnotation.Clickable(
                    tag = "Regular text",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            textDecoration = TextDecoration.None
                        )
                    ),
                    linkInteractionListener = { onRegularTextClicked?.invoke() }
                )
                // The range is taken before the append; for example, with 5 characters already
                // built and a 3-character segment, the link covers 5 to 8.
                builder.addLink(annotation, builder.length, builder.length + segment.text.length)
                builder.append(segment.text)
            }

            is TextSegment.Link -> {
                // linkStyle is applied both as a span around the text and as the link's own style.
                builder.withStyle(linkStyle) {
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = "URL",
                            styles = TextLinkStyles(style = linkStyle),
                            linkInteractionListener = { onLinkClicked(segment.url) }
                        ),
                        length,
                        length + segment.text.length
                    )
                    append(segment.text)
                }
            }
        }
    }

    return builder.toAnnotatedString()
}
