package cz.fenvinia.profile_data.db

import cz.fenvinia.profile_data.db.dao.UserDao
import cz.fenvinia.profile_data.mapper.toPhoneNumberModelFromEntity
import cz.fenvinia.profile_data.mapper.toUserEntity
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Backs the profile with the user table, treating only the first row returned as the profile.
 */
class ProfileUserAccountDatabaseDataSourceImpl(
    private val userDao: UserDao,
    private val ioDispatcher: CoroutineDispatcher,
) : ProfileUserAccountDatabaseDataSource {

    // Only the first stored user is treated as the profile.
    override fun observeUserAccount(): Flow<ProfilePhoneNumberModel?> =
        userDao.observeUsers().map { users ->
            users.getOrNull(0)?.toPhoneNumberModelFromEntity()
        }

    /**
     * UserDao.getAll is a blocking call, so it runs on ioDispatcher rather than on the caller's
     * thread.
     */
    override suspend fun getUserAccount(): ProfilePhoneNumberModel? = withContext(ioDispatcher) {
        userDao.getAll().getOrNull(0)?.toPhoneNumberModelFromEntity()
    }

    override suspend fun clearUserAccount(): Unit = withContext(ioDispatcher) {
        userDao.deleteAll()
    }

    /**
     * Earlier rows stay in place, and reads use only the first row, so replacing the profile
     * of another user depends on clearUserAccount having run first.
     */
    override suspend fun updatePhoneNumber(model: ProfilePhoneNumberModel): Unit =
        withContext(ioDispatcher) {
            userDao.insert(user = model.toUserEntity())
        }
}
