/*
 * Runs ProfileRemoteDataSourceImpl against a FakeBackend through the gwd Apollo client, as the
 * backend's signed-in user. It covers bank accounts, favourite places, the contact form's menu,
 * rules and sending, a country change, account deletion and its cancellation, and two failure
 * cases: an unreachable backend and a cancelled caller. The contact form is sent through
 * ContactFormSendWorker on a WorkManager of the test's own. token is a var that the client's
 * lambda reads on each request, so a test can swap sessions halfway through.
 */
package cz.fenvinia.profile_data

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.gwdClient
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.profile_data.remote.ProfileRemoteDataSourceImpl
import cz.fenvinia.profile_data.worker.ContactFormSendWorker_Factory
import cz.fenvinia.profile_data.worker.EnqueueWorkRequestToSendContactFormResultImpl
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.contact_form.ContactFormPacketQuestionFileAttachmentV1Input
import cz.fenvinia.profile_domain.model.contact_form.ContactFormRequestInput
import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePlacesRequest
import cz.fenvinia.profile_domain.model.favorite_places.ProfileFavoritePointsUpdateRequest
import cz.fenvinia.profile_domain.model.favorite_places.UpdateFavoritePoint
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormPacketExtension
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormPacketQuestion
import cz.fenvinia.profile_domain.use_case.contact_form.ProfileSendContactFormQuestion
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult
import cz.fenvinia.core.util.BackendUseCaseExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cz.fenvinia.profile_presentation.tokensOf
import stubs.backend.FakeBackend

/** The profile's rules and error paths through ProfileRemoteDataSourceImpl (and the contact form's use case) against the replacement gwd backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileRemoteDataSourceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    /**
     * A var, read by the lambda below on each request, so assigning a new token changes the
     * session of later calls.
     */
    private var token = backend.signedInUser().accessToken
    private val apollo = gwdClient(backend) { token }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    private val source = ProfileRemoteDataSourceImpl(apollo, appSettings)
    /**
     * The backend's record of the signed-in account, read later to compute the planned deletion
     * date.
     */
    private val account = backend.state.accounts.getValue("jana@example.com")

    @After
    fun tearDown() {
        apollo.close()
        backend.shutdown()
    }

    /**
     * Returns the data of a Success. A Failure, or a Success with null data, throws an
     * AssertionError that shows the whole result.
     */
    private fun <T> Resource2<T, ErrorStatus>.ok(): T = (this as? Resource2.Success)?.data ?: throw AssertionError("not a success: $this")

    @Test
    fun bankAccountsAreAddedMadeDefaultAndDeleted() = runBlocking {
        // Device and country stay fixed, so the account number is the only key that differs.
        fun input(number: String) = ProfileBankAccountInput("device", "cz", number)
        // The first account added becomes the default, giving a list of a single true.
        assertEquals(listOf(true), source.addPhoneNumberProfileBankAccount(input("123456789/0800")).ok().bankAccounts.map { it.isDefault })
        source.addPhoneNumberProfileBankAccount(input("2000145399/2010")).ok()
        assertTrue(source.setProfileDefaultPhoneNumberBankAccount(input("2000145399/2010")).ok())
        // After the second account is made default, it must be the only one marked default.
        assertEquals(listOf("2000145399/2010"), source.getBankAccountList().ok().bankAccounts.filter { it.isDefault }.map { it.bankAccount })
        assertTrue(source.deleteProfilePhoneNumberBankAccount(input("2000145399/2010")).ok())
        // Deleting the default leaves only the first account, and it is the default again.
        assertEquals(listOf("123456789/0800" to true), source.getBankAccountList().ok().bankAccounts.map { it.bankAccount to it.isDefault })
    }

    @Test
    fun anUnreachableBackendIsANetworkFailure() = runBlocking {
        // Stopped before the call, so the client's request cannot connect and must map to
        // NetworkNotAvailable.
        backend.shutdown()
        val failure = source.getPhoneNumberProfile() as Resource2.Failure
        assertEquals(ErrorStatus.General(GeneralErrorType.NetworkNotAvailable), failure.error)
    }

    @Test
    fun favouritePlacesSavedInOrderAreReadBack() = runBlocking {
        // Positions 1 and 2 set the order, so "2001" must be read back before "1002".
        val points = listOf(UpdateFavoritePoint("2001", 1), UpdateFavoritePoint("1002", 2))
        assertTrue(source.updateUserFavoritePlaces(ProfileFavoritePointsUpdateRequest("device", PreferenceType.TimeZBox, points)).ok())
        val places = source.getUserFavoritePlaces(ProfileFavoritePlacesRequest("device")).ok().favoritePlaces
        assertEquals(listOf("2001", "1002"), places.points.map { it.pointId })
        assertEquals(PreferenceType.TimeZBox, places.deliveryPreferenceType)
    }

    @Test
    fun theContactFormWithAnAttachmentIsSentByTheWorker() = runBlocking {
        // The executor's token repository reads the same token var as the client.
        val executor = BackendUseCaseExecutor(tokensOf { token })
        val send = SendContactFormResult(ProfileSendContactFormQuestion(executor, source),
            ProfileSendContactFormPacketQuestion(executor, source), ProfileSendContactFormPacketExtension(executor, source))
        // No input has been set yet, so sending fails here.
        assertTrue(send.sendContactForm() is Resource2.Failure)
        // the platform names the app's process after its package (Robolectric leaves it unset from API 28); without it
        // WorkManager takes this for a secondary process and never runs the work here
        context.applicationInfo.processName = context.packageName
        // A WorkManager of this test's own (not the process-wide one, which the app's start initializes)
        val workManager: WorkManager = WorkManagerImpl(context, Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            // Every worker, whatever class name is asked for, gets the same send use case, so the
            // input set below is what it sends.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                ContactFormSendWorker_Factory.newInstance(appContext, workerParameters, send)
        }).build())
        val file = ContactFormPacketQuestionFileAttachmentV1Input("image/png", "photo.png", "iVBORw0KGgo=")
        send.setInput(ContactFormRequestInput.ContactFormPacketExtensionRequest(21, "Where is the app's dark mode?", listOf(file)))
        // Enqueues the send and returns the work's id, used below to poll its state.
        val id = EnqueueWorkRequestToSendContactFormResultImpl(workManager)()
        var info = workManager.getWorkInfoById(id).get()
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, idling the main looper each
        // round until the work has finished.
        for (i in 1..200) { if (info?.state?.isFinished == true) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); info = workManager.getWorkInfoById(id).get() }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
        // The last request the backend received must be the contact form question, carrying the
        // message and the one attachment.
        val (what, input) = backend.received().last()
        assertEquals("contactFormQuestion", what)
        assertEquals("Where is the app's dark mode?", input["message"])
        assertEquals("photo.png", ((input["attachments"] as List<*>).single() as Map<*, *>)["fileName"])
    }

    @Test
    fun theContactFormMenuAndItsAttachmentRulesLoad() = runBlocking {
        val menu = source.getUserContactFormMenuItems().ok()
        // subItems is asserted non-null here, and the menu must hold exactly these two entries in
        // this order.
        assertEquals(listOf("My parcel", "Other"), menu.subItems!!.map { it.name })
        val rules = source.getContactFormAttachmentConfiguration().ok()
        assertEquals(10, rules.maxSizeMB)
        assertEquals(listOf("jpg", "png", "pdf"), rules.fileAttachmentsShortcuts.fileExtensions)
    }

    @Test
    fun aChangedCountryAndLanguageReadBackInTheProfile() = runBlocking {
        // The input gives country "sk", language "sk" and branch "1002", and the answer echoes
        // country and language.
        val changed = source.updatePhoneNumberProfileCountry(ProfileUserUpdateCountryInput("sk", "sk", "1002")).ok()
        assertEquals("sk" to "sk", changed.country to changed.language)
        val profile = source.getPhoneNumberProfile().ok()
        // A later profile read must show the new country and "1002" as the default branch.
        assertEquals("sk" to "1002", profile.country to profile.defaultBranch?.id)
    }

    @Test
    fun aDeletedAccountIsSignedOutAndItsDeletionCanBeCancelled() = runBlocking {
        val requested = source.deleteAccount().ok()
        // The deletion request must tell the app to log out and mark the deletion as pending.
        assertTrue(requested.shouldLogout && requested.profilePhoneNumberModel.isDeleteAccountPending)
        // The session is ended with the request, so the old token no longer reads the profile.
        assertTrue(source.getPhoneNumberProfile() is Resource2.Failure)
        // A new sign-in gives a token that later calls use through the client's lambda.
        token = backend.signedInUser().accessToken
        // The planned deletion date is 30 days after the date the backend recorded for the
        // request.
        assertEquals(account.deleteRequestedOn!!.plusDays(30), source.getPlannedDeleteAccount().ok().plannedDateOfDeletion)
        assertFalse(source.cancelDeleteAccount().ok().isDeleteAccountPending)
        assertFalse(source.getPhoneNumberProfile().ok().isDeleteAccountPending)
    }

    @Test
    fun aCancelledCallerGetsNoFailureToReport() = runBlocking {
        var result: Resource2<Boolean, ErrorStatus>? = null
        // cancel() cancels the launched job before the call. The call therefore must not hand back
        // a Failure, so result stays null, and join returns without throwing.
        launch { cancel(); result = source.deleteProfilePhoneNumberBankAccount(ProfileBankAccountInput("device", "cz", "123456789/0800")) }.join()
        assertNull(result) // the cancellation ends the caller, as a left screen's job ends
    }
}
