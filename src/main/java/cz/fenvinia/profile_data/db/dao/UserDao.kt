package cz.fenvinia.profile_data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cz.fenvinia.profile_data.db.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Blocking and not suspending, so callers must leave the main thread. With the default
     * conflict strategy, a conflicting row makes this throw instead of replacing.
     */
    @Insert
    fun insert(user: UserEntity): Unit

    @Query("SELECT * FROM user")
    fun getAll(): List<UserEntity>

    @Query("SELECT * FROM user")
    fun observeUsers(): Flow<List<UserEntity>>

    @Query("DELETE FROM user")
    fun deleteAll(): Unit
}
