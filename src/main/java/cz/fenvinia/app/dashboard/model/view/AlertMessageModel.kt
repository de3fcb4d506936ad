/*
 * View-side alert data; unlike the API form, url is never null.
 */
package cz.fenvinia.app.dashboard.model.view

data class AlertMessageModel(
    val text: String,
    val title: String?,
    val url: String,
    val textCta: String?,
)
