/*
 * Moves user-level values from the default SharedPreferences file into the UserSetting DataStore:
 * payment choices, map cookies, the access token, countries and the home branch. In production
 * migrate is reached through the library lambda, and tests call it directly with a wrapper.
 * Strings and the home branch fall back to currentData, while lastPayuMethod falls back to -1.
 */
package cz.fenvinia.core.setting.migration

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapper
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapperImpl
import cz.fenvinia.core.setting.user.PaymentMethod
import cz.fenvinia.core.setting.user.UserSetting

class UserSettingsMigration(
    private val context: Context
) {
    /**
     * The access token is listed here, while CryptoSettingsMigration claims the refresh token from
     * the same file.
     */
    val migration = SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "${context.packageName}_preferences",
        keysToMigrate = setOf(
            "pref_last_payment_method",
            "pref_last_payu_method",
            "pref_map_cookie",
            "pref_user_access_token",
            "pref_consing_country",
            "pref_delivery_country",
            "pref_home_branch",
        )
    ) { sharedPrefs: SharedPreferencesView, currentData: UserSetting ->
        migrate(SharedPreferencesViewWrapperImpl(sharedPrefs), currentData)
    }

    @VisibleForTesting
    fun migrate(
        sharedPrefs: SharedPreferencesViewWrapper,
        currentData: UserSetting
    ): UserSetting {

        // minimal conversions
        val lastPayuMethod = sharedPrefs.getInt("pref_last_payu_method", -1)
        // getString is given the current value as its fallback, and the elvis applies it again in
        // case the call returns null anyway.
        val mapCookies = sharedPrefs.getString("pref_map_cookie", currentData.mapCookies) ?: currentData.mapCookies
        val accessToken = sharedPrefs.getString("pref_user_access_token", currentData.accessToken) ?: currentData.accessToken

        // A missing key keeps the current method. Stored names must match a constant exactly, case
        // included, or the result is GOOGLE_PAY.
        val paymentMethod = try {
            PaymentMethod.valueOf(
                sharedPrefs.getString("pref_last_payment_method", currentData.lastPaymentMethod.name) ?: currentData.lastPaymentMethod.name
            )
        } catch (e: IllegalArgumentException) {
            // This is reached for any name that valueOf rejects, for example a stored "google_pay"
            // in lower case.
            PaymentMethod.GOOGLE_PAY
        }

        val consignCountry = sharedPrefs.getString("pref_consing_country", currentData.consingCountry)
            ?: currentData.consingCountry
        val deliveryCountry = sharedPrefs.getString("pref_delivery_country", currentData.deliveryCountry)
            ?: currentData.deliveryCountry

        // Every field named here is overwritten, and fields of UserSetting not named keep their
        // current values through copy.
        return currentData.copy(
            lastPaymentMethod = paymentMethod,
            lastPayuMethod = lastPayuMethod,
            consingCountry = consignCountry,
            deliveryCountry = deliveryCountry,
            prefHomeBranch = sharedPrefs.getInt("pref_home_branch", currentData.prefHomeBranch),
            accessToken = accessToken,
            mapCookies = mapCookies
        )
    }
}
