/*
 * Returns the country codes for which redirection settings are allowed, as a Flow of string lists
 * taken unchanged from FeatureConfigurationRepository.
 */
package cz.fenvinia.app.user.repository

import cz.fenvinia.profile_domain.use_case.favorite_places.GetRedirectionSettingsAllowedCountries
import kotlinx.coroutines.flow.Flow

class GetRedirectionSettingsAllowedCountriesUseCaseImpl(
    private val featureConfigurationRepository: FeatureConfigurationRepository
) : GetRedirectionSettingsAllowedCountries {

    override fun invoke(): Flow<List<String>> =
        featureConfigurationRepository.getRedirectionAllowedCountryCodes()
}
