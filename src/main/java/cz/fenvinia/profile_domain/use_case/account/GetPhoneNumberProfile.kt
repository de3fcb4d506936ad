/*
 * Returns the user's phone-number profile, serving the locally stored copy unless it is missing or
 * a reload is forced. A remote load stores the result, and if the app language differs from the
 * stored account language, it pushes the app language to the account through updateCountry. When
 * the remote call fails only because the network is unavailable, the cached value is returned as a
 * success that still carries the error.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput

class GetPhoneNumberProfile(
    private val profileRemoteDataSource: ProfileUserAccountDataSource,
    private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
    private val getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase,
    private val updateAccountCountryProfile: UpdateAccountCountryProfile,
    private val backendUseCaseExecutor: BackendUseCaseExecutor
) {

    /**
     * Runs after the fresh profile is stored, so it compares against the newly loaded account; the
     * update result is ignored.
     */
    private suspend fun setAccountLanguageIfDifferentThenAppLanguage() {
        val account = userAccountDatabaseDataSource.getUserAccount() ?: return
        val appLanguage = getAppLanguageCodeUseCase.execute()

        if (appLanguage != account.language) {
            updateAccountCountryProfile.updateCountry(false, { currentUser ->
                ProfileUserUpdateCountryInput(
                    country = currentUser.country,
                    language = appLanguage,
                    defaultBranchId = currentUser.defaultBranch?.id
                )
            })
        }
    }

    suspend fun fetchPhoneNumberProfile(forceReload: Boolean = false): Resource2<ProfilePhoneNumberModel?, ErrorStatus> {
        val cachedValue = userAccountDatabaseDataSource.getUserAccount()
        // For example, with a stored profile and forceReload false, the stored value is returned
        // with no network call.
        if (cachedValue == null || forceReload) {
            val remoteUserAccount = backendUseCaseExecutor.execute {
                profileRemoteDataSource.getPhoneNumberProfile()
            }

            if (remoteUserAccount is Resource2.Success) {
                // A success with null data stores nothing and skips the language check.
                remoteUserAccount.data?.let {
                    userAccountDatabaseDataSource.updatePhoneNumber(it)
                    setAccountLanguageIfDifferentThenAppLanguage()
                }
            }
            return if (remoteUserAccount is Resource2.Failure &&
                remoteUserAccount.error is ErrorStatus.General &&
                (remoteUserAccount.error as ErrorStatus.General).type == GeneralErrorType.NetworkNotAvailable
            ) {
                // Offline with forceReload true, a stored profile comes back as Success carrying
                // the NetworkNotAvailable error; with no stored profile, the data is null.
                Resource2.Success(
                    data = cachedValue,
                    error = remoteUserAccount.error,
                    causeMessage = remoteUserAccount.causeMessage
                )
            } else {
                remoteUserAccount
            }
        }

        return Resource2.Success(data = cachedValue)
    }
}
