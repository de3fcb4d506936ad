package cz.fenvinia.profile_domain.model.contact_form

/**
 * One attached file of a contact form; content is the file's bytes in Base64.
 */
data class ContactFormPacketQuestionFileAttachmentV1Input(
    val fileType: String,
    val fileName: String,
    val content: String
)
