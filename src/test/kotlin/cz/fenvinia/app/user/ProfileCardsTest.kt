/*
 * Exercises the profile's card use cases on real collaborators: a PaymentApi REST client bound to
 * a fake backend, DataStore-backed app and user settings, and PayuRepository. The one test adds
 * two cards through PayU, then lists them through FetchUserPaymentCardsUseCaseImpl. It records the
 * second card as the last payment method in user settings and expects only that card marked
 * preferred. It finally deletes the first card twice with DeletePaymentCardUseCaseImpl: success,
 * then failure.
 */
package cz.fenvinia.app.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.app.packages.model.api.PostPaymentCardRequest
import cz.fenvinia.app.restApi
import cz.fenvinia.app.user.payu.PayuRepository
import cz.fenvinia.app.user.repository.DeletePaymentCardUseCaseImpl
import cz.fenvinia.app.user.repository.FetchUserPaymentCardsUseCaseImpl
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.FakeBackend

/** The profile's PayU cards: a card saved through PayU is listed, the last chosen one is marked preferred, a removed one leaves the list. */
@RunWith(RobolectricTestRunner::class)
class ProfileCardsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    private val token = backend.signedInUser().accessToken
    private val moshi = JsonModule.provideMoshi()
    private val paymentApi = restApi(backend, "https://mobile.api.parcelapp.example/mapi/v15/", PaymentApi::class.java) { token }
    /**
     * The DataStores below run in this scope; SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val appSettings = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
    private val userSettings = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope),
        SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21())))
    private val payu = PayuRepository(paymentApi, moshi)
    private val fetchCards = FetchUserPaymentCardsUseCaseImpl(payu, appSettings, userSettings)
    private val deleteCard = DeletePaymentCardUseCaseImpl(appSettings, payu)

    @After
    fun stop() = backend.shutdown()

    /**
     * Acts as an assertion: the cast fails the test when the fetch is not a Success, the !! when
     * it carries no data, and the map when any listed method is not a CardPaymentMethod.
     */
    private suspend fun cards() = (fetchCards.fetchPaymentCards() as Resource2.Success).data!!.userCards.map { it as CardPaymentMethod }

    @Test
    fun savedCardsAreListedAndRemoved() = runBlocking {
        val country = appSettings.getAppSetting().country.countryCode
        // The country comes from app settings, so the cards are saved under the same country the
        // fetch reads them for.
        for (cardToken in listOf("tok-1111", "tok-4242")) assertTrue(payu.postAddNewCard(PostPaymentCardRequest(country, cardToken)) is Resource2.Success)
        val listed = cards()
        assertEquals(listOf("tok-1111", "tok-4242"), listed.map { it.token })

        // The preferred card is recorded as CARD plus the listed card's hashCode, so the card's
        // hash must not change between listings for the mark to land.
        userSettings.updateUserSetting(lastPaymentMethod = PaymentMethod.CARD, lastPayuMethod = listed[1].hashCode())
        // Only the second card gains preferred = true; the first stays exactly as listed.
        assertEquals(listOf(listed[0], listed[1].copy(preferred = true)), cards())

        assertEquals(true, (deleteCard.delete("tok-1111") as Resource2.Success).data)
        assertEquals(listOf("tok-4242"), cards().map { it.token })
        // Deleting a token that is already gone comes back as a Failure rather than a Success with
        // false.
        assertTrue(deleteCard.delete("tok-1111") is Resource2.Failure)
    }
}
