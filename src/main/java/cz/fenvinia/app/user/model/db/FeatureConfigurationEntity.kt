/*
 * A Room table row that holds one feature setting as an optional string value under a unique key.
 */
package cz.fenvinia.app.user.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FeatureConfigurationEntity(
    @PrimaryKey
    val key: String,
    val value: String?
)
