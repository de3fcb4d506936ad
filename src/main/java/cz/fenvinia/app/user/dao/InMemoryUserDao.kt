package cz.fenvinia.app.user.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.fenvinia.app.user.model.db.UserEntity

/**
 * The legacy user store. No Room database names the legacy user table (the app's database holds profile_data's
 * users table under the same name), so the signed-in user is kept in memory: one row, replaced on insert.
 */
class InMemoryUserDao : UserDao {
    @Volatile
    private var stored: UserEntity? = null
    private val user = MutableLiveData<UserEntity?>(null)

    @Synchronized
    override fun insertUser(user: UserEntity) {
        stored = user
        this.user.postValue(user)
    }

    override fun getUser(): UserEntity? = stored

    override fun observeUser(): LiveData<UserEntity?> = user

    @Synchronized
    override fun deleteAll() {
        stored = null
        user.postValue(null)
    }
}
