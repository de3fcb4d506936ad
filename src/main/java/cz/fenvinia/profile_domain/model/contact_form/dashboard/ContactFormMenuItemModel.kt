/*
 * Holds one node of a menu tree, linking down through subItems and up through parent, and
 * Parcelize makes it Parcelable.
 */
package cz.fenvinia.profile_domain.model.contact_form.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormMenuItemModel(
    val id: Int,
    val name: String?,
    val code: String?,
    val form: Form?,
    val subItems: List<ContactFormMenuItemModel>?,
    val parent: ContactFormMenuItemModel?
) : Parcelable
