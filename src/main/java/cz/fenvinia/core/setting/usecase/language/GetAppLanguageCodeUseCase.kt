/*
 * Returns the language code held by AppSettingRepository through a synchronous, non-suspending
 * call, adding no logic of its own.
 */
package cz.fenvinia.core.setting.usecase.language

import cz.fenvinia.core.setting.repository.AppSettingRepository

class GetAppLanguageCodeUseCase(
    private val appSettingRepository: AppSettingRepository,
) {
    fun execute(): String {
        return appSettingRepository.getLanguageCode()
    }
}
