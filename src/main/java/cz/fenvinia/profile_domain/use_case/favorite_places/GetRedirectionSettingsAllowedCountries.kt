/*
 * Declares a callable that exposes the allowed countries as a Flow of string lists.
 */
package cz.fenvinia.profile_domain.use_case.favorite_places

import kotlinx.coroutines.flow.Flow

interface GetRedirectionSettingsAllowedCountries {

    operator fun invoke(): Flow<List<String>>

}
