package cz.fenvinia.app

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.ComponentDiscoveryService
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.di.JsonModule
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.FakeBackend

/** A Firebase app set up as the app's start sets it up. */
fun testFirebase(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) {
        // What manifest merging would add: the component registrars of firebase-messaging and its installations id.
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName; name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                for (r in listOf("messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar"))
                    putString("com.google.firebase.components:com.google.firebase.$r", "com.google.firebase.components.ComponentRegistrar")
            }
        })
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("key").build())
    }
}

/** The app's AnalyticsHelper on a Firebase app and Facebook SDK set up as the app's start sets them up. */
fun testAnalytics(context: Context): AnalyticsHelper {
    testFirebase(context)
    FacebookSdk.setApplicationId("1")
    FacebookSdk.setClientToken("token")
    @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(context)
    return AnalyticsHelper(FirebaseAnalytics.getInstance(context), AppEventsLogger.newLogger(context))
}

/** Runs the main looper until [done] holds (view models work on the main and IO dispatchers). */
fun awaitMain(state: () -> String = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out ${state()}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The app's gwd client on [backend], sending the access token that [token] gives at each call. */
fun gwdClient(backend: FakeBackend, token: () -> String): ApolloClient =
    ApolloClient.Builder().serverUrl(backend.url("https://data.api.example/graphql/v1/")).addHttpInterceptor(object : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) =
            chain.proceed(request.newBuilder().addHeader("X-Access-Token", token()).build())
    }).build()

/** A REST service [api] of the app on [backend] at [base], with the app's Moshi, sending the access token that [token] gives. */
fun <T> restApi(backend: FakeBackend, base: String, api: Class<T>, token: () -> String): T = Retrofit.Builder().baseUrl(backend.url(base))
    .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-Access-Token", token()).build()) }.build())
    .addConverterFactory(MoshiConverterFactory.create(JsonModule.provideMoshi())).build().create(api)
