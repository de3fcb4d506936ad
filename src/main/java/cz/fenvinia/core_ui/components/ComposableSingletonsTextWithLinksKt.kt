/*
 * Renders TextWithLinks from three segments in order: regular text, one link, and regular text
 * again, each passed as written.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.util.TextSegment

object ComposableSingletonsTextWithLinksKt {
    private val textWithLinksPreview: @Composable () -> Unit = {
        val segments = listOf(
            TextSegment.Regular(text = "Více informací můžete najít na: "),
            TextSegment.Link(text = "webu", url = "www.google.com"),
            TextSegment.Regular(text = ". Děkujeme za pozornost"),
        )
        TextWithLinks(
            textSegments = segments
        )
    }
}
