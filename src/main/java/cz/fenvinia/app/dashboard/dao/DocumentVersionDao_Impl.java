/*
 * Stores and reads filename-to-hash pairs in the document_version table through Room, exposing
 * each operation as a suspending call run by CoroutinesRoom.execute. Writes run inside a
 * transaction: insertAll adds a batch, replacing rows on a uniqueness conflict, and deleteAll
 * empties the table with a shared reusable statement. getAll reads every row into
 * DocumentVersionEntity objects and passes a cancellation signal so the query can stop when the
 * coroutine is cancelled. The constructor prepares the insertion adapter and delete statement
 * once, and all three methods share the one RoomDatabase.
 */
package cz.fenvinia.app.dashboard.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.fenvinia.app.dashboard.model.db.DocumentVersionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentVersionDao_Impl implements DocumentVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentVersionEntity> __insertionAdapterOfDocumentVersionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentVersionEntity = new EntityInsertionAdapter<DocumentVersionEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique constraint
        // overwrite it instead of failing the insert.
        return "INSERT OR REPLACE INTO `document_version` (`filename`,`hash`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement,
          DocumentVersionEntity entity) {
        // Columns bind by 1-based position matching the column list in the query; a null field
        // binds SQL NULL rather than passing null to bindString.
        if (entity.getFilename() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFilename());
        }
        if (entity.getHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHash());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _sql = "DELETE FROM document_version";
        return _sql;
      }
    };
  }

  // Both columns are plain strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true argument marks the call as transactional, so Room runs it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire() hands out the shared compiled statement, or a fresh one if another caller
        // holds it; the outer finally returns it through release() even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without this call, endTransaction() rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final DocumentVersionEntity[] entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction, so a failure on any element rolls back all of
          // them; an empty array commits no rows.
          __insertionAdapterOfDocumentVersionEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<DocumentVersionEntity>> $completion) {
    final String _sql = "SELECT * FROM document_version";
    // Zero bind arguments since the query has no placeholders; the statement is released in the
    // finally below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DocumentVersionEntity>>() {
      @Override
      public List<DocumentVersionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop, so the mapping does not depend on
          // the table's column order; a missing column throws.
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DocumentVersionEntity> _result = new ArrayList<DocumentVersionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DocumentVersionEntity _item;
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item = new DocumentVersionEntity(_tmpFilename,_tmpHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
