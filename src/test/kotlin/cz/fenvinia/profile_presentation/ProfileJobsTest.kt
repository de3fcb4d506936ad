package cz.fenvinia.profile_presentation

import androidx.lifecycle.SavedStateHandle
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionViewModel
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentEvent
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountEvent
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsViewModel
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageEvent
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageViewModel
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingEvent
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsViewModel
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountEvent
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountViewModel
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditEvent
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditState.TextFieldType
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile jobs through their real view models, the profile use cases and the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val h = ProfileHarness()

    @After fun close() = h.close()

    private fun snackbars() = synchronized(h.screenEvents) {
        h.screenEvents.filterIsInstance<EventToMainScreen.StatelessEvents.ShowSnackBarCompose>().map { it.messageType }
    }

    private fun navigatedUp() = synchronized(h.onboarding.events) {
        h.onboarding.events.any { ((it as? EventBusController.AppEvent.SendUiEvent)?.type as? UiEvent.Navigation)?.type == NavigationType.NavigateUp }
    }

    @Test fun anEditedNameIsSavedAndReadBack() {
        runBlocking { h.useCases.phoneNumberProfile.fetchPhoneNumberProfile() }
        val edit = ProfilePersonalInfoEditViewModel(h.onboarding.analytics(), EventBusController, h.useCases)
        h.awaitUntil { edit.state.value.fullNameState.value == "Jana Example" }
        edit.onEvent(ProfilePersonalInfoEditEvent.TextFieldValueChanged("Jana Novak", TextFieldType.FULL_NAME))
        edit.onEvent(ProfilePersonalInfoEditEvent.SaveButtonClicked)
        h.awaitUntil { navigatedUp() }
        assertEquals("Jana Novak", h.account.fullName)
        // the cached profile the screens read follows
        h.awaitUntil { edit.state.value.fullNameState.value == "Jana Novak" && !edit.state.value.isSavingData }
    }

    @Test fun anInvalidPostalCodeIsNotSent() {
        runBlocking { h.useCases.phoneNumberProfile.fetchPhoneNumberProfile() }
        val edit = ProfilePersonalInfoEditViewModel(h.onboarding.analytics(), EventBusController, h.useCases)
        h.awaitUntil { edit.state.value.fullNameState.value == "Jana Example" }
        edit.onEvent(ProfilePersonalInfoEditEvent.TextFieldValueChanged("1", TextFieldType.POSTAL_CODE))
        edit.onEvent(ProfilePersonalInfoEditEvent.SaveButtonClicked)
        h.awaitUntil { edit.state.value.postalCodeState.isError && !edit.state.value.isSavingData }
        assertEquals("11000", h.account.postalCode)
    }

    @Test fun aDeletionRequestedIsPendingUntilCancelled() {
        val delete = ProfileDeleteAccountViewModel(h.context, h.useCases, EventBusController)
        delete.onEvent(ProfileDeleteAccountEvent.DeleteAccountRequest)
        h.awaitUntil { h.account.deleteRequestedOn != null && !delete.state.value.deleteAccountRequestInProgress }
        h.token = h.backend.signedInUser().accessToken
        delete.onEvent(ProfileDeleteAccountEvent.CancelDeleteAccountRequest)
        h.awaitUntil { !delete.state.value.cancelDeleteAccountRequestInProgress && h.account.deleteRequestedOn == null }
        assertNull(h.account.deleteRequestedOn)
    }

    @Test fun aBankAccountIsAdded() {
        val add = ProfileAddBankAccountViewModel(h.useCases, EventBusController, SavedStateHandle())
        h.awaitUntil { add.state.value.selectedCountry == "CZ" && !add.state.value.isFetchingAllowedCountries }
        add.onEvent(ProfileAddBankAccountEvent.UpdateBankAccount("2000145399/2010"))
        h.awaitUntil { add.state.value.isSaveBankAccountEnabled }
        add.onEvent(ProfileAddBankAccountEvent.AddBankAccount)
        h.awaitUntil { navigatedUp() }
        assertEquals(listOf("2000145399/2010"), h.account.bankAccounts.map { it["bankAccount"] })
    }

    @Test fun aBankAccountNumberIsCheckedHereAndByTheBackend() {
        val add = ProfileAddBankAccountViewModel(h.useCases, EventBusController, SavedStateHandle())
        h.awaitUntil { add.state.value.selectedCountry == "CZ" }
        add.onEvent(ProfileAddBankAccountEvent.UpdateBankAccount("12/34"))
        h.awaitUntil { add.state.value.accountNumber == "12/34" }
        assertFalse(add.state.value.isSaveBankAccountEnabled)
        // the app's pattern lets this one through, the backend's does not
        add.onEvent(ProfileAddBankAccountEvent.UpdateBankAccount("1/0800"))
        h.awaitUntil { add.state.value.isSaveBankAccountEnabled }
        add.onEvent(ProfileAddBankAccountEvent.AddBankAccount)
        h.awaitUntil { snackbars().any { it is Message.Error } && !add.state.value.buttonLoadingState }
        assertTrue(h.account.bankAccounts.isEmpty())
        assertFalse(navigatedUp())
    }

    @Test fun aConsentSwitchedOnIsSavedAndReadBack() {
        fun screen() = ProfileNotificationSettingsViewModel(h.context, h.useCases, h.onboarding.useCases, EventBusController, h.onboarding.analytics())
        val settings = screen()
        h.awaitUntil { !settings.state.value.isLoading }
        val consent = settings.state.value.consentSection.flatMap { it.consentGroups }.flatMap { it.consents }.first { !it.isRequired && !it.isGranted }
        settings.onEvent(ProfileNotificationSettingEvent.UpdateConsent(false, consent.parentType, consent.type, consent.name, true, emptyList()))
        h.awaitUntil { h.account.consents[consent.type] == true }
        val again = screen()
        h.awaitUntil { !again.state.value.isLoading }
        assertTrue(again.state.value.consentSection.flatMap { it.consentGroups }.flatMap { it.consents }.single { it.type == consent.type }.isGranted)
    }

    @Test fun theContactFormIsSentByTheWorker() {
        val form = ProfileContactFormAddAttachmentViewModel(h.context, h.useCases, EventBusController, h.workManager)
        form.onEvent(ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode(21, "question", ""))
        form.onEvent(ProfileContactFormAddAttachmentEvent.UpdateFieldText("Where is the app's dark mode?"))
        form.onEvent(ProfileContactFormAddAttachmentEvent.SendContactFormResult)
        h.awaitUntil { h.onboarding.events.any { it == EventBusController.AppEvent.ShowProfileWithResultFromContactFrom("SUCCESS") } }
        val (what, input) = h.backend.received().last()
        assertEquals("contactFormQuestion" to "Where is the app's dark mode?", what to input["message"])
    }

    @Test fun aTooShortMessageIsNotSent() {
        val form = ProfileContactFormAddAttachmentViewModel(h.context, h.useCases, EventBusController, h.workManager)
        form.onEvent(ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode(21, "question", ""))
        form.onEvent(ProfileContactFormAddAttachmentEvent.UpdateFieldText("Hi"))
        form.onEvent(ProfileContactFormAddAttachmentEvent.SendContactFormResult)
        assertTrue(form.state.value.textFieldError)
        assertTrue(h.backend.received().isEmpty())
    }

    @Test fun aPickedLanguageIsSavedInTheProfile() {
        runBlocking { h.useCases.phoneNumberProfile.fetchPhoneNumberProfile() }
        val language = ProfileSelectLanguageViewModel(h.onboarding.appSettings, EventBusController, h.useCases, h.onboarding.analytics())
        h.awaitUntil { !language.state.value.isLoading }
        language.onEvent(ProfileSelectLanguageEvent.LanguageSelected("sk"))
        h.awaitUntil { h.account.language == "sk" && !language.state.value.isLoading }
    }

    @Test fun theDocumentsOfTheAccountsCountryAreListed() {
        val documents = ProfileDocumentsViewModel(h.onboarding.analytics(), h.useCases, EventBusController)
        h.awaitUntil { documents.state.value.profileDocuments?.documents?.isNotEmpty() == true }
        assertEquals(listOf("GeneralConditions", "PrivacyPolicy", "PriceList"), documents.state.value.profileDocuments!!.documents.map { it.title })
    }

    @Test fun theCommonQuestionsAreListedBySection() {
        val faq = ProfileCommonQuestionViewModel(h.useCases, EventBusController)
        h.awaitUntil { faq.state.value.sections.isNotEmpty() }
        assertEquals(listOf("Parcels" to 2, "Account" to 1), faq.state.value.sections.map { it.tag to it.sectionQuestions.size })
    }
}
