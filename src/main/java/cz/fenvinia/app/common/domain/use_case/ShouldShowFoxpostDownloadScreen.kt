/*
 * Decides, first through a settings check and then through one profile request, whether the
 * Hungarian path applies; each early exit returns false.
 */
package cz.fenvinia.app.common.domain.use_case

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.mock.InMemoryMockSettings
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import timber.log.Timber

class ShouldShowFoxpostDownloadScreen(
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
) {
    /**
     * True only when the profile phone number belongs to Hungary.
     * Returns false in mock mode and when the profile fetch fails
     * (fail-open to dashboard).
     */
    suspend operator fun invoke(): Boolean {
        // Checked before anything else, so while this setting reports true no profile request is
        // made at all.
        if (InMemoryMockSettings.hungarianFeaturesEnabled()) return false

        val profileResult = getPhoneNumberProfile.fetchPhoneNumberProfile()
        if (profileResult is Resource2.Failure<*>) {
            Timber.w("ShouldShowDownloadScreen: profile fetch failed (%s) — failing open to dashboard", profileResult.error)
            return false
        }

        // A successful result that has no data or no phone number also ends in false.
        val phoneNumber = profileResult.data?.phone ?: return false
        return CountryEnum.parsePhoneCountryCode(phoneNumber) == CountryEnum.HUNGARY
    }
}
