/*
 * Builds the app's HTTP stack for Hilt: one plain OkHttpClient, three clients derived from it with
 * different interceptors and auth, a shared Moshi converter, and one Retrofit per backend base
 * path, each told apart by a @Named qualifier. Requests flow from a Retrofit to its chosen client,
 * then through that client's interceptors and, for the standard client, the token authenticator.
 * No provider here carries a scope annotation, so Dagger calls it again for each injection point.
 * Each derived client therefore starts from a fresh base client instead of sharing one connection
 * pool.
 */
package cz.fenvinia.app.common.di

import android.content.Context

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi

import cz.fenvinia.app.common.api.ErrorResponseJsonAdapter
import cz.fenvinia.app.common.api.ExternalNetworkInterceptor
import cz.fenvinia.app.common.api.NetworkInterceptor
import cz.fenvinia.app.common.api.TokenAuthenticator
import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.network.interceptors.AppInfoInterceptor
import cz.fenvinia.core.setting.repository.UserSettingRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Lets Retrofit service methods return Sandwich ApiResponse wrappers. Only Retrofits that
     * register this factory can use that return type.
     */
    @Provides
    fun provideApiResponseCallAdapterFactory(): ApiResponseCallAdapterFactory = ApiResponseCallAdapterFactory.create()

    /**
     * Takes only the user settings repository, unlike NetworkInterceptor, which also gets the
     * token repository. It is wired only into the external client.
     */
    @Provides
    fun provideExternalNetworkInterceptor(
        userSettingRepository: UserSettingRepository
    ) = ExternalNetworkInterceptor(userSettingRepository)

    /**
     * Enables LiveData return types on the Retrofits that register it. It is unscoped, so each
     * Retrofit gets its own factory instance.
     */
    @Provides
    fun provideLiveDataCallAdapterFactory() = LiveDataCallAdapterFactory()

    /**
     * Both MoshiConverterFactory providers receive the Moshi built here, so an adapter registered
     * on it applies to every Retrofit that uses either converter. Named apart from core's
     * singleton Moshi (JsonModule), which the rest of the app injects.
     */
    @Provides
    @Named("NetworkMoshi")
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ErrorResponseJsonAdapter)
        .build()

    /**
     * Every Retrofit in this module that parses JSON injects this unqualified factory, so all of
     * them share the NetworkMoshi adapters.
     */
    @Provides
    fun provideMoshiConverterFactory(@Named("NetworkMoshi") moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    /**
     * Configured the same way as the unqualified factory. The qualifier lets both bindings of the
     * same type exist in the graph.
     */
    @Provides
    @Named("MapiConverterFactory")
    fun provideJsonConverterFactory(@Named("NetworkMoshi") moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    /**
     * The constructor takes the token repository before the settings repository, which is the
     * reverse of this method's parameter order.
     */
    @Provides
    fun provideNetworkInterceptor(
        @ApplicationContext context: Context,
        userSettingRepository: UserSettingRepository,
        tokenRepository: TokenRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): NetworkInterceptor = NetworkInterceptor(
        context,
        tokenRepository,
        userSettingRepository,
        ioDispatcher
    )

    /**
     * This Retrofit has no call adapter factory, so only Retrofit's built-in return types work for
     * its services.
     */
    @Provides
    @Named("MacApiRetrofit")
    fun provideMacApiRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://nc.api.mac.parcelapp.example/api/v1/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()

    /**
     * The client behind most Retrofits here. Interceptors run in the order they are added, so
     * NetworkInterceptor sees each request before AppInfoInterceptor and sees its response after.
     * OkHttp calls the authenticator on 401 responses. With redirects off, 3xx responses reach the
     * caller unchanged.
     */
    @Provides
    @Named("StandardOkHttpClient")
    fun provideOkHttpApp(
        networkInterceptor: NetworkInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        appInfoInterceptor: AppInfoInterceptor,
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient
    ): OkHttpClient {
        // Resolves hostnames to IPv4 addresses only
        val dnsSelector = object : Dns {
            // Drops every non-IPv4 result, so a host with only IPv6 records yields an empty list
            // and the connection fails with UnknownHostException. A host that the system resolver
            // can't resolve throws from Dns.SYSTEM itself.
            override fun lookup(hostname: String): List<InetAddress> {
                return Dns.SYSTEM.lookup(hostname).filterIsInstance<Inet4Address>()
            }
        }

        // callTimeout bounds the whole call, including authenticator retries. For example, a 20 s
        // connect followed by a 45 s read is cut off at 60 s even though neither step exceeds its
        // own limit.
        return baseOkHttpClient
            .newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .followRedirects(false)
            .followSslRedirects(false)
            .addInterceptor(networkInterceptor)
            .addInterceptor(appInfoInterceptor)
            .authenticator(tokenAuthenticator)
            .dns(dnsSelector)
            .build()
    }

    /**
     * Adds no NetworkInterceptor and no authenticator, so requests carry only what
     * AppInfoInterceptor adds. Redirects stay at OkHttp's default, which follows them.
     */
    @Provides
    @Named("OkHttpClientWithTimeouts")
    fun provideOkHttpClientWithTimeouts(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        appInfoInterceptor: AppInfoInterceptor,
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient
    ): OkHttpClient {
        return baseOkHttpClient
            .newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(appInfoInterceptor)
            .build()
    }

    /**
     * Like the standard client but uses ExternalNetworkInterceptor and has no authenticator. A 401
     * is returned to the caller without a retry.
     */
    @Provides
    @Named("ExternalOkHttpClient")
    fun provideExternalOkHttpClient(
        networkInterceptor: ExternalNetworkInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        appInfoInterceptor: AppInfoInterceptor,
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient
    ): OkHttpClient = baseOkHttpClient
        .newBuilder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .followRedirects(false)
        .followSslRedirects(false)
        .addInterceptor(networkInterceptor)
        .addInterceptor(appInfoInterceptor)
        .build()

    /**
     * Uses OkHttp's default settings. The three derived clients copy them through newBuilder() and
     * then override timeouts and interceptors.
     */
    @Provides
    @Named("BaseOkHttpClient")
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * Built like MacApiRetrofit, with the standard client and the converter only. Each base URL
     * ends in '/', which Retrofit requires when the base has path segments.
     */
    @Provides
    @Named("MockRetrofit")
    fun provideMockRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mock-api.example/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()

    /**
     * Retrofit asks call adapter factories in the order they were added and uses the first one
     * that returns an adapter. Here the LiveData factory is asked before the ApiResponse factory.
     */
    @Provides
    @Named("MapiRetrofit")
    fun provideMapiRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory,
        responseCallAdapterFactory: ApiResponseCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.api.parcelapp.example/mapi/v15/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .addCallAdapterFactory(responseCallAdapterFactory)
        .build()

    /**
     * Supports LiveData returns but not ApiResponse, since only the LiveData factory is
     * registered.
     */
    @Provides
    @Named("MobileRetrofit")
    fun provideMobileRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.api.parcelapp.example/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .build()

    /**
     * Has the same setup as MobileRetrofit with a deeper base path.
     */
    @Provides
    @Named("PaymentRetrofit")
    fun providePaymentRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.api.parcelapp.example/payment/v2/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .build()

    /**
     * Has no converter, so request and response bodies are limited to Retrofit's built-in types
     * such as OkHttp's RequestBody and ResponseBody. It shares MapiRetrofit's base path but uses
     * the client without token handling.
     */
    @Provides
    @Named("RawRetrofit")
    fun provideRawRetrofit(
        @Named("OkHttpClientWithTimeouts") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.api.parcelapp.example/mapi/v15/"))
        .client(okHttpClient)
        .build()

    /**
     * The only Retrofit on the external client, so its calls skip the token authenticator and
     * NetworkInterceptor.
     */
    @Provides
    @Named("GeoapifyRetrofit")
    fun provideGeoapifyRetrofit(
        @Named("ExternalOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://api.geoapify.com/v1/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()

    /**
     * Uses the standard client with a JSON converter and no call adapter factories.
     */
    @Provides
    @Named("HFMobileAppRetrofit")
    fun provideHfRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://hf.api.mac.parcelapp.example/api/v1/mobile-app/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()

    /**
     * Registers the ApiResponse factory before the LiveData factory, the reverse of MapiRetrofit.
     * The order matters only for return types that both factories accept.
     */
    @Provides
    @Named("DataRetrofit")
    fun provideDataRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory,
        responseCallAdapterFactory: ApiResponseCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://data.api.mac.parcelapp.example/api/v1/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .addCallAdapterFactory(responseCallAdapterFactory)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .build()

    /**
     * Uses the standard client with a JSON converter and no call adapter factories.
     */
    @Provides
    @Named("WidgetPpsRetrofit")
    fun provideWidgetPpsRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.widget.parcelapp.example/v6/api/pps/api/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()

    /**
     * Uses the same base path as MapiRetrofit without the ApiResponse factory, so only LiveData
     * and built-in return types work.
     */
    @Provides
    @Named("MapiLiveDataRetrofit")
    fun provideMapiLiveDataRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.api.parcelapp.example/mapi/v15/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .addCallAdapterFactory(liveDataCallAdapterFactory)
        .build()

    /**
     * Built the same way as WidgetPpsRetrofit with a different base path.
     */
    @Provides
    @Named("WidgetWpsRetrofit")
    fun provideWidgetWpsRetrofit(
        @Named("StandardOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendBaseUrl.of("https://mobile.widget.parcelapp.example/v6/api/wps/api/"))
        .client(okHttpClient)
        .addConverterFactory(moshiConverter)
        .build()


    /**
     * Is unscoped, so each injection, such as the standard client's, receives its own
     * authenticator instance.
     */
    @Provides
    fun provideTokenAuthenticator(
        tokenRepository: TokenRepository,
        userSettingRepository: UserSettingRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): TokenAuthenticator {
        return TokenAuthenticator(tokenRepository, userSettingRepository, ioDispatcher)
    }
}
