/*
 * Maps contact form menu and attachment configuration payloads to domain models, and domain
 * contact form requests to GraphQL inputs. The menu mapping walks down one function per level,
 * each calling the next for its sub-items, and the last level stops the recursion. The request
 * mappings convert optional attachment lists to Apollo Optional so that a missing list is left out
 * of the request.
 */
package cz.fenvinia.profile_data.mapper

import com.apollographql.apollo.api.Optional
import cz.fenvinia.graphql.gwd.type.ContactFormPacketExtensionV1Input
import cz.fenvinia.graphql.gwd.type.ContactFormPacketQuestionFileAttachmentV1Input
import cz.fenvinia.graphql.gwd.type.ContactFormPacketQuestionV1Input
import cz.fenvinia.graphql.gwd.type.ContactFormQuestionFileAttachmentV1Input
import cz.fenvinia.graphql.gwd.type.ContactFormQuestionV1Input
import cz.fenvinia.profile_data.ContactFormMenuItemQuery
import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_domain.model.contact_form.dashboard.Form
import cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

/**
 * The receiver is written fully qualified because the domain type has the same simple name as the
 * imported GraphQL type; arguments go positionally as file type, name and content.
 */
fun cz.fenvinia.profile_domain.model.contact_form.ContactFormPacketQuestionFileAttachmentV1Input.toPacketAttachmentInput(): ContactFormPacketQuestionFileAttachmentV1Input =
    ContactFormPacketQuestionFileAttachmentV1Input(fileType, fileName, content)

/**
 * The menu tree is mapped to at most four levels: root, SubItem, SubItem1 and SubItem2. parent
 * is null at every level.
 */
fun ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload.toMenuItemModel(): ContactFormMenuItemModel =
    ContactFormMenuItemModel(
        id = id,
        name = name,
        code = code,
        form = form?.let { Form(it.code, it.tags) },
        subItems = subItems.map { it.toSubItemModel() },
        parent = null
    )

/**
 * Second level; form code and tags are copied when form is present, otherwise form stays null.
 */
fun ContactFormMenuItemQuery.SubItem.toSubItemModel() = ContactFormMenuItemModel(
    id = id,
    name = name,
    code = code,
    form = form?.let { Form(it.code, it.tags) },
    subItems = subItems.map { it.toSubItem1Model() },
    parent = null
)

fun ContactFormMenuItemQuery.SubItem1.toSubItem1Model() = ContactFormMenuItemModel(
    id = id,
    name = name,
    code = code,
    form = form?.let { Form(it.code, it.tags) },
    subItems = subItems.map { it.toSubItem2Model() },
    parent = null
)

/**
 * Last level: form is always null and subItems is empty, so the tree stops here.
 */
fun ContactFormMenuItemQuery.SubItem2.toSubItem2Model() = ContactFormMenuItemModel(
    id = id,
    name = name,
    code = code,
    form = null,
    subItems = emptyList(),
    parent = null
)

/**
 * Null entries in supportedFileTypes are dropped, e.g. [pdf, null, jpg] becomes [pdf, jpg];
 * maxSizeMB is copied unchanged.
 */
fun GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload.toAttachmentConfigurationModel(): ProfileContactFormAttachmentConfigurationModel {
    return ProfileContactFormAttachmentConfigurationModel(
        maxSizeMB = maxSizeMB,
        fileAttachmentsShortcuts = FileAttachmentsShortcuts(supportedFileTypes.filterNotNull())
    )
}

/**
 * menuItemId is sent as menuId; barcode is copied.
 */
fun ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest.toPacketExtensionInput(): ContactFormPacketExtensionV1Input {
    return ContactFormPacketExtensionV1Input(
        menuId = this.menuItemId,
        barcode = this.barcode
    )
}

//convert domain input to api input
fun ContactFormRequestInput.ContactFormPacketQuestionInput.toPacketQuestionInput(): ContactFormPacketQuestionV1Input {
    // A null attachments list becomes Optional.absent(), so the field is left out; an empty list
    // becomes present with no items, and each entry is converted by toPacketAttachmentInput.
    return ContactFormPacketQuestionV1Input(
        menuId = this.menuId,
        barcode = this.barcode,
        message = this.message,
        attachments = attachments?.map { fileAttachmentInput ->
            fileAttachmentInput.toPacketAttachmentInput()
        }?.let { Optional.present(it) } ?: Optional.absent()
    )
}

//convert domain input to api input
fun ContactFormRequestInput.ContactFormPacketExtensionRequest.toQuestionInput(): ContactFormQuestionV1Input {
    // presentIfNotNull gives the same result: a null list is absent and an empty list is present.
    return ContactFormQuestionV1Input(
        menuId = this.menuId,
        message = this.message,
        attachments = Optional.presentIfNotNull(
            attachments?.map {
                // Uses the non-packet attachment type, with the same positional order of fileType,
                // fileName and content.
                ContactFormQuestionFileAttachmentV1Input(it.fileType, it.fileName, it.content)
            }
        )
    )
}
