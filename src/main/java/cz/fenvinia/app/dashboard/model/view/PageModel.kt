/*
 * A page with an id, a title, an image URL and a nullable list of untyped content.
 */
package cz.fenvinia.app.dashboard.model.view

data class PageModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val contentList: List<Any>?
)
