/*
 * Copies the refresh token from the default SharedPreferences file into the CryptoSetting
 * DataStore. Tests call migrate directly through the wrapper type.
 */
package cz.fenvinia.core.setting.migration

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import cz.fenvinia.core.setting.crypto.CryptoSetting
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapper
import cz.fenvinia.core.setting.migration.wrapper.SharedPreferencesViewWrapperImpl

class CryptoSettingsMigration(
    private val context: Context
) {
    /**
     * This shares the preferences file with the other two migrations but claims only this key.
     */
    val migration = SharedPreferencesMigration(
        context = context,
        sharedPreferencesName = "${context.packageName}_preferences",
        keysToMigrate = setOf(
            "pref_user_refresh_token",
        )
    ) { sharedPrefs: SharedPreferencesView, currentData: CryptoSetting ->
        migrate(SharedPreferencesViewWrapperImpl(sharedPrefs), currentData)
    }

    @VisibleForTesting
    fun migrate(
        sharedPrefs: SharedPreferencesViewWrapper,
        currentData: CryptoSetting
    ): CryptoSetting {

        // minimal conversions
        val refreshToken = sharedPrefs.getString("pref_user_refresh_token", "")

        // The fallback passed to getString is "" rather than the current token, so the current
        // token survives only when getString returns null.
        return currentData.copy(
            refreshToken = refreshToken ?: currentData.refreshToken
        )
    }
}
