/*
 * Holds the dashboard's UI state as one immutable value; the defaults describe an idle, empty,
 * online screen.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard

import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

data class ContactFormScreenState(
    val isLoading: Boolean = false,
    val items: List<ContactFormMenuItemModel> = listOf(),
    val isConfigAttachmentDownload: Boolean = false,

    val isOfflineMode: Boolean = false,
)
