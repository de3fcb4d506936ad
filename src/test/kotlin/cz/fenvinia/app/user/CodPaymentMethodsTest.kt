package cz.fenvinia.app.user

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wallet.Wallet
import com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayService
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.packages.api.CodPaymentApi
import cz.fenvinia.app.packages.api.OrderApi
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.app.packages.repository.OrderRepository
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel
import cz.fenvinia.app.user.payu.PayuRepository
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.di.JsonModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.payment_presentation.model.BasePaymentMethod
import cz.fenvinia.payment_presentation.model.CardPaymentMethod
import cz.fenvinia.payment_presentation.model.PaymentMethodType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/**
 * Cash on delivery, choosing how to pay: the list holds the user's saved PayU cards and the QR pay-by-link the
 * server offers for a packet still to be paid, and no Google Pay (the wallet stand-in is not ready to pay).
 */
@RunWith(RobolectricTestRunner::class)
class CodPaymentMethodsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val backend = FakeBackend().start()
    private val token = backend.signedInUser().accessToken
    private val moshi = JsonModule.provideMoshi()
    private val http = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token).build()) }.build()
    private fun retrofit(base: String) = Retrofit.Builder().baseUrl(backend.url(base)).client(http)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    private val mapi = retrofit("https://mobile.api.parcelapp.example/mapi/v15/")
    private val database = Room.inMemoryDatabaseBuilder(context, SyralinDatabase::class.java).allowMainThreadQueries().build()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val userSettings = SettingsModule.provideUserSettingRepository(DataStoreModule.provideUserSettingsDataStore(context, scope),
        SettingsModule.provideCryptoSettingRepository(DataStoreModule.provideCryptoSettingsDataStore(context, scope, AESSdk21())))
    private val paymentApi = mapi.create(PaymentApi::class.java)
    private val orders = OrderRepository(retrofit("https://mobile.api.parcelapp.example/payment/v2/").create(CodPaymentApi::class.java),
        database.orderDao(), moshi, mapi.create(OrderApi::class.java), paymentApi, http)
    private val viewModel = CodPaymentMethodsViewModel(context, orders, PayuRepository(paymentApi, moshi), userSettings,
        Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().build()), EventBusController)

    @After
    fun stop() { database.close(); backend.shutdown() }

    @Test
    fun savedCardsAndQrAreOfferedWithoutGooglePay() {
        backend.state.accounts.values.single().cards += "tok-4242"
        val packet = backend.state.packets.first { it.owner != null }.apply { unpaid = 49.0 }
        var methods: List<BasePaymentMethod> = emptyList()
        viewModel.paymentMethodsLiveData.observeForever { methods = it }
        viewModel.merchantLiveData.observeForever { }
        viewModel.setGooglePayService(GooglePayService(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()))
        viewModel.isGooglePayAvailable()
        viewModel.fetchPaymentMethods(packet.id)
        for (i in 1..200) { shadowOf(Looper.getMainLooper()).idle(); if (methods.size == 2) break; Thread.sleep(20) }

        assertFalse(viewModel.publicGooglePayAvailableLiveData.value!!)
        assertEquals(listOf(PaymentMethodType.QR, PaymentMethodType.CARD), methods.map { it.type })
        assertEquals("tok-4242", (methods[1] as CardPaymentMethod).token)
        assertEquals("merchant-1", viewModel.merchantLiveData.value)
    }
}
