/*
 * Sets up app-wide services when the process starts and exposes the application through static
 * accessors. onCreate stores itself in sContext, which every companion accessor reads, so those
 * accessors throw before onCreate has run. It then plants Timber trees and starts reCAPTCHA setup
 * on a background scope. It also creates the notification channel, applies the saved dark mode and
 * registers a global Sandwich operator. Coil gets its singleton loader through newImageLoader.
 */
package cz.fenvinia.app

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.util.DebugLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.skydoves.sandwich.SandwichInitializer
import cz.fenvinia.app.common.api.exception_handler.GlobalExceptionHandler
import cz.fenvinia.app.common.utils.CrashlyticsLoggingTree
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.createNotificationChannel
import cz.fenvinia.core_ui.extension.sanitizeMode
import cz.fenvinia.core_ui.util.Recaptcha
import cz.fenvinia.profile_presentation.debug.InMemoryLoggingTree
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@HiltAndroidApp
class FenviniaApplication : Hilt_FenviniaApplication(), CoroutineScope, SingletonImageLoader.Factory {

    /**
     * Hilt fills this inside super.onCreate(), so it can only be used after that call, which
     * plantLoggingTrees relies on.
     */
    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var appSetting: AppSettingRepository

    /**
     * Backs coroutineContext, so reading that context before onCreate assigns the job throws.
     */
    private lateinit var job: Job
    /**
     * A separate scope whose SupervisorJob keeps one failed child from cancelling the others;
     * onTerminate does not cancel it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {
        private val className = FenviniaApplication::class.java.name

        private var appResources: Resources? = null

        fun getAppContext(): Context {
            return sContext
        }

        fun getResources(): Resources? {
            return appResources
        }

        lateinit var sContext: Context

        fun getString(@StringRes resId: Int): String {
            return getAppContext().getString(resId)
        }

        @get:JvmName("appContextProperty")
        val appContext: Context get() = sContext

        val instance: FenviniaApplication get() = sContext as FenviniaApplication

        fun instance(): FenviniaApplication = instance

        val application: FenviniaApplication get() = instance

        fun getAppResources(): Resources = sContext.resources

        fun getStringResource(@StringRes resId: Int): String = getString(resId)

        fun getLocalizedString(@StringRes resId: Int): String = getString(resId)
    }

    private fun plantLoggingTrees() {
        with(Timber.Forest) {
            plant(InMemoryLoggingTree())
            plant(CrashlyticsLoggingTree(firebaseCrashlytics))
        }
    }

    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .logger(DebugLogger())
            .build()
    }

    /**
     * Built fresh on each read, so every launch through this scope is tied to the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job + CoroutineName("FenviniaApplication")

    override fun onCreate() {
        job = Job()
        super.onCreate()
        sContext = this
        appResources = resources
        plantLoggingTrees()

        // Not awaited: onCreate continues while the reCAPTCHA client initializes on
        // Dispatchers.Default.
        scope.launch {
            Recaptcha.initializeRecaptchaClient(this@FenviniaApplication)
        }

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(this)
        }

        // Initialize UI dark mode
        runBlocking {
            // runBlocking holds the main thread until the stored setting is read, so the night
            // mode is set before any screen appears.
            val appSettings = appSetting.getAppSetting()
            AppCompatDelegate.setDefaultNightMode(sanitizeMode(appSettings.getDarkModeOn()))
        }

        SandwichInitializer.sandwichOperators.add(GlobalExceptionHandler<Any>(this))
    }

    override fun onTerminate() {
        super.onTerminate()
        job.cancel()
    }
}
