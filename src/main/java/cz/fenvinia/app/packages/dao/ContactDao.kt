/*
 * Room access to recent contacts: replace-on-conflict inserts, the newest rows by timestamp up to
 * a limit, removal of one contact matched by primary key, and clearing the table.
 */
package cz.fenvinia.app.packages.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cz.fenvinia.app.packages.model.db.RecentContactEntity

@Dao
interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(contact: RecentContactEntity)

    @Query(
        value = "SELECT * FROM recent_contacts ORDER BY timestamp DESC LIMIT :limit"
    )
    suspend fun getRecentContacts(limit: Int): List<RecentContactEntity>

    @Delete
    suspend fun deleteContact(contact: RecentContactEntity)

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM recent_contacts")
    fun clearContacts()
}
