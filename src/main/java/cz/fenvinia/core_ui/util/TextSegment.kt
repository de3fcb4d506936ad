/*
 * Represents text as plain pieces and link pieces that carry a URL.
 */
package cz.fenvinia.core_ui.util

sealed interface TextSegment {
    data class Regular(val text: String) : TextSegment
    data class Link(val text: String, val url: String) : TextSegment
}
