/*
 * Keeps the stored profile documents in line with the current app language and country by reading
 * the database copy and forcing a remote reload on any mismatch.
 */
package cz.fenvinia.profile_domain.use_case.documents

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.LanguageEnum

class SynchronizeDocumentsWithLanguageAndCountryUseCase(
    private val getProfileDocuments: GetProfileDocuments,
    private val appSettingRepository: AppSettingRepository,
) {
    suspend fun synchronize() {
        val appLanguage = LanguageEnum.Companion.getCurrentLanguage().code
        val appCountry = appSettingRepository.getAppSetting().country.countryCode

        val documents = getProfileDocuments.loadDocumentsFromDatabase()

        // A missing cache yields nulls here, so an empty database also triggers a reload as long
        // as the current codes are non-null.
        val cachedDocumentsCountry = documents?.country
        val cachedDocumentsLanguage = documents?.language

        // Reloads when either the language or the country does not match the cached documents
        if (appLanguage != cachedDocumentsLanguage || appCountry != cachedDocumentsCountry) {
            // The returned Resource2 is discarded; the outcome shows only through what gets saved
            // to the database.
            getProfileDocuments.getDocumentsForCurrentSettings(forceReload = true)
        }
    }
}
