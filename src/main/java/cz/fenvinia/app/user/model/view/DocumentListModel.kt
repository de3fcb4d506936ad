/*
 * Display data for one document entry, with a type choosing PDF or web handling.
 */
package cz.fenvinia.app.user.model.view

data class DocumentListModel(
    val title: String,
    val caption: String,
    val url: String,
    val type: DocumentType
)
