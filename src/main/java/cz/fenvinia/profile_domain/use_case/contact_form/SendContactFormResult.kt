/*
 * Holds one contact-form request and sends it through the use case that matches its subtype.
 * Callers must call setInput before sendContactForm, or sending returns a Failure without any
 * network call. The input stays set after sending, so a repeat call resends the same request.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput

class SendContactFormResult(
    private val profileSendContactFormQuestion: ProfileSendContactFormQuestion,
    private val profileSendContactFormPacketQuestion: ProfileSendContactFormPacketQuestion,
    private val profileSendContactFormPacketExtension: ProfileSendContactFormPacketExtension,
) {

    /**
     * Null until setInput is first called; each later call replaces the previous value.
     */
    private var input: ContactFormRequestInput? = null

    suspend fun sendContactForm(): Resource2<Boolean, ErrorStatus> {
        val requestInput = input ?: return Resource2.Failure(
            ErrorStatus.General(GeneralErrorType.Unknown),
            UiText.DynamicString("No input data")
        )
        // This when has no else branch, so it must cover every ContactFormRequestInput subtype.
        // The chosen use case's Resource2 is returned as is.
        return when (requestInput) {
            is ContactFormRequestInput.ContactFormPacketExtensionRequest -> {
                profileSendContactFormQuestion.sendQuestion(requestInput)
            }
            is ContactFormRequestInput.ContactFormPacketQuestionInput -> {
                profileSendContactFormPacketQuestion.sendPacketQuestion(requestInput)
            }
            is ContactFormRequestInput.ProfileContactFormSyralinExtensionRequest -> {
                profileSendContactFormPacketExtension.sendPacketExtension(requestInput)
            }
        }
    }

    fun setInput(input: ContactFormRequestInput) {
        this.input = input
    }
}
