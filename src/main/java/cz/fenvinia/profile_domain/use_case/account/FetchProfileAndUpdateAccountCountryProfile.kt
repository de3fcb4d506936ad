/*
 * Changes the signed-in profile's country or language, and checks whether a country switch brings
 * new legal consents. setCountry and setLanguage both go through updateUserProfile. It first loads
 * the phone-number profile, then hands updateCountry a builder that turns a profile into the
 * update input, so each setter only decides which field to replace. getCountryChangeConsents is
 * separate and returns consents only when fetchAndStoreConsent reports a change.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse

class FetchProfileAndUpdateAccountCountryProfile(
    private val updateAccountCountryProfile: UpdateAccountCountryProfile,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val getAppLanguageCodeUseCase: GetAppLanguageCodeUseCase,
    private val fetchAndStoreConsent: FetchAndStoreConsent,
    private val getAllConsent: GetLegalConsent,
    private val deleteAllOrders: DeleteAllOrders
) {
    /**
     * Replaces only the country. The language comes from the current app setting, and the default
     * branch id is kept, or is null when the profile has no default branch.
     */
    private fun createCountryUpdateInput(
        countryCode: String,
        currentUserProfile: ProfilePhoneNumberModel,
    ): ProfileUserUpdateCountryInput = ProfileUserUpdateCountryInput(
        country = countryCode,
        language = getAppLanguageCodeUseCase.execute(),
        defaultBranchId = currentUserProfile.defaultBranch?.id
    )

    /**
     * Mirror of createCountryUpdateInput: replaces only the language and keeps the profile's
     * country and default branch id.
     */
    private fun createLanguageUpdateInput(
        languageCode: String,
        currentUserProfile: ProfilePhoneNumberModel,
    ): ProfileUserUpdateCountryInput = ProfileUserUpdateCountryInput(
        country = currentUserProfile.country,
        language = languageCode,
        defaultBranchId = currentUserProfile.defaultBranch?.id
    )

    private suspend fun updateUserProfile(
        getProfileUserUpdateCountryInput: (ProfilePhoneNumberModel) -> ProfileUserUpdateCountryInput,
    ): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        // Loading first fills the local profile cache when it is empty; a failure here is returned
        // unchanged and no update is sent.
        val profile = getPhoneNumberProfile.fetchPhoneNumberProfile()
        if (profile is Resource2.Failure) {
            return profile
        }
        return updateAccountCountryProfile.updateCountry(
            getProfileUserUpdateCountryInput = getProfileUserUpdateCountryInput,
        )
    }

    /**
     * @return the legal consents of the country if its consents changed,
     *         an empty list otherwise
     */
    suspend fun getCountryChangeConsents(countryCode: String?) = run {
        // A null code is passed on as an empty string.
        val countryEnum = CountryEnum.findByCountryCode(countryCode.orEmpty())
        when (val consentResult = fetchAndStoreConsent(countryEnum)) {
            is Resource2.Success -> if (consentResult.data == true) {
                getAllConsent(countryEnum)
            } else {
                Resource2.Success(data = listOf())
            }
            is Resource2.Failure -> consentResult
        }
    }

    suspend fun setCountry(countryCode: String): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        // Orders are deleted before the update and stay deleted even if the update fails.
        deleteAllOrders.deleteAll()
        return updateUserProfile { createCountryUpdateInput(countryCode, it) }
    }

    suspend fun setLanguage(language: String): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus> {
        return updateUserProfile { createLanguageUpdateInput(language, it) }
    }
}
