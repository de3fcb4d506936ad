/*
 * Pairs a tag with its display text; new instances start unchecked.
 */
package cz.fenvinia.app.map.model.view

data class TagModel(
    val isChecked: Boolean = false,
    val tag: String,
    val text: String,
)
