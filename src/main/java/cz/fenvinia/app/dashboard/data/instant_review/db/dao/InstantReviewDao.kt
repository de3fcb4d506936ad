/*
 * Room DAO for the instant_review table: it reads all rows, deletes one row by reviewId or every
 * row, and inserts with replace on conflict.
 */
package cz.fenvinia.app.dashboard.data.instant_review.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.dashboard.data.instant_review.db.model.InstantReviewInputEntity

@Dao
interface InstantReviewDao {
    @Query("SELECT * FROM instant_review")
    suspend fun getAll(): List<InstantReviewInputEntity>

    @Query("DELETE FROM instant_review WHERE reviewId = :reviewId")
    suspend fun deleteByReviewId(reviewId: String)

    /**
     * REPLACE removes any conflicting row and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(instantReviewInputEntity: InstantReviewInputEntity)

    @Query("DELETE FROM instant_review")
    suspend fun deleteAll()
}
