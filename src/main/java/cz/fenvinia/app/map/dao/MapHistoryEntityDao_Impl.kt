/*
 * Persists map history entries. getRecentEntries reads the newest rows of map_history by
 * timestamp, and upsertEntries writes rows without deleting existing ones. Writes go through one
 * EntityUpsertAdapter built in init, which pairs an insert with an update keyed by externalId.
 * Reads map each column by name back into MapHistoryEntity. Both run through performSuspending on
 * the RoomDatabase passed in, reads read-only and writes inside a transaction.
 */
package cz.fenvinia.app.map.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.map.model.db.MapHistoryEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MapHistoryEntityDao_Impl(
    __db: RoomDatabase,
) : MapHistoryEntityDao {
    private val __db: RoomDatabase

    /**
     * The insert is tried first, and when it fails on a unique or primary-key conflict the update
     * runs for that entity instead. An existing row is changed in place rather than deleted and
     * re-added.
     */
    private val __upsertAdapterOfMapHistoryEntity: EntityUpsertAdapter<MapHistoryEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfMapHistoryEntity =
            EntityUpsertAdapter(
                object : EntityInsertAdapter<MapHistoryEntity>() {
                    // Binds the eight columns in the listed order, and the bind method below must
                    // keep that order.
                    protected override fun createQuery(): String =
                        "INSERT INTO `map_history` (`address`,`externalId`,`latitude`,`longitude`,`name`,`exchangePointId`,`timestamp`,`canBeSelected`) VALUES (?,?,?,?,?,?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: MapHistoryEntity,
                    ) {
                        statement.bindText(1, entity.address)
                        statement.bindText(2, entity.externalId)
                        statement.bindDouble(3, entity.latitude)
                        statement.bindDouble(4, entity.longitude)
                        statement.bindText(5, entity.name)
                        statement.bindText(6, entity.exchangePointId)
                        statement.bindLong(7, entity.timestamp)
                        val _tmp: Int = if (entity.canBeSelected) 1 else 0
                        statement.bindLong(8, _tmp.toLong())
                    }
                },
                object : EntityDeleteOrUpdateAdapter<MapHistoryEntity>() {
                    // Finds the existing row by externalId, so upserting two entities with the
                    // same externalId leaves one row holding the later values.
                    protected override fun createQuery(): String =
                        "UPDATE `map_history` SET `address` = ?,`externalId` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`exchangePointId` = ?,`timestamp` = ?,`canBeSelected` = ? WHERE `externalId` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: MapHistoryEntity,
                    ) {
                        statement.bindText(1, entity.address)
                        statement.bindText(2, entity.externalId)
                        statement.bindDouble(3, entity.latitude)
                        statement.bindDouble(4, entity.longitude)
                        statement.bindText(5, entity.name)
                        statement.bindText(6, entity.exchangePointId)
                        statement.bindLong(7, entity.timestamp)
                        val _tmp: Int = if (entity.canBeSelected) 1 else 0
                        statement.bindLong(8, _tmp.toLong())
                        // Parameter 9 is the WHERE value. externalId is both set and used to find
                        // the row, so this update never changes the key.
                        statement.bindText(9, entity.externalId)
                    }
                },
            )
    }

    override suspend fun getRecentEntries(limit: Int): List<MapHistoryEntity> {
        val _sql: String = "SELECT * from map_history ORDER BY timestamp DESC LIMIT ?"
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // By SQLite rules a limit of 0 returns no rows and a negative limit returns all
                // rows. For example, a limit of 3 on five entries yields the three with the
                // largest timestamps, newest first.
                _stmt.bindLong(_argIndex, limit.toLong())
                val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
                val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfExchangePointId: Int =
                    getColumnIndexOrThrow(_stmt, "exchangePointId")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfCanBeSelected: Int = getColumnIndexOrThrow(_stmt, "canBeSelected")
                val _result: MutableList<MapHistoryEntity> = mutableListOf<MapHistoryEntity>()
                while (_stmt.step()) {
                    val _item: MapHistoryEntity
                    val _tmpAddress: String
                    _tmpAddress = _stmt.getText(_columnIndexOfAddress)
                    val _tmpExternalId: String
                    _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
                    val _tmpLatitude: Double
                    _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    val _tmpLongitude: Double
                    _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpExchangePointId: String
                    _tmpExchangePointId = _stmt.getText(_columnIndexOfExchangePointId)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpCanBeSelected: Boolean
                    val _tmp: Int
                    // Stored as 0 or 1, and any nonzero value reads as true.
                    _tmp = _stmt.getLong(_columnIndexOfCanBeSelected).toInt()
                    _tmpCanBeSelected = _tmp != 0
                    _item = MapHistoryEntity(_tmpAddress,_tmpExternalId,_tmpLatitude,_tmpLongitude,_tmpName,_tmpExchangePointId,_tmpTimestamp,_tmpCanBeSelected)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Every given entity is upserted on one connection inside one transaction, so an exception on
     * any of them rolls back the whole batch.
     */
    override suspend fun upsertEntries(vararg entity: MapHistoryEntity) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfMapHistoryEntity.upsert(_connection, entity)
        }
    }

    public companion object {
        /**
         * Empty because each field maps directly to a text, real or integer column, and the
         * boolean is converted inline.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
