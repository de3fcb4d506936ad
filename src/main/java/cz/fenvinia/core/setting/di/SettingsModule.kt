/*
 * Tells Hilt how to build the settings repositories and use cases in the singleton component. Each
 * repository wraps a typed DataStore that must already be bound in the graph, and the use cases
 * receive those repositories. User settings reach the refresh token through the crypto repository
 * they are given. No provider carries a scope annotation, so Dagger calls it again for every
 * injection point.
 */
package cz.fenvinia.core.setting.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import cz.fenvinia.core.setting.app.AppSetting
import cz.fenvinia.core.setting.crypto.CryptoSetting
import cz.fenvinia.core.setting.user.UserSetting
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.AppSettingRepositoryImpl
import cz.fenvinia.core.setting.repository.CryptoSettingRepository
import cz.fenvinia.core.setting.repository.CryptoSettingRepositoryImpl
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepositoryImpl
import cz.fenvinia.core.setting.usecase.crypto.ClearRefreshToken
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase
import cz.fenvinia.core.setting.usecase.crypto.GetRefreshToken
import cz.fenvinia.core.setting.usecase.crypto.UpdateRefreshToken
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {

    @Provides
    fun provideAppSettingRepository(
        @ApplicationContext appContext: Context,
        dataStore: DataStore<AppSetting>
    ): AppSettingRepository {
        // Hilt's ApplicationContext qualifier supplies the application-level Context, which is
        // passed in alongside the AppSetting store.
        return AppSettingRepositoryImpl(appContext, dataStore)
    }

    @Provides
    fun provideGetAppLanguageCodeUseCase(
        repository: AppSettingRepository
    ): GetAppLanguageCodeUseCase {
        return GetAppLanguageCodeUseCase(repository)
    }

    @Provides
    fun provideSetAppLanguageUseCase(
        repository: AppSettingRepository,
        reloadPayuTranslations: ReloadPayuTranslations
    ): SetAppLanguageUseCase {
        // Setting the language also needs ReloadPayuTranslations, which Dagger must be able to
        // construct or find bound in the graph.
        return SetAppLanguageUseCase(repository, reloadPayuTranslations)
    }

    @Provides
    fun provideUserSettingRepository(
        dataStore: DataStore<UserSetting>,
        cryptoSettingRepository: CryptoSettingRepository
    ): UserSettingRepository {
        // Dagger resolves the CryptoSettingRepository argument through
        // provideCryptoSettingRepository, so the order of the provider methods does not matter.
        return UserSettingRepositoryImpl(dataStore, cryptoSettingRepository)
    }

    @Provides
    fun provideCryptoSettingRepository(
        dataStore: DataStore<CryptoSetting>
    ): CryptoSettingRepository {
        return CryptoSettingRepositoryImpl(dataStore)
    }

    @Provides
    fun provideCryptoSettingsUseCase(
        repository: CryptoSettingRepository
    ): CryptoSettingsUseCase {
        // All three refresh token use cases get the same repository instance from this call and
        // are grouped into one CryptoSettingsUseCase.
        return CryptoSettingsUseCase(
            GetRefreshToken(repository),
            UpdateRefreshToken(repository),
            ClearRefreshToken(repository)
        )
    }
}
