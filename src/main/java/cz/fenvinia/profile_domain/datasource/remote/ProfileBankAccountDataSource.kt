package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput

interface ProfileBankAccountDataSource {

    suspend fun createBankAccount(input: ProfileBankAccountInput): Resource2<*>

    suspend fun getBankAccount(): Resource2<*>

    suspend fun updateBankAccount(input: ProfileBankAccountInput): Resource2<*>

    /**
     * Unlike the other calls here, delete returns a Boolean. The rest return a star-projected
     * payload.
     */
    suspend fun deleteBankAccount(): Resource2<Boolean>

    suspend fun validateBankAccount(input: ProfileBankAccountInput): Resource2<*>
}
