/*
 * A warning text paired with a URL.
 */
package cz.fenvinia.app.dashboard.model.view

data class WarningMessageModel(
    val text: String,
    val url: String
)
