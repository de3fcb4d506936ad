/*
 * Mutable holder for an attachment size limit in megabytes and a file type string, defaulting to
 * zero and null.
 */
package cz.fenvinia.profile_domain.model.contact_form

data class ContactFormAttachmentsConfigResponse(
    var maxSizeMB: Int = 0,
    var supportedFileTypes: String? = null
)
