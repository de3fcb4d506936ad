package cz.fenvinia.profile_domain.datasource.db

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import kotlinx.coroutines.flow.Flow

interface ProfileUserAccountDatabaseDataSource {
    suspend fun getUserAccount(): Resource2<*>
    suspend fun clearUserAccount(): Resource2<Unit>

    suspend fun updatePhoneNumber(model: ProfilePhoneNumberModel): Resource2<Unit>

    /**
     * Flow counterpart of getUserAccount. The payload type is left open by the star projection.
     */
    fun observeUserAccount(): Flow<Resource2<*>>
}
