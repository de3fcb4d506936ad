/*
 * Room access to the cached user table: inserts replace rows on key conflict, reads return only
 * the first row, and deleteAll clears the table.
 */
package cz.fenvinia.app.user.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.user.model.db.UserEntity

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity)

    /**
     * Blocking query that returns null when the table is empty; Room rejects it on the main thread
     * by default.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): UserEntity?

    @Query("SELECT * FROM user LIMIT 1")
    fun observeUser(): LiveData<UserEntity?>

    @Query("DELETE from user")
    fun deleteAll()

}
