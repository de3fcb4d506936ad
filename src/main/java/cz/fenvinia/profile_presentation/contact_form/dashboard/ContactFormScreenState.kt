package cz.fenvinia.profile_presentation.contact_form.dashboard

/**
 * Defaults describe an online screen that is not loading and has no items.
 */
data class ContactFormScreenState(
    val isLoading: Boolean = false,
    val items: List<Any> = listOf(),
    val isConfigAttachmentDownload: Boolean = false,

    val isOfflineMode: Boolean = false,
)
