/*
 * Reads and writes rows of the map_filters table, turning each row's id, checked flag and
 * filterType into a MapFilterEntity and back. Every statement runs on a connection from the
 * RoomDatabase passed in. One-shot reads and writes go through performSuspending, while observeAll
 * wraps the same select in a flow that re-runs when the table changes. Inserts share one adapter
 * that stores the boolean as 0/1 and the enum as its name, and every reader reverses both
 * conversions.
 */
package cz.fenvinia.app.map.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.packets_domain.model.MapFilterType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MapFilterDao_Impl(
    __db: RoomDatabase,
) : MapFilterDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every insert call, holding both the SQL and the per-entity
     * binding.
     */
    private val __insertAdapterOfMapFilterEntity: EntityInsertAdapter<MapFilterEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfMapFilterEntity =
            object : EntityInsertAdapter<MapFilterEntity>() {
                // OR REPLACE deletes and rewrites a row whose key already exists instead of
                // failing. nullif sends an id of 0 as NULL, so if id is the integer primary key
                // SQLite picks a fresh rowid: id 0 adds a new row, while id 7 replaces row 7.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `map_filters` (`id`,`checked`,`filterType`) VALUES (nullif(?, 0),?,?)"

                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: MapFilterEntity,
                ) {
                    statement.bindLong(1, entity.id.toLong())
                    // The flag is stored as 1 or 0, and the readers treat any nonzero value as
                    // true.
                    val _tmp: Int = if (entity.checked) 1 else 0
                    statement.bindLong(2, _tmp.toLong())
                    // The enum is stored by constant name, so renaming a MapFilterType constant
                    // makes rows written under the old name unreadable.
                    statement.bindText(3, __MapFilterType_enumToString(entity.filterType))
                }
            }
    }

    /**
     * Runs with write access inside a transaction, and with no WHERE clause it empties the table.
     */
    override suspend fun deleteAll(): Unit =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM map_filters"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    /**
     * Read-only and outside a transaction. Column positions are looked up by name once before
     * iterating, a missing column throws, and an empty table gives an empty list.
     */
    override suspend fun getAll(): List<MapFilterEntity> {
        val _sql: String = "SELECT * FROM map_filters"
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
                val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
                val _result: MutableList<MapFilterEntity> = mutableListOf<MapFilterEntity>()
                while (_stmt.step()) {
                    val _item: MapFilterEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
                    _tmpChecked = _tmp != 0
                    val _tmpFilterType: MapFilterType
                    // An unrecognised filterType string throws IllegalArgumentException, which
                    // aborts the whole read rather than skipping the row.
                    _tmpFilterType = __MapFilterType_stringToEnum(_stmt.getText(_columnIndexOfFilterType))
                    _item = MapFilterEntity(_tmpId,_tmpChecked,_tmpFilterType)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Binds the given ids in order from parameter 1 and maps only the first result row, returning
     * null when nothing matches.
     */
    override suspend fun fetchFilter(vararg entityId: Int): MapFilterEntity? {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM map_filters WHERE id=")
        appendPlaceholders(_stringBuilder, entityId.size)
        _stringBuilder.append(" ")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                for (_item: Int in entityId) {
                    _stmt.bindLong(_argIndex, _item.toLong())
                    _argIndex++
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
                val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
                val _result: MapFilterEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
                    _tmpChecked = _tmp != 0
                    val _tmpFilterType: MapFilterType
                    _tmpFilterType = __MapFilterType_stringToEnum(_stmt.getText(_columnIndexOfFilterType))
                    _result = MapFilterEntity(_tmpId,_tmpChecked,_tmpFilterType)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Writes every given entity on one write connection inside one transaction, so an exception on
     * any entity rolls back the batch.
     */
    override suspend fun insert(vararg mapFilter: MapFilterEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMapFilterEntity.insert(_connection, mapFilter)
        }
    }

    public override fun observeAll(): Flow<List<MapFilterEntity>> {
        val _sql: String = "SELECT * FROM map_filters"
        // The query runs when collected and again each time Room marks map_filters as changed, so
        // collectors get a full fresh list after every write to that table.
        return createFlow(__db, false, arrayOf("map_filters")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
                val _columnIndexOfFilterType: Int = getColumnIndexOrThrow(_stmt, "filterType")
                val _result: MutableList<MapFilterEntity> = mutableListOf<MapFilterEntity>()
                while (_stmt.step()) {
                    val _item: MapFilterEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpChecked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfChecked).toInt()
                    _tmpChecked = _tmp != 0
                    val _tmpFilterType: MapFilterType
                    _tmpFilterType = __MapFilterType_stringToEnum(_stmt.getText(_columnIndexOfFilterType))
                    _item = MapFilterEntity(_tmpId,_tmpChecked,_tmpFilterType)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Because the when must be exhaustive, adding a MapFilterType constant stops compilation here
     * until it has a string.
     */
    private fun __MapFilterType_enumToString(_value: MapFilterType): String =
        when (_value) {
            MapFilterType.SERVICE -> "SERVICE"
            MapFilterType.TYPE -> "TYPE"
            MapFilterType.UNKNOWN -> "UNKNOWN"
        }

    /**
     * Strings must match exactly, case included, so "service" throws.
     */
    private fun __MapFilterType_stringToEnum(_value: String): MapFilterType =
        when (_value) {
            "SERVICE" -> MapFilterType.SERVICE
            "TYPE" -> MapFilterType.TYPE
            "UNKNOWN" -> MapFilterType.UNKNOWN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
        }

    public companion object {
        /**
         * Empty because the enum and boolean conversions are done inline.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
