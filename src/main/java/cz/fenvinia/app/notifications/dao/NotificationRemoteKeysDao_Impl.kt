/*
 * Implements NotificationRemoteKeysDao on a RoomDatabase, mapping notificationId, prevKey and
 * nextKey to the notification_id, prev_page and next_page columns. An insert adapter built once in
 * init serves insertAll inside a write transaction. getByNotificationId runs read-only and returns
 * the first matching row or null, and deleteAll clears the table.
 */
package cz.fenvinia.app.notifications.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.notifications.model.db.NotificationRemoteKey
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class NotificationRemoteKeysDao_Impl(
  __db: RoomDatabase,
) : NotificationRemoteKeysDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNotificationRemoteKey: EntityInsertAdapter<NotificationRemoteKey>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationRemoteKey = object :
        EntityInsertAdapter<NotificationRemoteKey>() {
      // INSERT OR REPLACE means storing keys again for the same notification_id overwrites that
      // row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notification_remote_keys` (`notification_id`,`prev_page`,`next_page`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationRemoteKey) {
        statement.bindText(1, entity.notificationId)
        // A null key is bound as SQL NULL so it reads back as null, not 0; integers are stored as
        // 64-bit and narrowed again on read.
        val _tmpPrevKey: Int? = entity.prevKey
        if (_tmpPrevKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpPrevKey.toLong())
        }
        val _tmpNextKey: Int? = entity.nextKey
        if (_tmpNextKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpNextKey.toLong())
        }
      }
    }
  }

  public override suspend fun insertAll(remoteKey: Array<NotificationRemoteKey>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationRemoteKey.insert(_connection, remoteKey)
  }

  public override suspend fun getByNotificationId(id: String): NotificationRemoteKey? {
    val _sql: String = "SELECT * FROM notification_remote_keys WHERE notification_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the single argument, bound at position 1 before the statement is stepped.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt,
            "notification_id")
        val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prev_page")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "next_page")
        val _result: NotificationRemoteKey?
        if (_stmt.step()) {
          val _tmpNotificationId: String
          _tmpNotificationId = _stmt.getText(_columnIndexOfNotificationId)
          val _tmpPrevKey: Int?
          if (_stmt.isNull(_columnIndexOfPrevKey)) {
            _tmpPrevKey = null
          } else {
            // Values written from an Int always fit, so toInt restores them unchanged, e.g. 3
            // stays 3.
            _tmpPrevKey = _stmt.getLong(_columnIndexOfPrevKey).toInt()
          }
          val _tmpNextKey: Int?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getLong(_columnIndexOfNextKey).toInt()
          }
          _result = NotificationRemoteKey(_tmpNotificationId, _tmpPrevKey, _tmpNextKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; the statement is closed in finally even if step throws.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM notification_remote_keys"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * All three columns map directly to text or integers, so the list of required converters is
     * empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
