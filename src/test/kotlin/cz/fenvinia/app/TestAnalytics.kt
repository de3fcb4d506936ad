package cz.fenvinia.app

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.components.ComponentDiscoveryService
import cz.fenvinia.core.common.analytics.AnalyticsHelper
import org.robolectric.Shadows.shadowOf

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
