/*
 * Hilt bindings for the app's Retrofit service interfaces, installed in the singleton component.
 * Each provider takes a Retrofit picked by its @Named qualifier and returns retrofit.create for
 * one interface. The qualifier therefore decides which configured client, and so which base URL
 * and converters, a service talks through. Five services share MapiRetrofit, and every other
 * service has its own named client. PackagesApiNew alone can be swapped for a mock. No provider is
 * scoped, so each injection gets a newly created proxy.
 */
package cz.fenvinia.app.common.di

import android.content.Context
import com.squareup.moshi.Moshi
import cz.fenvinia.app.dashboard.api.HomefeedApi
import cz.fenvinia.app.map.api.GeoapifyApi
import cz.fenvinia.app.map.api.PpsApi
import cz.fenvinia.app.notifications.api.NotificationCenterApi
import cz.fenvinia.app.packages.api.CodPaymentApi
import cz.fenvinia.app.packages.api.MockPackagesApiNew
import cz.fenvinia.app.packages.api.OrderApi
import cz.fenvinia.app.packages.api.PackagesApi
import cz.fenvinia.app.packages.api.PaymentApi
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class ApiModule {

    /**
     * Homefeed goes through its own HFMobileAppRetrofit client, not the shared MapiRetrofit.
     */
    @Provides
    fun provideHomefeedApi(@Named("HFMobileAppRetrofit") retrofit: Retrofit): HomefeedApi = retrofit.create(HomefeedApi::class.java)

    /**
     * The older PackagesApi stays on MapiRetrofit, while PackagesApiNew below uses DataRetrofit or
     * the mock.
     */
    @Provides
    fun providePackagesApi(@Named("MapiRetrofit") retrofit: Retrofit): PackagesApi = retrofit.create(PackagesApi::class.java)

    /**
     * useMockedActivePackets is the USE_MOCK_ACTIVE_PACKETS setting. When it is true, the mock is
     * built from context and moshi, and the injected Retrofit goes unused for this API.
     */
    @Provides
    fun providePackagesApiNew(@ApplicationContext context: Context, moshi: Moshi, @Named("USE_MOCK_ACTIVE_PACKETS") useMockedActivePackets: Boolean, @Named("DataRetrofit") retrofit: Retrofit): PackagesApiNew =
        if (useMockedActivePackets) MockPackagesApiNew(context, moshi)
        else retrofit.create(PackagesApiNew::class.java)

    @Provides
    fun provideOrderApi(@Named("MapiRetrofit") retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)
    
    @Provides
    fun provideNotificationCenterApi(@Named("MacApiRetrofit") retrofit: Retrofit): NotificationCenterApi =
        retrofit.create(NotificationCenterApi::class.java)

    @Provides
    fun providePaymentApi(@Named("MapiRetrofit") retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    /**
     * CodPaymentApi uses PaymentRetrofit, unlike PaymentApi just above, which stays on
     * MapiRetrofit, so moving one does not move the other.
     */
    @Provides
    fun provideCodPaymentApi(@Named("PaymentRetrofit") retrofit: Retrofit): CodPaymentApi =
        retrofit.create(CodPaymentApi::class.java)

    /**
     * PpsApi uses WidgetPpsRetrofit, a separate client from the WidgetWpsRetrofit that
     * MapClustersModule uses for WpsApi.
     */
    @Provides
    fun providePpsApi(@Named("WidgetPpsRetrofit") retrofit: Retrofit): PpsApi = retrofit.create(PpsApi::class.java)

    @Provides
    fun provideGeoapifyApi(@Named("GeoapifyRetrofit") retrofit: Retrofit): GeoapifyApi = retrofit.create(GeoapifyApi::class.java)

    // the legacy user screens' services (the LiveData calls need the LiveData call adapter)
    @Provides
    fun provideUserApi(@Named("MapiLiveDataRetrofit") retrofit: Retrofit): cz.fenvinia.app.user.api.UserApi =
        retrofit.create(cz.fenvinia.app.user.api.UserApi::class.java)

    /**
     * DocumentApi sits on the plain MapiRetrofit, while UserApi above needs the LiveData-adapting
     * client.
     */
    @Provides
    fun provideDocumentApi(@Named("MapiRetrofit") retrofit: Retrofit): cz.fenvinia.app.user.api.DocumentApi =
        retrofit.create(cz.fenvinia.app.user.api.DocumentApi::class.java)

    // the documents' versions (the legacy language settings' check after a change of country)
    @Provides
    fun provideOutdatedCheckApi(@Named("MapiRetrofit") retrofit: Retrofit): cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi =
        retrofit.create(cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi::class.java)
}
