package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput

interface ProfileUserAccountDataSource {

    suspend fun getUserAccount(): Resource2<*>
    /**
     * Separate call from getUserAccount. Both leave the payload type open.
     */
    suspend fun refreshUserAccount(): Resource2<*>
    suspend fun updateUserAddress(input: ProfileUserUpdateAddressInput): Resource2<Unit>
    suspend fun updateUserCountry(input: ProfileUserUpdateCountryInput): Resource2<Unit>
    /**
     * Logout and delete return Unit and carry no payload.
     */
    suspend fun logoutUser(): Resource2<Unit>
    suspend fun deleteUserAccount(): Resource2<Unit>
}
