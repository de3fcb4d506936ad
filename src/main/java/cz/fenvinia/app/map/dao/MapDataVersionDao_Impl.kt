/*
 * Carries out the map_data_version operations on a RoomDatabase, each inside performSuspending
 * with a connection it supplies. The read prepares a SELECT, finds column positions by name and
 * turns each row into a MapDataVersionEntity. The writes run one DELETE, or pass the entities to
 * an insert adapter that binds id and version into an INSERT OR REPLACE. Each prepared statement
 * is closed in a finally block, even when reading fails.
 */
package cz.fenvinia.app.map.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.map.model.db.MapDataVersionEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class MapDataVersionDao_Impl(private val __db: RoomDatabase) : MapDataVersionDao {
  /**
   * Built once per DAO and reused by insertAll; bind positions 1 and 2 must follow the column
   * order in createQuery.
   */
  private val __insertAdapterOfMapDataVersionEntity: EntityInsertAdapter<MapDataVersionEntity> =
      object : EntityInsertAdapter<MapDataVersionEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `map_data_version` (`id`,`version`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MapDataVersionEntity) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.version)
        }
      }

  /**
   * The flags run the query as read-only with no transaction; an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<MapDataVersionEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * from map_data_version"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _result: MutableList<MapDataVersionEntity> = mutableListOf<MapDataVersionEntity>()
      while (_stmt.step()) {
        val _item: MapDataVersionEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpVersion: String
        _tmpVersion = _stmt.getText(_columnIndexOfVersion)
        _item = MapDataVersionEntity(_tmpId,_tmpVersion)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM map_data_version"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE yields no rows, so one step runs it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun insertAll(vararg `dataVersion`: MapDataVersionEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMapDataVersionEntity.insert(_connection, `dataVersion`)
  }

  public companion object {
    // This DAO needs no type converters, so the list is always empty.
    public fun getTypeConverters(): List<Any> = emptyList()
  }
}
