/*
 * Closed set of contact form request shapes, so a when over it can cover every variant without an
 * else branch. The variants name their id differently, menuItemId or menuId, and differ in
 * carrying a barcode, a message or a nullable attachment list.
 */
package cz.fenvinia.profile_domain.model.contact_form

sealed class ContactFormRequestInput {

    data class ProfileContactFormSyralinExtensionRequest(
        val menuItemId: Int,
        val barcode: String,
    ) : ContactFormRequestInput()

    data class ContactFormPacketExtensionRequest(
        val menuId: Int,
        val message: String,
        val attachments: List<ContactFormPacketQuestionFileAttachmentV1Input>?
    ) : ContactFormRequestInput()


    /**
     * Unlike the packet extension request, this variant also carries a barcode alongside the
     * message and attachments.
     */
    data class ContactFormPacketQuestionInput(
        val menuId: Int,
        val barcode: String,
        val message: String,
        val attachments: List<ContactFormPacketQuestionFileAttachmentV1Input>?
    ) : ContactFormRequestInput()

}
