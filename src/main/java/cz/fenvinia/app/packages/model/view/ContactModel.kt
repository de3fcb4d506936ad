package cz.fenvinia.app.packages.model.view

/**
 * One row of the contact list: a phone contact's name, its detail line (number or e-mail) and an
 * optional photo.
 */
data class ContactModel(
    val id: Long,
    val name: String,
    val detail: String,
    val imageUrl: String?,
)
