/*
 * Immutable value pairing a tag string and text with a checked flag.
 */
package cz.fenvinia.core.model

data class TagModel(val isChecked: Boolean = false, val tag: String, val text: String)
