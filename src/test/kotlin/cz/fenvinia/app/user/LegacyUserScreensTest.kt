/*
 * Each test drives a legacy user or sign-in screen of the running app against a fake backend
 * started per test, with a user signed in and MainActivity launched first. The screen is reached
 * by adding a fragment, showing a dialog, navigating the activity's nav controller or calling
 * NavigationHelper. The test then reads what the screen shows through ScreenDriver and checks what
 * the backend's account state or the nav controller's current destination became. The
 * Choreographer is paused when each test body ends and unpaused in stop, so any queued UI work
 * runs before the backend shuts down.
 */
package cz.fenvinia.app.user

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.app.InstallProviders
import cz.fenvinia.app.R
import cz.fenvinia.app.ScreenDriver
import cz.fenvinia.app.common.extensions.findNavController
import cz.fenvinia.app.common.helper.NavigationHelper
import cz.fenvinia.app.dashboard.view.MainActivity
import cz.fenvinia.app.later
import cz.fenvinia.app.signIn
import cz.fenvinia.app.startBackend
import cz.fenvinia.app.user.view.fragment.ProfileFragment
import cz.fenvinia.app.user.view.fragment.onboarding.PreferredCountryFragment
import cz.fenvinia.core.util.CountryEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The legacy profile screens of app/user, each opened as its own code opens it (ProfileFragment and the sign-in's
 * PreferredCountryFragment by their newInstance, the terms-changed dialog by the language settings' country choice,
 * the send wizard's payment methods list and the phone sign-in added as fragments, since nothing names a place for them,
 * the others at the main graph's destinations through NavigationHelper, as the legacy profile's rows do), showing the
 * signed-in user's data that they load from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenviniaApplication::class, shadows = [InstallProviders::class])
class LegacyUserScreensTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend and its
     * own seeded state.
     */
    private val backend = startBackend()
    /**
     * A getter, so every read looks the account up again in the backend's current state; getValue
     * throws if the seed has no account with this email.
     */
    private val account get() = backend.state.accounts.getValue("jana@example.com")

    @After
    fun stop() {
        // Undoes the pause that signedIn's finally set, then lets 1000 more of ScreenDriver time
        // pass on a throwaway view, so UI work still queued runs while the backend is up; only
        // after that is the backend shut down.
        ShadowChoreographer.setPaused(false); ScreenDriver(View(ApplicationProvider.getApplicationContext())).later(1000)
        backend.shutdown()
    }

    /** Signed in, on the dashboard; then [steps] with the activity at hand. */
    private fun signedIn(steps: ScreenDriver.(activity: FragmentActivity) -> Unit) {
        // Signing in comes before the launch, so MainActivity starts with a signed-in session
        // rather than the sign-in flow.
        signIn(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val screen = ScreenDriver(activity.window.decorView)
                // The finally pauses the Choreographer even when settle or a step throws, so a
                // failing test leaves no frames running into teardown.
                try {
                    screen.settle()
                    screen.steps(activity)
                } finally {
                    ShadowChoreographer.setPaused(true)
                }
            }
        }
    }

    /** The screen shows [text], once the server's answer has come in (a few seconds at most). */
    private fun ScreenDriver.shows(text: String) {
        // Up to 20 rounds of 200, about 4000 in all, waiting only while no shown text contains
        // [text]; once it appears, the remaining rounds just check again. The match is by
        // substring, so "4242" also matches a longer card label.
        repeat(20) { if (texts().none { text in it }) later(200) }
        assertTrue("no $text in ${texts()}", texts().any { text in it })
    }

    @Test
    fun theProfileShowsTheUsersPhone() = signedIn { activity ->
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment.newInstance()).commitNow()
        settle()
        shows("+420777123456")
    }

    @Test
    fun theBankAccountsListTheUsersAccountAndItsDetailShowsIt() = signedIn { activity ->
        account.bankAccounts += mutableMapOf("bankAccount" to "123456789/0800", "country" to "cz", "isDefault" to true, "bankIconUrl" to null)
        NavigationHelper.openBankAccounts(activity)
        later(1000)
        assertEquals(R.id.legacyBankAccountListFragment, activity.findNavController()?.currentDestination?.id)
        shows("123456789/0800")
        // check throws IllegalStateException with the given message when tap finds nothing to tap,
        // which fails the test with the texts shown at that moment.
        check(tap("123456789/0800")) { "no row in ${texts()}" }
        later(1000)
        assertEquals(R.id.legacyBankAccountDetailFragment, activity.findNavController()?.currentDestination?.id)
        shows("123456789/0800")
    }

    @Test
    fun thePrivacyScreenAsksForTheAccountsDeletionAndCancelsIt() = signedIn { activity ->
        NavigationHelper.openPrivacy(activity)
        settle()
        assertEquals(R.id.legacyPrivacySettingsFragment, activity.findNavController()?.currentDestination?.id)
        val delete = activity.getString(R.string.user_deletion_confirm)
        check(tap(delete, exact = true)) { "no delete button in ${texts()}" }
        settle()
        // The confirmation's button may show the label in upper case, so that form is tried first,
        // then the label as written.
        check(tap(delete.uppercase(), exact = true) || tap(delete, exact = true)) { "no confirmation in ${texts()}" }
        later(1000)
        // The request date must be set by the server before the shown date can be derived from it
        // below.
        assertTrue(account.deleteRequestedOn != null)
        // the user the server answered is shown: the deletion's date and the button that cancels it
        shows(account.deleteRequestedOn!!.plusDays(30).let { "${it.dayOfMonth}. ${it.monthValue}. ${it.year}" })
        check(tap(activity.getString(R.string.user_deletion_cancel))) { "no cancel button in ${texts()}" }
        later(1000)
        assertEquals(null, account.deleteRequestedOn)
    }

    @Test
    fun theDocumentsListTheTermsPrivacyPolicyAndPriceList() = signedIn { activity ->
        NavigationHelper.openDocuments(activity)
        settle()
        assertEquals(R.id.legacyDocumentListFragment, activity.findNavController()?.currentDestination?.id)
        shows(activity.getString(R.string.terms_conditions))
        shows(activity.getString(R.string.privacy_policy))
        shows(activity.getString(R.string.pricelist_by_country))
    }

    @Test
    fun thePersonalInfoShowsTheUsersDetailsAndSavesANewName() = signedIn { activity ->
        NavigationHelper.openPersonalInfo(activity)
        later(1000)
        assertEquals(R.id.legacyPersonalInfoFragment, activity.findNavController()?.currentDestination?.id)
        shows("Jana Example")
        shows("Long Street 5")
        check(type("Jana Example", "Jana Novak")) { "no name field in ${texts()}" }
        check(tap(activity.getString(R.string.legacy_save))) { "no save button in ${texts()}" }
        later(1000)
        assertEquals("Jana Novak", account.fullName)
    }

    @Test
    fun theContactScreenDialsTheSupportLine() = signedIn { activity ->
        NavigationHelper.openContact(activity)
        settle()
        assertEquals(R.id.legacyContactUsFragment, activity.findNavController()?.currentDestination?.id)
        check(tap(activity.getString(R.string.fenvinia_phone_number))) { "no call button in ${texts()}" }
        settle()
        // Robolectric's nextStartedActivity gives the next intent the activity started, or null
        // when none was started, hence the safe calls.
        val dial = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial?.action)
    }

    @Test
    fun theRateDialogSendsAPleasedUserToTheStore() = signedIn { activity ->
        cz.fenvinia.app.user.view.dialog.RateAppDialogFragment().show(activity.supportFragmentManager, "rate")
        settle()
        check(tap(activity.getString(R.string.legacy_rate_like), exact = true)) { "no like button in ${texts()}" }
        settle()
        shows(activity.getString(R.string.rate_app_message_liked))
        check(tap(activity.getString(R.string.rate_app_yes), exact = true)) { "no store button in ${texts()}" }
        settle()
        val store = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        // When no activity was started, store?.data.toString() yields the text "null", so the
        // assertion fails with that as its message.
        assertTrue(store?.data.toString(), store?.data.toString().contains("id=cz.fenvinia.app"))
    }

    @Test
    fun theSignInWelcomeLeadsToThePhoneAndCodeScreen() = signedIn { activity ->
        activity.findNavController()?.navigate(R.id.legacyWelcomeFragment)
        settle()
        val next = activity.getString(R.string.legacy_continue)
        later(1500) // the debounced listener takes no tap in the clock's first second
        check(tap(next, exact = true)) { "no continue button in ${texts()}" }
        settle()
        assertEquals(R.id.legacySmsCodeFragment, activity.findNavController()?.currentDestination?.id)
    }

    /** Picks [country] in the shown country spinner, as a person's choice does. */
    private fun ScreenDriver.pick(activity: FragmentActivity, country: CountryEnum) {
        // A lazy depth-first walk that yields a view and then every descendant of each ViewGroup,
        // in child order.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        // Assumes the spinner's items come in CountryEnum.entries order, because the enum's index
        // is used as the selection; first throws NoSuchElementException when no shown spinner
        // exists.
        all(activity.window.decorView).filterIsInstance<android.widget.Spinner>().first { it.isShown }.setSelection(CountryEnum.entries.indexOf(country))
        later(1000)
    }

    @Test
    fun theLanguageSettingsShowTheUsersHomePickupPoint() = signedIn { activity ->
        NavigationHelper.openLocalization(activity)
        later(1000)
        assertEquals(R.id.legacyLanguageSettingsFragment, activity.findNavController()?.currentDestination?.id)
        // The !! fails the test if the seeded account has no home pickup point; the expected text
        // is that branch's name in the backend state.
        shows(backend.state.branch(account.defaultBranchId!!).name)
    }

    @Test
    fun theTermsChangedDialogOfAnotherCountryAcceptsItsTerms() = signedIn { activity ->
        NavigationHelper.openLocalization(activity)
        later(1000)
        // Choosing another country through the spinner, as a person would, is what brings up the
        // terms-changed dialog that this test accepts.
        pick(activity, CountryEnum.SLOVAKIA)
        shows(activity.getString(R.string.legacy_terms_changed_title))
        val accept = activity.getString(R.string.legacy_accept)
        check(tap(accept, exact = true)) { "no accept button in ${texts()}" }
        later(1000)
        // the server holds the new country, and the home point of the old one is gone
        assertEquals("SK", account.country)
        // Accepting clears the account's home point on the server along with the country change.
        assertEquals(null, account.defaultBranchId)
    }

    @Test
    fun thePreferredCountryScreenSavesTheChosenCountry() = signedIn { activity ->
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PreferredCountryFragment.newInstance()).commitNow()
        settle()
        shows(activity.getString(R.string.title_enter_country))
        pick(activity, CountryEnum.HUNGARY)
        // No wait follows here beyond the 1000 that pick already spends, so the country has to
        // reach the server within that time.
        assertEquals("HU", account.country)
    }

    @Test
    fun thePaymentMethodsListTheUsersSavedCardOfTheOrdersPriceAndOpenTheNewCardScreen() = signedIn { activity ->
        account.cards += "tok-4242"
        val list = cz.fenvinia.app.user.view.fragment.PaymentMethodsListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // the send wizard's order, whose price the server answers with the user's saved cards
        kotlinx.coroutines.runBlocking {
            // Runs on the test thread and blocks until the order for CZECHIA exists and its price
            // info is posted, because the price answer is what carries the cards.
            list.paymentMethodsViewModel.orderRepository.run { createOrder(cz.fenvinia.core.util.CountryEnum.CZECHIA); postCurrentPriceInfo() }
        }
        later(1000)
        shows("4242")
        // the price's merchant lets a card be added: its screen opens
        list.binding.cardView.performClick(); later(1000)
        assertEquals(R.id.paymentMethodNewFragment, activity.findNavController()?.currentDestination?.id)
    }

    @Test
    fun theProfilesPaymentCardsListTheUsersSavedCardAndOpenTheNewCardScreen() = signedIn { activity ->
        account.cards += "tok-4242"
        NavigationHelper.openPaymentCards(activity)
        later(1000)
        assertEquals(R.id.legacyProfilePaymentMethodsListFragment, activity.findNavController()?.currentDestination?.id)
        shows("4242")
        // the server's merchant lets a card be added: its screen opens
        check(tap(activity.getString(R.string.payment_methods_card_add_toolbar))) { "no add card in ${texts()}" }; later(1000)
        assertEquals(R.id.profilePaymentMethodNewFragment, activity.findNavController()?.currentDestination?.id)
    }

    @Test
    fun thePhoneSignInSendsACodeToTheUsersPhoneAndOpensTheCodeScreen() = signedIn { activity ->
        val login = cz.fenvinia.app.user.view.fragment.onboarding.SmsLoginFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, login).commitNow()
        settle()
        shows("+420")
        check(type(activity.getString(R.string.phone_number_label), "777 123 456")) { "no phone field in ${texts()}" }
        // The submit control is found by its description matching the continue label rather than
        // by its shown text; tapDescribed returns false when nothing matches.
        check(cz.fenvinia.app.tapDescribed(activity.window.decorView, activity.getString(R.string.legacy_continue))) { "no submit button" }
        later(1000)
        // The typed number "777 123 456" under the "+420" prefix must reach the backend as
        // "+420777123456", without the spaces.
        assertTrue(backend.state.issuedCodes.toString(), "+420777123456" in backend.state.issuedCodes)
        assertEquals(R.id.legacySmsCodeFragment, activity.findNavController()?.currentDestination?.id)
    }
}
