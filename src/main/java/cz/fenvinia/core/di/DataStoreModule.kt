/*
 * Builds the four settings DataStores for app, user, crypto and mock settings, each a singleton
 * tied to its own JSON file. All four share one coroutine scope on the IO dispatcher. Each
 * serializer carries the default used when the file is absent. The app, user and crypto stores run
 * a migration before their first read. Only the crypto store encrypts, through the injected
 * ICrypto.
 */
package cz.fenvinia.core.di

import android.content.Context
import android.os.Build
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import cz.fenvinia.core.crypto.AESSdk21
import cz.fenvinia.core.crypto.CryptoManager
import cz.fenvinia.core.crypto.ICrypto
import cz.fenvinia.core.setting.app.AppSetting
import cz.fenvinia.core.setting.crypto.CryptoSetting
import cz.fenvinia.core.setting.migration.AppSettingMigration
import cz.fenvinia.core.setting.migration.CryptoSettingsMigration
import cz.fenvinia.core.setting.migration.UserSettingsMigration
import cz.fenvinia.core.setting.mock.MockSettings
import cz.fenvinia.core.setting.serializer.GenericSerializer
import cz.fenvinia.core.setting.serializer.GenericSerializerWithCrypto
import cz.fenvinia.core.setting.user.UserSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    /**
     * DataStore forbids two active stores on one file, so the names these helpers use must stay
     * distinct.
     */
    private fun provideAppSettingsFile(context: Context): File =
        context.dataStoreFile(APP_SETTINGS_FILENAME)

    private fun provideUserSettingsFile(context: Context): File =
        context.dataStoreFile(USER_SETTINGS_FILENAME)

    private fun provideCryptoSettingsFile(context: Context): File =
        context.dataStoreFile(CRYPTO_SETTINGS_FILENAME)

    private fun provideMockSettingsFile(context: Context): File =
        context.dataStoreFile(MOCK_SETTINGS_FILENAME)

    /**
     * ReplaceFileCorruptionHandler calls this when the crypto file cannot be read. The empty
     * CryptoSetting it returns is written over the file, so the stored crypto values are lost.
     */
    private fun handleCryptoSettingsCorruption(exception: CorruptionException): CryptoSetting {
        Timber.d(exception)
        return CryptoSetting()
    }

    /**
     * SupervisorJob keeps one store's failing coroutine from cancelling this scope, which every
     * store shares. The stores read and write their files on the IO dispatcher: on the main one, the
     * application's blocking read of the app settings at start would wait for itself.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * DataStore calls the produceFile lambda lazily, on first access, and the migration runs
     * before that first read completes.
     */
    @Provides
    @Singleton
    fun provideAppSettingsDataStore(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
    ): DataStore<AppSetting> =
        DataStoreFactory.create(
            serializer = GenericSerializer(AppSetting.serializer(), AppSetting.createDefault()),
            migrations = listOf(AppSettingMigration(context).migration),
            scope = coroutineScope
        ) { provideAppSettingsFile(context) }

    @Provides
    @Singleton
    fun provideUserSettingsDataStore(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
    ): DataStore<UserSetting> =
        DataStoreFactory.create(
            serializer = GenericSerializer(UserSetting.serializer(), UserSetting()),
            migrations = listOf(UserSettingsMigration(context).migration),
            scope = coroutineScope
        ) { provideUserSettingsFile(context) }


    /**
     * The ICrypto comes from the singleton provideCrypto, so the same object encrypts and decrypts
     * for the application's whole life.
     */
    @Provides
    @Singleton
    fun provideCryptoSettingsDataStore(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        crypto: ICrypto,
    ): DataStore<CryptoSetting> {
        val cryptoSerializer = GenericSerializerWithCrypto(
            serializer = CryptoSetting.serializer(),
            defaultValue = CryptoSetting(),
            crypto = crypto,
            true
        )

        // Unlike the other stores, a corrupt file here is replaced instead of making every read
        // throw CorruptionException.
        return DataStoreFactory.create(
            serializer = cryptoSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = ::handleCryptoSettingsCorruption
            ),
            migrations = listOf(CryptoSettingsMigration(context).migration),
            scope = coroutineScope
        ) { provideCryptoSettingsFile(context) }
    }

    @Suppress("DEPRECATION")
    @Provides
    @Singleton
    fun provideCrypto(): ICrypto {
        // Chooses by API level, strictly above M (23): a device on API 24 gets CryptoManager,
        // while one on API 23 gets AESSdk21.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            CryptoManager()
        } else {
            AESSdk21()
        }
    }

    /**
     * A separate AESSdk21 singleton, never the same object that provideCrypto returns.
     */
    @Provides
    @Singleton
    fun provideAesSdk21(): AESSdk21 = AESSdk21()

    @Provides
    @Singleton
    fun provideMockSettingsDataStore(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope
    ): DataStore<MockSettings> {
        // It has no migration and no corruption handler, so a corrupt mock file makes reads fail.
        return DataStoreFactory.create(
            serializer = GenericSerializer(MockSettings.serializer(), MockSettings()),
            produceFile = { provideMockSettingsFile(context) },
            scope = coroutineScope
        )
    }
}
