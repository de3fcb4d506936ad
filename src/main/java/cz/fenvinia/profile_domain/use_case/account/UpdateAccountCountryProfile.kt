/*
 * Changes the user's country through the backend and then mirrors the result locally.
 * updateCountry reads the stored profile, lets the caller build the request from it, and sends the
 * request through the executor. It then hands any returned data to updateProfileAfterResponse,
 * which may switch the app language, sets the country setting and writes country, language and
 * branch into the stored profile.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse

class UpdateAccountCountryProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileUserAccountDataSource,
    private val databaseDataSource: ProfileUserAccountDatabaseDataSource,
    private val appSettingRepository: AppSettingRepository,
    private val setAppLanguageUseCase: SetAppLanguageUseCase
) {

    // Applies the backend's country/language to the app settings and the stored profile.
    private suspend fun updateProfileAfterResponse(
        responseData: ProfileUserUpdateCountryResponse?,
        currentUserProfile: ProfilePhoneNumberModel,
        updateAppLanguageBasedOnResponse: Boolean
    ) {
        // Without response data, nothing local is touched, so settings and the stored profile keep
        // their previous values.
        if (responseData == null) return
        if (updateAppLanguageBasedOnResponse) {
            setAppLanguageUseCase.setLanguage(responseData.language)
        }
        appSettingRepository.updateAppSetting(
            country = CountryEnum.findByCountryCode(responseData.country)
        )
        // The saved profile is a copy of the snapshot read before the backend call, so its other
        // fields come from that snapshot.
        databaseDataSource.updatePhoneNumber(
            currentUserProfile.copy(
                country = responseData.country,
                language = responseData.language,
                defaultBranch = responseData.branch
            )
        )
    }

    /**
     * The caller builds the request from the current profile; pass false to keep the app language
     * unchanged.
     */
    suspend fun updateCountry(
        updateAppLanguageBasedOnResponse: Boolean = true,
        getProfileUserUpdateCountryInput: (currentUserProfile: ProfilePhoneNumberModel) -> ProfileUserUpdateCountryInput,
    ): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        // When no profile is stored, this fails before any backend call and the input lambda is
        // never invoked.
        val currentUserProfile = databaseDataSource.getUserAccount()
            ?: return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Error getting profile data")
            )

        val input = getProfileUserUpdateCountryInput(currentUserProfile)

        val response = backendUseCaseExecutor.execute {
            profileRemoteDataSource.updatePhoneNumberProfileCountry(input)
        }
        // This runs before returning, so local state is already updated when the caller sees the
        // result.
        updateProfileAfterResponse(
            responseData = response.data,
            currentUserProfile = currentUserProfile,
            updateAppLanguageBasedOnResponse = updateAppLanguageBasedOnResponse
        )
        // The executor's result is returned as is, whether it succeeded or failed.
        return response
    }

}
