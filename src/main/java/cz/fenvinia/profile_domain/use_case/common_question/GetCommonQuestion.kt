/*
 * Fetches common-question content for the profile. It reads the stored app settings and builds a
 * request from the device id, the country and the current language. It then runs the data source
 * call through the backend executor.
 */
package cz.fenvinia.profile_domain.use_case.common_question

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest

class GetCommonQuestion(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileCommonQuestionDataSource: ProfileCommonQuestionDataSource,
    private val appSettingRepository: AppSettingRepository
) {

    suspend operator fun invoke(): Resource2<ProfileCommonQuestionModel, ErrorStatus> {
        // The settings are read again on every call rather than kept in a field, so each request
        // uses the values stored at that moment.
        val appSetting = appSettingRepository.getAppSetting()

        // Request is built from the stored app settings and the current app language
        val input = ProfileCommonQuestionRequest(
            deviceId = appSetting.getDeviceIdHexString(),
            countryCode = appSetting.country.countryCode,
            languageCode = LanguageEnum.getCurrentLanguage().code
        )

        // The data source call runs inside the executor's block, and its Resource2 result, either
        // the model or an ErrorStatus, is returned unchanged.
        return backendUseCaseExecutor.execute {
            profileCommonQuestionDataSource.getCommonQuestion(input)
        }
    }
}
