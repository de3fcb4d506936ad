/*
 * Declares the remote calls for the user's bank accounts. Each call suspends and returns Resource2
 * holding either the data or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.bank.ProfileAccountsPhoneNumberBankAccountCountriesModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput

interface ProfileBankAccountDataSource {

    /**
     * Set-default and delete report only a Boolean, while add returns the same
     * ProfileBankAccountModel type that the list call returns.
     */
    suspend fun setProfileDefaultPhoneNumberBankAccount(input: ProfileBankAccountInput): Resource2<Boolean, ErrorStatus>

    suspend fun getBankAccountList(): Resource2<ProfileBankAccountModel, ErrorStatus>

    suspend fun deleteProfilePhoneNumberBankAccount(input: ProfileBankAccountInput): Resource2<Boolean, ErrorStatus>

    suspend fun getProfilePhoneNumberBankAccountCountries(): Resource2<ProfileAccountsPhoneNumberBankAccountCountriesModel, ErrorStatus>

    suspend fun addPhoneNumberProfileBankAccount(input: ProfileBankAccountInput): Resource2<ProfileBankAccountModel, ErrorStatus>
}
