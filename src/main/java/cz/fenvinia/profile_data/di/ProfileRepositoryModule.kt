/*
 * Hilt module that exposes one ProfileRemoteDataSourceImpl under eight domain interfaces: bank
 * accounts, user account, consents, documents, common questions, notification settings, contact
 * form and favorite places. ProfileDataModule provides the implementation as @Singleton, so every
 * one of these interfaces injected from the singleton component resolves to the same object. Any
 * state held inside that object is therefore shared across all eight interfaces.
 */
package cz.fenvinia.profile_data.di

import cz.fenvinia.profile_data.remote.ProfileRemoteDataSourceImpl
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileNotificationSettingsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileRepositoryModule {
    @Binds abstract fun bindBankAccountDataSource(impl: ProfileRemoteDataSourceImpl): ProfileBankAccountDataSource
    @Binds abstract fun bindUserAccountDataSource(impl: ProfileRemoteDataSourceImpl): ProfileUserAccountDataSource
    @Binds abstract fun bindConsentsAccountDataStore(impl: ProfileRemoteDataSourceImpl): ProfileConsentsAccountDataStore
    @Binds abstract fun bindDocumentsRemoteDataSource(impl: ProfileRemoteDataSourceImpl): ProfileDocumentsRemoteDataSource
    @Binds abstract fun bindCommonQuestionDataSource(impl: ProfileRemoteDataSourceImpl): ProfileCommonQuestionDataSource
    @Binds abstract fun bindNotificationSettingsDataSource(impl: ProfileRemoteDataSourceImpl): ProfileNotificationSettingsDataSource
    @Binds abstract fun bindContactFormDataSource(impl: ProfileRemoteDataSourceImpl): ProfileContactFormDataSource
    @Binds abstract fun bindFavoritePlacesDataSource(impl: ProfileRemoteDataSourceImpl): ProfileFavoritePlacesDataSource
}
