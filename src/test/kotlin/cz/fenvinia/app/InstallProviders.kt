package cz.fenvinia.app

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import java.net.InetAddress
import java.net.ServerSocket
import java.security.Security
import timber.log.Timber
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowInstrumentation

import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's part of the start: what the platform does between attaching the application and its onCreate, and
 * Robolectric does not (it makes manifest providers only when a resolver asks for them): it installs the manifest's
 * content providers (Firebase, App Startup with the app's WorkManager initializer) in their init order; and it puts
 * the device's key store in place (AndroidKeyStoreStandIn).
 */
@Implements(Instrumentation::class)
class InstallProviders : ShadowInstrumentation() {
    @RealObject
    private lateinit var instrumentation: Instrumentation

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // A device's runtime ends the app on an uncaught exception; here the first one is kept for the test to throw.
        // A VerifyError is the host's (Play services' analytics bytecode fails this JVM's verifier), not the app's.
        uncaught = null
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (e is VerifyError) System.err.println("host: ${e.javaClass.name} in ${t.name}") else if (uncaught == null) uncaught = e
        }
        if (Security.getProvider(AndroidKeyStoreStandIn.name) == null) Security.insertProviderAt(AndroidKeyStoreStandIn, 1)
        // A new process: an earlier test's Firebase app, App Startup and WorkManager (static singletons) would stand in
        // the way of this app's own.
        FirebaseApp.clearInstancesForTest()
        Timber.uprootAll()
        // The app makes some of its backend clients while it starts: they are pointed at this JVM's backend port
        // (a test's FakeBackend listens there: `start(InstallProviders.port)`), before the test's own fields exist.
        System.setProperty(BackendBaseUrl.PROPERTY, "http://${InetAddress.getLoopbackAddress().hostAddress}:$port")
        app.applicationInfo.processName = app.packageName // the platform's default; Robolectric leaves it unset from API 28
        for ((type, field) in listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            WorkManagerImpl::class.java to "sDefaultInstance")) type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { info ->
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, info)
        }
        reflector(Direct::class.java, instrumentation).callApplicationOnCreate(app)
    }

    companion object {
        @Volatile
        var uncaught: Throwable? = null

        /** The port of the backend of this JVM's apps (one free port, taken again by each test's backend). */
        val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }

    @ForType(Instrumentation::class)
    private interface Direct {
        @org.robolectric.util.reflector.Direct
        fun callApplicationOnCreate(app: Application)
    }
}
