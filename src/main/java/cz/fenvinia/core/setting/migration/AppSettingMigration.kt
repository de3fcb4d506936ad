/*
 * Moves app-level values from the default SharedPreferences file into the AppSetting DataStore.
 * The migration property hands the library's SharedPreferencesView to migrate through a wrapper,
 * so tests can call migrate directly with a fake wrapper. Most fields fall back to the value
 * already in currentData, but country and the push token flag do not.
 */
package cz.fenvinia.core.setting.migration

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import cz.fenvinia.core.setting.app.AppSetting
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapper
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapperImpl
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.DeviceID

class AppSettingMigration(
    private val context: Context
) {
    /**
     * The name follows the package name plus _preferences pattern of Android's default
     * preferences. Only the listed keys are copied, and the library removes them from the file
     * once migration completes.
     */
    val migration = SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "${context.packageName}_preferences",
        keysToMigrate = setOf(
            "pref_location_settings_dialog_last_timestamp",
            "pref_dark_mode",
            "pref_key_first_run",
            "pref_device_id",
            "pref_user_country_code",
            "pref_user_push_token",
            "pref_user_push_token_success",
        )
    ) { sharedPrefs: SharedPreferencesView, currentData: AppSetting ->
        migrate(SharedPreferencesViewWrapperImpl(sharedPrefs), currentData)
    }

    @VisibleForTesting
    fun migrate(
        sharedPrefs: SharedPreferencesViewWrapper,
        currentData: AppSetting
    ): AppSetting {

        // minimal conversions
        val deviceIdBytes = sharedPrefs.getString("pref_device_id", null)?.let {
            // A stored hex string replaces the current bytes; without the key, the current bytes
            // stay.
            DeviceID.fromHexString(it)
        } ?: currentData.deviceIdBytes

        // Country ignores currentData: a null lookup result and an IllegalArgumentException both
        // give CZECHIA.
        val country = try {
            sharedPrefs.getString("pref_user_country_code", "")?.let {
                CountryEnum.fromIsoCodeOrNull(it)
            } ?: CountryEnum.CZECHIA
        } catch (e: IllegalArgumentException) {
            CountryEnum.CZECHIA
        }

        // A missing key keeps the current token.
        val pushToken = sharedPrefs.getString("pref_user_push_token", currentData.pushToken) ?: currentData.pushToken
        // This defaults to false, not to the current value, so a missing key resets the flag.
        val pushTokenSuccess = sharedPrefs.getBoolean("pref_user_push_token_success", false)

        return currentData.copy(
            deviceIdBytes = deviceIdBytes,
            firstRun = sharedPrefs.getBoolean("pref_key_first_run", currentData.firstRun),
            locationSettingDialogLastTimestamp = sharedPrefs.getLong(
                "pref_location_settings_dialog_last_timestamp",
                currentData.locationSettingDialogLastTimestamp
            ),
            country = country,
            darkModeOn = sharedPrefs.getInt("pref_dark_mode", currentData.darkModeOn),
            pushToken = pushToken,
            pushTokenSuccess = pushTokenSuccess
        )
    }
}
