/*
 * Checks the settings layer on Robolectric's application context. Legacy default SharedPreferences
 * are seeded, DataStore instances are opened with the app's serializers and migrations, and the
 * repositories read the migrated values back. Each test writes the preferences with commit before
 * opening a store, so the migration sees them. A store that must be reopened first has its scope
 * job cancelled and joined, because DataStore allows only one active instance per file. The last
 * two tests cover the JWT payload parser and the rounding helper.
 */
package cz.fenvinia.core

import android.content.Context
import android.util.Base64
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.di.DataStoreModule
import cz.fenvinia.core.setting.di.SettingsModule
import cz.fenvinia.core.setting.crypto.CryptoSetting
import cz.fenvinia.core.setting.migration.CryptoSettingsMigration
import cz.fenvinia.core.setting.migration.UserSettingsMigration
import cz.fenvinia.core.setting.repository.CryptoSettingRepositoryImpl
import cz.fenvinia.core.setting.repository.UserSettingRepositoryImpl
import cz.fenvinia.core.setting.serializer.GenericSerializer
import cz.fenvinia.core.setting.serializer.GenericSerializerWithCrypto
import cz.fenvinia.core.setting.user.UserSetting
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.core.util.roundToMultiple
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreSettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun userSettingsAreMigratedStoredEncryptedAndClearedOnLogout() = runBlocking {
        // packageName_preferences is the file the default SharedPreferences use, and the
        // migrations read the legacy values from it.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("pref_user_access_token", "legacy-token").putInt("pref_home_branch", 7)
            .putString("pref_user_refresh_token", "refresh-1").commit()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val cryptoFile = File(context.filesDir, "crypto-test.json")
        val userStore = DataStoreFactory.create(
            serializer = GenericSerializer(UserSetting.serializer(), UserSetting()),
            migrations = listOf(UserSettingsMigration(context).migration),
            scope = scope,
        ) { File(context.filesDir, "user-test.json") }
        // This second store's serializer is given an AESSdk21 instance. The check below reads its
        // raw file to show the migrated refresh token is not stored as plain text.
        val cryptoStore = DataStoreFactory.create(
            serializer = GenericSerializerWithCrypto(CryptoSetting.serializer(), CryptoSetting(), AESSdk21(), true),
            migrations = listOf(CryptoSettingsMigration(context).migration),
            scope = scope,
        ) { cryptoFile }
        val repository = UserSettingRepositoryImpl(userStore, CryptoSettingRepositoryImpl(cryptoStore))

        // The first read runs the migration, so values written to the legacy preferences appear
        // without any explicit copy step.
        assertEquals("legacy-token", repository.getUserSetting().accessToken)
        assertEquals(7, repository.getUserSetting().prefHomeBranch)
        assertTrue(repository.isUserLoggedIn())
        // readBytes throws if the file does not exist, so by now the crypto store must have
        // written it.
        assertFalse(String(cryptoFile.readBytes()).contains("refresh-1"))

        repository.logoutUser()
        assertEquals("", repository.getUserSettingOnce().accessToken)
        assertFalse(repository.isUserLoggedIn())
    }

    @Test
    fun aLaterMigrationKeepsTheStoredAccessTokenWhoseLegacyKeyIsGone() = runBlocking {
        val file = File(context.filesDir, "user-kept.json")
        fun open(scope: CoroutineScope) = DataStoreFactory.create(
            serializer = GenericSerializer(UserSetting.serializer(), UserSetting()),
            migrations = listOf(UserSettingsMigration(context).migration),
            scope = scope,
        ) { file }
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        open(scope).updateData { it.copy(accessToken = "stored-token") }
        // Cancelling and joining the scope's job releases the file, so the instance opened below
        // on the same file is the only active one.
        scope.coroutineContext.job.cancelAndJoin()
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putInt("pref_home_branch", 3).commit()

        // Reopening runs the migration again with only pref_home_branch in the legacy preferences.
        // The expected pair shows that the stored token survives while the branch 3 is taken over.
        val reopened = open(CoroutineScope(Dispatchers.IO + SupervisorJob())).data.first()
        assertEquals("stored-token" to 3, reopened.accessToken to reopened.prefHomeBranch)
    }

    @Test
    fun appSettingsAreMigratedFromTheLegacyPreferencesAndReadBackByTheNextStore() = runBlocking {
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        prefs.edit().putString("pref_device_id", "0a1b2c").putString("pref_user_country_code", "sk").putBoolean("pref_key_first_run", false)
            .putInt("pref_dark_mode", AppCompatDelegate.MODE_NIGHT_YES).commit()
        // Opens the store through the same DI providers the app uses, so the migration under test
        // is the one the app runs.
        fun open(scope: CoroutineScope) = SettingsModule.provideAppSettingRepository(context, DataStoreModule.provideAppSettingsDataStore(context, scope))
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val settings = open(scope)
        val migrated = settings.getAppSetting()
        assertEquals("0a1b2c", migrated.deviceIdHexString)
        assertEquals(CountryEnum.SLOVAKIA to false, migrated.country to migrated.firstRun)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, migrated.darkModeOn)
        // Migration removes pref_device_id from the legacy preferences, so the reopened value
        // below must come from the store itself.
        assertFalse(prefs.contains("pref_device_id"))
        settings.updateAppSetting(pushToken = "push-1")
        scope.coroutineContext.job.cancelAndJoin()

        val reopened = open(CoroutineScope(Dispatchers.IO + SupervisorJob())).getAppSetting()
        assertEquals("0a1b2c" to "push-1", reopened.deviceIdHexString to reopened.pushToken)
    }

    @Test
    fun accessTokenClaimsAreReadFromTheJwtPayload() {
        // The payload is encoded URL-safe without padding or line breaks, the form JWT segments
        // use. The header and signature parts are not valid encodings, yet parsing still succeeds.
        val payload = Base64.encodeToString(
            """{"exp":1700000000,"user":42}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        val util = JwtTokenUtil(Moshi.Builder().build())
        val metadata = util.parseAccessToken("header.$payload.signature")!!
        assertEquals(1700000000L, metadata.expiresIn)
        assertEquals(42L, metadata.mobileUserId)
        assertNull(util.parseAccessToken("not-a-token"))
    }

    @Test
    fun pricesRoundToTheNearestMultipleWithHalvesDown() {
        // Rounds to the nearest multiple of 5: 7 goes to 5, 8 goes to 10, and the tie 7.5 goes
        // down to 5.
        assertEquals(5.0, 7.0.roundToMultiple(5f), 0.0)
        assertEquals(10.0, 8.0.roundToMultiple(5f), 0.0)
        assertEquals(5.0, 7.5.roundToMultiple(5f), 0.0)
    }
}
