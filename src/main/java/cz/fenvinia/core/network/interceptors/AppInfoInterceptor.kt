package cz.fenvinia.core.network.interceptors

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import cz.fenvinia.core.network.util.ApiConstants
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor for adding app information to headers of HTTP requests.
 *
 * This interceptor adds various app information to the headers of outgoing HTTP requests,
 * including platform information, OS version, device details, app version, user country,
 * user language, and user agent.
 *
 * @param appSettingsRepository The [AppSettingRepository] used to retrieve application settings.
 * @param ioDispatcher The [CoroutineDispatcher] used for running coroutines on IO dispatcher.
 */
public class AppInfoInterceptor(
    private val appSettingsRepository: AppSettingRepository,
    private val ioDispatcher: CoroutineDispatcher
) : Interceptor {

    private val platform: String = "android"
    private val osVersion = Build.VERSION.RELEASE

    @SuppressLint("NewApi")
    private val osSecurityPatch: String? = Build.VERSION.SECURITY_PATCH
    private val osName: String? = Build.VERSION.BASE_OS
    private val osBuild = Build.VERSION.INCREMENTAL
    private val deviceManufacturer = Build.MANUFACTURER
    /**
     * Falls back to the product name, then the device name, when the model is null.
     */
    private val deviceModel = Build.MODEL ?: Build.PRODUCT ?: Build.DEVICE

    /** The first system locale that has a country, or the primary one; resolved on every access. */
    private val locale: Locale
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Read on every request, so locale changes apply without recreating the
                // interceptor.
                val locales = Resources.getSystem().configuration.locales
                (0 until locales.size()).firstNotNullOfOrNull {
                    // Prefers a locale with a country, so the device-country header is not blank
                    // when any locale has one.
                    locales[it].takeIf { it.country.isNotBlank() }
                } ?: locales[0]
            } else {
                // Before API 24 only the single default locale is available.
                Locale.getDefault()
            }

    /**
     * Retrieves the user's country from the application settings.
     *
     * @return The user's country.
     */
    private fun getUserCountry(): CountryEnum =
        runBlocking(ioDispatcher) { appSettingsRepository.getAppSetting().country }

    /**
     * Intercepts the HTTP request and adds app information to its headers.
     *
     * @param chain The interceptor chain.
     * @return The response to the HTTP request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request =
            chain
                .request()
                .newBuilder()
                .apply {
                    addHeader("X-Syralin-App-Platform", platform)
                    addHeader("X-Syralin-App-Platform-Version", osVersion)

                    // Sent only when a security patch value is present.
                    osSecurityPatch?.let {
                        addHeader("X-Syralin-App-Platform-OS-Security-Patch", it)
                    }

                    addHeader("X-Syralin-App-Platform-OS-Build", osBuild)
                    osName?.let { addHeader("X-Syralin-App-Platform-OS", osName) }
                    addHeader("X-Syralin-App-Device-Manufacturer", deviceManufacturer)
                    addHeader("X-Syralin-App-Device-Model", deviceModel)
                    // Same version and build values as in ApiConstants.buildUserAgent.
                    addHeader("X-Syralin-App-Version", "1.33.1")
                    addHeader("X-Syralin-App-Build", "3072")
                    // Blocks the calling OkHttp thread until the stored setting is read, because
                    // intercept cannot suspend.
                    addHeader("X-Syralin-App-Country", getUserCountry().countryCode)
                    addHeader("X-Syralin-App-Device-Country", locale.country)
                    addHeader("X-Syralin-App-Language", LanguageEnum.getCurrentAppLanguage().code)
                    addHeader("X-Syralin-App-Device-Language", locale.language)
                    // addHeader appends, so a User-Agent already on the request is kept as a
                    // second value.
                    addHeader("User-Agent", ApiConstants.buildUserAgent())
                    addHeader("X-Syralin-App", "parcelapp")
                }
                .build()
        // The failure is logged with the URL and rethrown unchanged, so callers still receive the
        // original exception.
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            Timber.e("HTTP Request failed: ${request.url}: $e")
            throw e
        }
    }
}
