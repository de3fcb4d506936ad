/*
 * Resolves profile documents for a country and language, serving the database copy when one exists
 * and otherwise calling the remote source through the backend executor and saving any result that
 * carries data. Callers either pass the country and language or let the app settings and current
 * language supply them, and forceReload skips the database read.
 */
package cz.fenvinia.profile_domain.use_case.documents

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource
import cz.fenvinia.profile_domain.model.documents.ProfileDocuments

class GetProfileDocuments(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileDocumentsRemoteDataSource: ProfileDocumentsRemoteDataSource,
    private val databaseProfileDocumentsDataSource: DatabaseProfileDocumentsDataSource,
    private val appSettingRepository: AppSettingRepository,
) {

    /**
     * With forceReload false, any non-null database result is returned as-is, without comparing
     * its country or language; only a null read falls through to the remote fetch.
     */
    private suspend fun getDocumentsFromCacheOrRemote(country: String, language: String, forceReload: Boolean): Resource2<ProfileDocuments, ErrorStatus> {
        return if (forceReload) {
            fetchAndStoreDocuments(country, language)
        } else {
            loadDocumentsFromDatabase()?.let {
                Resource2.Success(data = it)
            } ?: run {
                fetchAndStoreDocuments(country, language)
            }
        }
    }

    private suspend fun fetchAndStoreDocuments(country: String, language: String): Resource2<ProfileDocuments, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileDocumentsRemoteDataSource.getProfileDocuments(country = country, language = language)
        }
            .also {
                val data = it.data

                if (data != null) {
                    // Country and language are saved alongside the documents; the synchronize use
                    // case reads them back to decide whether to reload.
                    databaseProfileDocumentsDataSource.saveDocuments(data.documents, country, language)
                }
            }
    }

    suspend fun loadDocumentsFromDatabase() = databaseProfileDocumentsDataSource.getProfileDocuments()

    suspend fun getDocuments(
        country: String,
        language: String,
        forceReload: Boolean
    ): Resource2<ProfileDocuments, ErrorStatus> {
        return getDocumentsFromCacheOrRemote(country = country, language = language, forceReload = forceReload)
    }

    /**
     * Country comes from the app settings and language from LanguageEnum's current language;
     * forceReload defaults to false, so a stored copy is preferred.
     */
    suspend fun getDocumentsForCurrentSettings(forceReload: Boolean = false): Resource2<ProfileDocuments, ErrorStatus> {
        val country = appSettingRepository.getAppSetting().country.countryCode
        val language = LanguageEnum.Companion.getCurrentLanguage().code
        return getDocuments(country, language, forceReload = forceReload)
    }
}
