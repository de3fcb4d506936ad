/*
 * Carries one attachment file as its name, size, MIME type and raw bytes.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_three

data class ProfileContactFormAddAttachmentFilesData(
    val fileName: String,
    val fileSize: Long,
    val mimeType: String,
    val content: ByteArray
)
