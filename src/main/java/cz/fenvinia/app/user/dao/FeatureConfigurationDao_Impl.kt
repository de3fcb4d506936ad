/*
 * Implements FeatureConfigurationDao directly on a RoomDatabase. The init block builds an insert
 * adapter whose INSERT OR REPLACE statement binds each entity's key and nullable value, and
 * upsertAll runs that adapter over the whole list in one blocking write. observeValue uses
 * createFlow to rerun its query whenever the feature_configuration table changes. It reads only
 * the first matching row.
 */
package cz.fenvinia.app.user.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.user.model.db.FeatureConfigurationEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class FeatureConfigurationDao_Impl(
  __db: RoomDatabase,
) : FeatureConfigurationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFeatureConfigurationEntity:
      EntityInsertAdapter<FeatureConfigurationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFeatureConfigurationEntity = object :
        EntityInsertAdapter<FeatureConfigurationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `feature_configuration` (`key`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FeatureConfigurationEntity) {
        statement.bindText(1, entity.key)
        val _tmpValue: String? = entity.value
        // A null value is bound as SQL NULL because bindText needs a non-null String.
        if (_tmpValue == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpValue)
        }
      }
    }
  }

  public override fun upsertAll(featureConfiguration: List<FeatureConfigurationEntity>) {
    // The flags mean not read-only and inside a transaction, so the whole list is written as one
    // transaction.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFeatureConfigurationEntity.insert(_connection, featureConfiguration)
    }
  }

  public override fun observeValue(key: String): Flow<String?> {
    val _sql: String = "SELECT value FROM feature_configuration WHERE `key` = ?"
    return createFlow(__db, false, arrayOf("feature_configuration")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally frees the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
