package cz.fenvinia.profile_presentation

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.app.tapDescribedNode
import android.view.View
import org.junit.After
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile jobs from the start: a signed-in user opens the profile tab of the bottom bar and goes on by tapping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class ProfileStartTest {
    private val backend = startBackend()
    private val account get() = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        // the closed activity's animation is gone: the frame it left pending (paused for the close) runs, else later start tests get no Compose frame
        ShadowChoreographer.setPaused(false); ScreenDriver(View(ApplicationProvider.getApplicationContext())).later(1000)
        backend.shutdown()
    }

    private lateinit var shown: View // the activity's window, for a button that has no words
    private lateinit var opened: MainActivity

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<FenviniaApplication>().getString(id)

    /** Signed in, on the profile tab; then [steps] with the activity's current destination at hand. */
    private fun fromProfile(steps: ScreenDriver.(destination: () -> Int?) -> Unit) {
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> // closed after: a started activity takes the app-wide event bus's navigation
            scenario.onActivity { activity ->
                val screen = ScreenDriver(activity.window.decorView)
                shown = activity.window.decorView
                opened = activity
                try {
                    screen.settle()
                    screen.tap(text(cz.fenvinia.core_ui.R.string.menu_account)); screen.settle()
                    screen.steps { activity.findNavController()?.currentDestination?.id }
                } finally { // close() waits for an idle looper, which an endless animation's frames never leave: they wait for the clock from here
                    ShadowChoreographer.setPaused(true)
                }
            }
        }
    }

    /** Runs the main looper without laying out a window (one may be gone: a finished or remade activity). */
    private fun idle() = ScreenDriver(View(ApplicationProvider.getApplicationContext())).settle()

    private fun ScreenDriver.open(id: Int) {
        check(tap(text(id))) { "no ${text(id)} in ${texts()}" }
        settle()
    }

    @Test
    fun theUserEditsTheirNameFromMyAccount() = fromProfile { destination ->
        open(R.string.profile_my_account)
        assertEquals(cz.fenvinia.app.R.id.profilePersonalInfoFragment, destination())
        open(R.string.profile_personal_info_edit_button)
        assertEquals(cz.fenvinia.app.R.id.profilePersonalInfoEditFragment, destination())
        check(type("Jana Example", "Jana Novak")) { "no name field in ${texts()}" }
        settle()
        open(R.string.n_profile_personal_info_save_button)
        assertEquals("Jana Novak", account.fullName)
        assertEquals(cz.fenvinia.app.R.id.profilePersonalInfoFragment, destination())
    }

    @Test
    fun theUserAsksToDeleteTheirAccountAndIsSignedOut() = fromProfile { destination ->
        open(R.string.profile_my_account)
        open(R.string.profile_delete_account_button)
        assertEquals(cz.fenvinia.app.R.id.profileDeleteAccountFragment, destination())
        check(texts().any { it.contains("deleted in 30 days") }) { "no terms in ${texts()}" } // the server's, before any request
        check(tap(text(R.string.x), exact = true)) { "no confirm button in ${texts()}" }
        settle()
        assertNotNull(account.deleteRequestedOn)
        // the logout broadcast clears the session and reopens the app
        val reopened = shadowOf(ApplicationProvider.getApplicationContext<FenviniaApplication>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, reopened?.component?.className)
    }

    @Test
    fun theUserGrantsAMarketingConsent() = fromProfile { destination ->
        open(R.string.profile_notifications)
        assertEquals(cz.fenvinia.app.R.id.profileNotificationSettingsFragment, destination())
        val shown = texts() // the server's groups and consents read as words: no type name, no template's "%s", no text twice
        assertTrue(shown.toString(), shown.none { t -> "%s" in t || backend.state.consentTypes.any { it.first in t } } && shown.distinct() == shown)
        check(toggle("Send me news and discounts")) { "no consent switch in ${texts()}" }
        later(2000)
        assertEquals(true, account.consents["RelatedPush"])
    }

    @Test
    fun theUserSwitchesToDarkMode() = fromProfile {
        check(toggle(text(R.string.common_dark_mode))) { "no dark mode switch in ${texts()}" }
        idle() // the activity is made anew
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theUserReadsTheDocuments() = fromProfile { destination ->
        open(R.string.profile_documents)
        assertEquals(cz.fenvinia.app.R.id.profileDocumentsFragment, destination())
        val shown = texts() // the server's documents read as words, not their type names
        assertTrue(shown.toString(), "Privacy Policy" in shown && shown.none { t -> listOf("GeneralConditions", "PrivacyPolicy", "PriceList").any { it in t } })
    }

    @Test
    fun theUserReadsTheCommonQuestions() = fromProfile { destination ->
        open(R.string.profile_frequently_asked_questions)
        assertEquals(cz.fenvinia.app.R.id.profileCommonQuestionsFragment, destination())
        check(tap("How long is a parcel stored?")) { "no question in ${texts()}" }; settle()
        assertTrue(texts().toString(), texts().any { it.contains("Seven days from its arrival at the pickup point.") })
    }

    @Test
    fun theUserSendsAContactFormThatTheWorkerUploads() = fromProfile { destination ->
        open(R.string.profile_contact_form)
        assertEquals(cz.fenvinia.app.R.id.profileContactFormDashboardFragment, destination())
        open(R.string.contact_form_none_of_these_title)
        check(tap("Question about the app")) { "no sub-menu in ${texts()}" }; settle()
        check(tap(text(R.string.c), exact = true)) { "no next button in ${texts()}" }; settle()
        assertEquals(cz.fenvinia.app.R.id.profileContactFormAddAttachmentFragment, destination())
        check(type(text(R.string.contact_form_add_attachment_field_label), "Where is the app's dark mode?")) { "no message field in ${texts()}" }
        settle()
        open(R.string.contact_form_send_button)
        settle()
        val (what, input) = backend.received().last()
        assertEquals("contactFormQuestion" to "Where is the app's dark mode?", what to input["message"])
    }

    @Test
    fun theUserSwitchesTheLanguage() = fromProfile { destination ->
        open(R.string.common_language_and_country)
        assertEquals(cz.fenvinia.app.R.id.profileSelectLanguageFragment, destination())
        open(cz.fenvinia.core.R.string.language_english) // opens the list (a popup window)
        open(cz.fenvinia.core.R.string.language_slovak)
        repeat(10) { if (account.language != "sk") settle() } // the update goes out on the app's own thread
        assertEquals("sk", account.language)
    }

    @Test
    fun theUserAddsABankAccountAfterAnInvalidNumber() = fromProfile { destination ->
        open(R.string.settings_payment_methods)
        assertEquals(cz.fenvinia.app.R.id.profilePaymentMethodListFragment, destination())
        open(R.string.p1)
        assertEquals(cz.fenvinia.app.R.id.profileAddBankAccountFragment, destination())
        check(type(text(R.string.G1), "1/0800")) { "no account number field in ${texts()}" }; settle()
        open(R.string.H1)
        assertTrue(texts().toString(), texts().any { it.contains("The bank account number is not valid") })
        check(type("1/0800", "2000145399/2010")) { "no account number field in ${texts()}" }; settle()
        open(R.string.H1)
        assertEquals(listOf("2000145399/2010"), account.bankAccounts.map { it["bankAccount"] })
        assertEquals(cz.fenvinia.app.R.id.profilePaymentMethodListFragment, destination())
        assertTrue(texts().toString(), texts().any { it.contains("2000145399/2010") })
    }

    @Test
    fun theUserPicksTheBankAccountsCountryFromTheList() = fromProfile {
        open(R.string.settings_payment_methods)
        open(R.string.p1)
        val czechia = text(cz.fenvinia.core.R.string.country_czechia) // the phone's country, one the server allows
        assertTrue(texts().toString(), texts().any { it.contains(czechia) })
        open(cz.fenvinia.core.R.string.country_czechia) // opens the list (a popup window)
        open(cz.fenvinia.core.R.string.country_slovakia)
        check(type(text(R.string.G1), "SK3112000000198742637541")) { "no account number field in ${texts()}" }; settle()
        open(R.string.H1)
        assertEquals(listOf("SK" to "SK3112000000198742637541"), account.bankAccounts.map { it["country"] to it["bankAccount"] })
    }

    @Test
    fun theUserSeesTheirCardAndACardPayUDoesNotAcceptIsNotAdded() {
        account.cards += "tok-4242"
        fromProfile { destination ->
            open(R.string.settings_payment_methods)
            assertTrue(texts().toString(), texts().containsAll(listOf("Visa", "**** **** **** 4242")))
            // Google Pay answers "not ready to pay": the cards offer no Google Pay row
            assertTrue(texts().toString(), texts().none { it == text(cz.fenvinia.core_ui.R.string.google_pay) })
            open(R.string.w1)
            assertEquals(cz.fenvinia.app.R.id.profilePaymentMethodNewFragment, destination())
            shown.findViewById<View>(cz.fenvinia.app.R.id.cardButton)!!.performClick(); settle()
            assertTrue(texts().toString(), texts().contains(text(cz.fenvinia.app.R.string.payment_payu_canceled_transaction)))
            assertEquals(listOf("tok-4242"), account.cards)
        }
    }

    @Test
    fun theUserRemovesASavedCardFromThePaymentMethods() {
        account.cards += "tok-4242"
        fromProfile { destination ->
            open(R.string.settings_payment_methods)
            check(tapDescribedNode(shown, "Options menu")) { "no card options in ${texts()}" }; settle()
            check(tap(text(R.string.C1), exact = true)) { "no delete in ${texts()}" }; settle()
            assertTrue(account.cards.isEmpty())
            assertTrue(texts().toString(), texts().none { it.contains("4242") })
        }
    }

    @Test
    fun theProfilesDebugMenuEventOpensTheDebugMenuAndItsLogViewer() = fromProfile { destination ->
        // no tile emits it: the event is sent to the profile's view model as a tile would send it
        val host = opened.supportFragmentManager.findFragmentById(cz.fenvinia.app.R.id.nav_host_fragment)!!
        androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[cz.fenvinia.profile_presentation.main.ProfileMainScreenViewModel::class.java]
            .onEvent(cz.fenvinia.profile_presentation.main.ProfileMainScreenEvent.NavigationButtonClicked(cz.fenvinia.profile_presentation.main.NavigationDestination.DebugMenu))
        settle()
        assertEquals(cz.fenvinia.app.R.id.profileDebugModeFragment, destination())
        check(tap("Logs")) { "no logs tile in ${texts()}" }
        settle()
        assertEquals(cz.fenvinia.app.R.id.profileDebugModeLogsFragment, destination())
    }
}
