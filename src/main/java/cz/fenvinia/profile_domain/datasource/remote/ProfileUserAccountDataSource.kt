/*
 * Declares the remote calls for the user's account: reading the profile, updating its address or
 * country, and the deletion flow. That flow covers reading a planned deletion, requesting deletion
 * and cancelling it. Each call suspends and returns Resource2 holding either the typed response or
 * an ErrorStatus.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfilePlannedDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileRequestDeleteAccountResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryResponse
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateCountryInput

interface ProfileUserAccountDataSource {

    suspend fun getPhoneNumberProfile(): Resource2<ProfilePhoneNumberModel, ErrorStatus>
    suspend fun getPlannedDeleteAccount(): Resource2<ProfilePlannedDeleteAccountResponse, ErrorStatus>
    suspend fun updatePhoneNumberProfileAddress(input: ProfileUserUpdateAddressInput): Resource2<ProfileUserUpdateAddressResponse, ErrorStatus>
    suspend fun updatePhoneNumberProfileCountry(input: ProfileUserUpdateCountryInput): Resource2<ProfileUserUpdateCountryResponse, ErrorStatus>
    /**
     * Cancelling returns ProfilePhoneNumberModel, the same type that getPhoneNumberProfile returns
     * and that the local user account source stores.
     */
    suspend fun cancelDeleteAccount(): Resource2<ProfilePhoneNumberModel, ErrorStatus>
    suspend fun deleteAccount(): Resource2<ProfileRequestDeleteAccountResponse, ErrorStatus>
}
