/*
 * Implements NotificationDao on a RoomDatabase. One insert adapter, built once in init, binds each
 * NotificationEntity to ten parameters and flattens its optional package info into three nullable
 * columns; convertRows rebuilds entities from the same columns. Writes run through
 * performSuspending in a transaction and reads run read-only. The PagingSource wraps the
 * newest-first query in a LimitOffsetPagingSource tied to the notifications table, which cuts the
 * query into limit/offset pages and calls convertRows to map each page.
 */
package cz.fenvinia.app.notifications.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.db.NotificationPackageInfoEntity
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class NotificationDao_Impl(
  __db: RoomDatabase,
) : NotificationDao {
  private val __db: RoomDatabase

  /**
   * Reused by every insertAll call; its INSERT OR REPLACE deletes and re-inserts a row whose key
   * conflicts instead of failing the batch.
   */
  private val __insertAdapterOfNotificationEntity: EntityInsertAdapter<NotificationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfNotificationEntity = object : EntityInsertAdapter<NotificationEntity>()
        {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`title`,`caption`,`is_read`,`created_at`,`deeplink`,`package_id`,`direction`,`status_type`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NotificationEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.caption)
        // SQLite has no boolean column type, so isRead is written as 1 or 0; convertRows reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.isRead) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.createdAt)
        // A missing deeplink must be bound as SQL NULL so it reads back as null rather than as
        // text.
        val _tmpDeeplink: String? = entity.deeplink
        if (_tmpDeeplink == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeeplink)
        }
        val _tmpNotificationPackageInfoEntity: NotificationPackageInfoEntity? =
            entity.notificationPackageInfoEntity
        // Absent package info becomes three NULL columns, the exact pattern convertRows maps back
        // to null; present info always writes status_type, so it never looks absent even when
        // direction is null.
        if (_tmpNotificationPackageInfoEntity != null) {
          statement.bindLong(8, _tmpNotificationPackageInfoEntity.packageId)
          val _tmpDirection: String? = _tmpNotificationPackageInfoEntity.direction
          if (_tmpDirection == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDirection)
          }
          statement.bindText(10, _tmpNotificationPackageInfoEntity.statusType)
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
        }
      }
    }
  }

  /**
   * Inserts the whole array in one write transaction, so a failure partway keeps none of this
   * call's rows; an empty array inserts nothing.
   */
  public override suspend fun insertAll(notification: Array<NotificationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNotificationEntity.insert(_connection, notification)
  }

  /**
   * One step executes the DELETE; the finally block closes the statement even if step throws.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM notifications"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getNotificationPagingSource(): PagingSource<Int, NotificationEntity> {
    // The base query takes no arguments, so its binding lambda is empty; the paging source derives
    // each page's query from it.
    val _rawQuery: RoomRawQuery = RoomRawQuery("SELECT * FROM notifications ORDER BY created_at DESC",
        onBindStatement = {
    })
    // Passing the table name ties the source to the notifications table, so changes such as
    // deleteAll followed by insertAll invalidate it and paging reloads.
    return object : LimitOffsetPagingSource<NotificationEntity>(_rawQuery, __db, "notifications") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
          List<NotificationEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = limitOffsetQuery.sql
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Applies whatever bindings the page query carries before any step; the base query
        // contributes none.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Columns are looked up by name once per page, so a renamed or missing column throws
          // here instead of filling the wrong field.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfCaption: Int = getColumnIndexOrThrow(_stmt, "caption")
          val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
          val _columnIndexOfDeeplink: Int = getColumnIndexOrThrow(_stmt, "deeplink")
          val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "package_id")
          val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
          val _columnIndexOfStatusType: Int = getColumnIndexOrThrow(_stmt, "status_type")
          val _result: MutableList<NotificationEntity> = mutableListOf()
          // Each step yields one row in the query's created_at DESC order, e.g. createdAt 300,
          // 200, 100; a page with no rows returns an empty list.
          while (_stmt.step()) {
            val _item: NotificationEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpCaption: String
            _tmpCaption = _stmt.getText(_columnIndexOfCaption)
            val _tmpIsRead: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
            _tmpIsRead = _tmp != 0
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpDeeplink: String?
            if (_stmt.isNull(_columnIndexOfDeeplink)) {
              _tmpDeeplink = null
            } else {
              _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink)
            }
            val _tmpNotificationPackageInfoEntity: NotificationPackageInfoEntity?
            if (_stmt.isNull(_columnIndexOfPackageId) &&
                _stmt.isNull(_columnIndexOfDirection) &&
                _stmt.isNull(_columnIndexOfStatusType)) {
              _tmpNotificationPackageInfoEntity = null
            } else {
              val _tmpPackageId: Long
              _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
              val _tmpDirection: String?
              if (_stmt.isNull(_columnIndexOfDirection)) {
                _tmpDirection = null
              } else {
                _tmpDirection = _stmt.getText(_columnIndexOfDirection)
              }
              val _tmpStatusType: String
              _tmpStatusType = _stmt.getText(_columnIndexOfStatusType)
              _tmpNotificationPackageInfoEntity =
                  NotificationPackageInfoEntity(_tmpPackageId, _tmpDirection, _tmpStatusType)
            }
            _item = NotificationEntity(_tmpId, _tmpType, _tmpTitle, _tmpCaption, _tmpIsRead,
                _tmpCreatedAt, _tmpDeeplink, _tmpNotificationPackageInfoEntity)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
  }

  public companion object {
    /**
     * Every column maps straight to text or an integer, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
