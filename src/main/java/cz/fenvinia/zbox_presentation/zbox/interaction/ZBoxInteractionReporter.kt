/*
 * Receives one finished interaction summary as a flat parameter map.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

fun interface ZBoxInteractionReporter {
    fun report(params: Map<String, Any?>)
}
