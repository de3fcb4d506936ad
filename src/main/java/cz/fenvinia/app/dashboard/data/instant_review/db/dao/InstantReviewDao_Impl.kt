/*
 * Implements InstantReviewDao with Room's SQLite connection API. Each method runs its statement
 * inside performSuspending and closes the prepared statement in a finally block. Inserts go
 * through an EntityInsertAdapter that is built once in init, and its bind order must match the
 * column list in its INSERT OR REPLACE statement. Booleans are stored as the integers 1 or 0, and
 * any nonzero value reads back as true.
 */
package cz.fenvinia.app.dashboard.data.instant_review.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.dashboard.data.instant_review.db.model.InstantReviewInputEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class InstantReviewDao_Impl(
  __db: RoomDatabase,
) : InstantReviewDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfInstantReviewInputEntity: EntityInsertAdapter<InstantReviewInputEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfInstantReviewInputEntity = object : EntityInsertAdapter<InstantReviewInputEntity>() {
      // The columns are listed by name, so bind indexes 1 to 5 map in order to reviewId, rejected,
      // type, text and createdOn.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `instant_review` (`reviewId`,`rejected`,`type`,`text`,`createdOn`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InstantReviewInputEntity) {
        statement.bindText(1, entity.reviewId)
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        val _tmp: Int = if (entity.rejected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.type)
        statement.bindText(4, entity.text)
        statement.bindText(5, entity.createdOn)
      }
    }
  }

  public override suspend fun getAll(): List<InstantReviewInputEntity> {
    val _sql: String = "SELECT * FROM instant_review"
    // The flags mark this as a read-only call made outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once before the loop, because SELECT * does not fix their
        // order.
        val _columnIndexOfReviewId: Int = getColumnIndex(_stmt, "reviewId")
        val _columnIndexOfRejected: Int = getColumnIndex(_stmt, "rejected")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndex(_stmt, "text")
        val _columnIndexOfCreatedOn: Int = getColumnIndex(_stmt, "createdOn")
        val _result: MutableList<InstantReviewInputEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: InstantReviewInputEntity
          val _tmpReviewId: String
          _tmpReviewId = _stmt.getText(_columnIndexOfReviewId)
          val _tmpRejected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRejected).toInt()
          // Any nonzero value counts as rejected: 1 gives true and 0 gives false.
          _tmpRejected = _tmp != 0
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpCreatedOn: String
          _tmpCreatedOn = _stmt.getText(_columnIndexOfCreatedOn)
          _item = InstantReviewInputEntity(_tmpReviewId,_tmpRejected,_tmpType,_tmpText,_tmpCreatedOn)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByReviewId(reviewId: String) {
    val _sql: String = "DELETE FROM instant_review WHERE reviewId = ?"
    // The flags mark this as a writing call, run inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, reviewId)
        // If no row matches reviewId, nothing is deleted and no error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(instantReviewInputEntity: InstantReviewInputEntity) {
    // The adapter binds the entity and executes the INSERT OR REPLACE on the connection supplied
    // here.
    return performSuspending(__db, false, true) { _connection ->
      this@InstantReviewDao_Impl.__insertAdapterOfInstantReviewInputEntity.insert(_connection, instantReviewInputEntity)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM instant_review"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, and no rows come back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column is plain text or an integer, so no type converters
     * are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
