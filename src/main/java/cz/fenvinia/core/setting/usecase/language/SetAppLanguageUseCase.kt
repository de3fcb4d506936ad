/*
 * Saves the chosen language code, suspends for 100 ms without blocking the thread, then asks
 * ReloadPayuTranslations to reload, always in that order.
 */
package cz.fenvinia.core.setting.usecase.language

import cz.fenvinia.core.setting.repository.AppSettingRepository
import kotlinx.coroutines.delay

class SetAppLanguageUseCase(
    private val appSettingRepository: AppSettingRepository,
    private val reloadPayuTranslations: ReloadPayuTranslations,
) {
    suspend fun setLanguage(languageCode: String) {
        appSettingRepository.updateLanguage(languageCode)
        delay(100)
        reloadPayuTranslations()
    }
}
