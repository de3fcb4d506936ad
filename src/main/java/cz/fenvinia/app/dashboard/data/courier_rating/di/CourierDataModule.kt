/*
 * Builds the network stack for the courier rating backend as a chain that Hilt resolves: an
 * OkHttpClient derived from the shared base client, then a Retrofit instance bound to that client,
 * then the CourierRatingApi created from it. The name qualifier keeps this client apart from the
 * base one.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.skydoves.sandwich.interceptors.EmptyBodyInterceptor
import com.squareup.moshi.Moshi
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.common.api.NetworkInterceptor
import cz.fenvinia.app.common.api.TokenAuthenticator
import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory
import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingApi
import cz.fenvinia.app.dashboard.data.courier_rating.remote.interceptor.CourierInterceptorToHandleEmptyBody
import cz.fenvinia.core.network.interceptors.AppInfoInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object CourierDataModule {

    /**
     * The name qualifier keeps this binding from clashing with other OkHttpClient bindings, and
     * the Retrofit provider below requests it by the same name.
     */
    @Provides
    @Named("CourierOkHttpClient")
    fun provideCourierOkHttp(
        networkInterceptor: NetworkInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        appInfoInterceptor: AppInfoInterceptor,
        @Named("BaseOkHttpClient") baseOkHttpClient: OkHttpClient,
        moshi: Moshi,
    ): OkHttpClient {


        // Resolves the host name and keeps only its IPv4 addresses.
        val dnsSelector = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> {
                // A host with only IPv6 addresses yields an empty list, which leaves OkHttp no
                // address to connect to.
                return Dns.SYSTEM.lookup(hostname).filterIsInstance<Inet4Address>()
            }
        }
        // newBuilder keeps the base client's settings and interceptors and appends the ones below,
        // so a request passes the base interceptors first and then these in the order they are
        // added.
        return baseOkHttpClient.newBuilder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // callTimeout bounds the whole call at 60 seconds, including follow-up requests from
            // the authenticator, whereas the three timeouts above apply to each connect, read or
            // write.
            callTimeout(60, TimeUnit.SECONDS)
            // Redirects are not followed, so a 3xx response reaches the caller as it is.
            followRedirects(false)
            followSslRedirects(false)
            addInterceptor(networkInterceptor)
            addInterceptor(appInfoInterceptor)
            addInterceptor(EmptyBodyInterceptor)
            addInterceptor(CourierInterceptorToHandleEmptyBody(moshi = moshi))
            // OkHttp consults the authenticator when a response comes back 401, and the
            // authenticator may return a request to retry.
            authenticator(tokenAuthenticator)
            dns(dnsSelector)
        }.build()
    }

    /**
     * Retrofit tries call adapter factories in the order they were added, so the ApiResponse
     * adapter gets the first pick of each return type and the LiveData adapter handles the rest.
     */
    @Provides
    fun provideRetrofitPackages(
        @Named("CourierOkHttpClient") okHttpClient: OkHttpClient,
        moshiConverter: MoshiConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory,
        responseCallAdapterFactory: ApiResponseCallAdapterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BackendBaseUrl.of("https://courier-rating.example/api/v1/"))
            .client(okHttpClient)
            .addConverterFactory(moshiConverter)
            .addCallAdapterFactory(responseCallAdapterFactory)
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .build()
    }

    @Provides
    fun providePackagesApiNew(retrofit: Retrofit): CourierRatingApi = retrofit.create(CourierRatingApi::class.java)

}
