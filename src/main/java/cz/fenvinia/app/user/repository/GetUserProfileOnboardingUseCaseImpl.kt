/*
 * Adapts the phone-number profile fetch to the onboarding GetUserProfile contract, passing
 * forceReload = true on every call and returning the result typed as Resource2<*, *>.
 */
package cz.fenvinia.app.user.repository

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile

class GetUserProfileOnboardingUseCaseImpl(
    private val getPhoneNumberProfile: GetPhoneNumberProfile
) : GetUserProfile {

    override suspend fun execute(): Resource2<*, *> {
        return getPhoneNumberProfile.fetchPhoneNumberProfile(forceReload = true)
    }
}
