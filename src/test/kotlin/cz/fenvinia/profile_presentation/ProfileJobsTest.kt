/*
 * Builds profile view models directly on a ProfileHarness and feeds them events, with no activity
 * involved. It waits with awaitUntil, which advances the main looper until a condition holds.
 * Outcomes are read in three places: the backend account, the snackbar events the harness collects
 * from the main screen bus, and the app events the onboarding harness records. Some tests also
 * check that the backend received no request at all.
 */
package cz.fenvinia.profile_presentation

import androidx.lifecycle.SavedStateHandle
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentEvent
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountEvent
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountViewModel
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditEvent
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditState.TextFieldType
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditViewModel
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cz.fenvinia.profile_domain.di.ProfileDataModule as Domain

/** The profile screens' input checks through their real view models, the profile use cases and the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own harness, database and
     * WorkManager, closed after it.
     */
    private val h = ProfileHarness()

    @After fun close() = h.close()

    /**
     * The lock matches the one the harness's collector takes while it appends from another thread,
     * and the list is copied inside it.
     */
    private fun snackbars() = synchronized(h.screenEvents) {
        h.screenEvents.filterIsInstance<EventToMainScreen.StatelessEvents.ShowSnackBarCompose>().map { it.messageType }
    }

    private fun navigatedUp() = synchronized(h.onboarding.events) {
        // Safe casts make any other kind of event count as false, so only a SendUiEvent carrying
        // NavigateUp counts.
        h.onboarding.events.any { ((it as? EventBusController.AppEvent.SendUiEvent)?.type as? UiEvent.Navigation)?.type == NavigationType.NavigateUp }
    }

    @Test fun anInvalidPostalCodeIsNotSent() {
        // The profile is fetched and stored first, and the view model is used only once the stored
        // name shows in its state.
        runBlocking { h.useCases.phoneNumberProfile.fetchPhoneNumberProfile() }
        val edit = ProfilePersonalInfoEditViewModel(h.onboarding.analytics(), EventBusController, h.useCases)
        h.awaitUntil { edit.state.value.fullNameState.value == "Jana Example" }
        // A one-digit postal code is entered before saving.
        edit.onEvent(ProfilePersonalInfoEditEvent.TextFieldValueChanged("1", TextFieldType.POSTAL_CODE))
        edit.onEvent(ProfilePersonalInfoEditEvent.SaveButtonClicked)
        // Waits until the field is in error and the save has finished, so the assertion below does
        // not run during a request.
        h.awaitUntil { edit.state.value.postalCodeState.isError && !edit.state.value.isSavingData }
        // The backend keeps its earlier postal code.
        assertEquals("11000", h.account.postalCode)
    }

    @Test fun aBankAccountNumberIsCheckedHereAndByTheBackend() {
        val add = ProfileAddBankAccountViewModel(h.useCases, EventBusController, SavedStateHandle())
        // Input starts only after the default country has been set.
        h.awaitUntil { add.state.value.selectedCountry == "CZ" }
        add.onEvent(ProfileAddBankAccountEvent.UpdateBankAccount("12/34"))
        h.awaitUntil { add.state.value.accountNumber == "12/34" }
        // "12/34" fails the app's own check, so the save stays disabled and nothing reaches the
        // backend.
        assertFalse(add.state.value.isSaveBankAccountEnabled)
        // the app's pattern lets this one through, the backend's does not
        add.onEvent(ProfileAddBankAccountEvent.UpdateBankAccount("1/0800"))
        h.awaitUntil { add.state.value.isSaveBankAccountEnabled }
        add.onEvent(ProfileAddBankAccountEvent.AddBankAccount)
        // The backend's refusal surfaces as an Error snackbar, and the button's loading state
        // ends.
        h.awaitUntil { snackbars().any { it is Message.Error } && !add.state.value.buttonLoadingState }
        assertTrue(h.account.bankAccounts.isEmpty())
        // No account is stored, and the screen does not navigate up after the failure.
        assertFalse(navigatedUp())
    }

    @Test fun aTooShortMessageIsNotSent() {
        val form = ProfileContactFormAddAttachmentViewModel(h.context, h.useCases, EventBusController, h.workManager)
        // Sets the form's menu before any text is given.
        form.onEvent(ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode(21, "question", ""))
        form.onEvent(ProfileContactFormAddAttachmentEvent.UpdateFieldText("Hi"))
        form.onEvent(ProfileContactFormAddAttachmentEvent.SendContactFormResult)
        // Checked right after the event with no waiting: the length check rejects the short text
        // before anything is sent.
        assertTrue(form.state.value.textFieldError)
        assertTrue(h.backend.received().isEmpty())
    }

    @Test fun theDocumentsAreReloadedInANewAppLanguage() {
        val documents = h.useCases.getProfileDocuments
        val sync = Domain.provideSynchronizeDocumentsWithAppLanguageAndCountryUseCase(documents, h.onboarding.appSettings)
        // The default Locale is process-wide, so it is restored in finally, even when an assertion
        // fails.
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.ENGLISH)
            // The first load stores documents in English.
            assertEquals("en", runBlocking { documents.getDocumentsForCurrentSettings(); documents.loadDocumentsFromDatabase() }?.language)
            Locale.setDefault(Locale.forLanguageTag("cs")) // the language changes, the country stays
            // Only the language changed, and synchronize reloads the documents to match.
            runBlocking { sync.synchronize() }
            assertEquals("cs", runBlocking { documents.loadDocumentsFromDatabase() }?.language)
        } finally { Locale.setDefault(before) }
    }

    @Test fun aSentMessageIsStillReportedSentWhenTheFormResumes() {
        val form = ProfileContactFormAddAttachmentViewModel(h.context, h.useCases, EventBusController, h.workManager)
        fun results() = synchronized(h.onboarding.events) {
            h.onboarding.events.filterIsInstance<EventBusController.AppEvent.ShowProfileWithResultFromContactFrom>().map { it.contactFormResultType }
        }
        form.onEvent(ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode(21, "question", ""))
        form.onEvent(ProfileContactFormAddAttachmentEvent.UpdateFieldText("Where is my refund?"))
        form.onEvent(ProfileContactFormAddAttachmentEvent.SendContactFormResult)
        h.awaitUntil { results().isNotEmpty() }
        // Refreshing the work status reports the finished work a second time.
        form.refreshWorkStatus() // the screen resumes
        h.awaitUntil { results().size >= 2 }
        // Every result reported, the first and the repeated one, must be SUCCESS.
        assertEquals(setOf("SUCCESS"), results().toSet())
    }
}
