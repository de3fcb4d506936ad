/*
 * Room DAO for the feature_configuration key-value table: upsertAll writes entries with
 * replace-on-conflict, and observeValue streams the value for one key, emitting null when it is
 * absent.
 */
package cz.fenvinia.app.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.fenvinia.app.user.model.db.FeatureConfigurationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FeatureConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertAll(featureConfiguration: List<FeatureConfigurationEntity>)

    @Query("SELECT value FROM feature_configuration WHERE `key` = :key")
    fun observeValue(key: String): Flow<String?>
}
