/*
 * Room data access implementation for the users table. It writes a full UserEntity with
 * insert-or-replace, empties the table, and reads the first user either once or as LiveData that
 * refreshes when the table changes. The insert and all reads share one converter instance that
 * maps the bank account list to and from a single text column, and the static accessors let the
 * query callables in UserDao_Impl$4 and $5 reach the private database and converter. Writes run
 * inside explicit transactions that roll back when setTransactionSuccessful is not reached.
 */
package cz.fenvinia.app.user.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.fenvinia.app.user.model.db.BankAccountEntity;
import cz.fenvinia.app.user.model.db.BankAccountsTypeConverter;
import cz.fenvinia.app.user.model.db.NotificationSettingsEntity;
import cz.fenvinia.app.user.model.db.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * The database passed in at construction; every statement, transaction and query below runs
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding rules for UserEntity, built once per DAO.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * One converter instance per DAO, used both when binding on insert and when reading rows.
   */
  private final BankAccountsTypeConverter __bankAccountsTypeConverter = new BankAccountsTypeConverter();

  /**
   * Reused across calls through acquire and release instead of being compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBankAccounts;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a conflict on a unique column, such as an existing key, replace the old
        // row instead of failing. The eighteen placeholders match the column list in order.
        return "INSERT OR REPLACE INTO `users` (`id`,`phone`,`email`,`name`,`street`,`city`,`zip`,`is_email_verified`,`bankAccountList`,`lastUpdateTimestamp`,`is_removal_process_active`,`scheduled_removal_date`,`language`,`preferred_country`,`default_branch`,`notification_prefs_transactions`,`notification_prefs_marketing`,`notification_prefs_disorder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Placeholder positions start at 1 and follow the column list above, so position 4
        // receives the full name for the name column.
        stmt.bindLong(1, value.getId());
        // Null strings are bound with bindNull rather than bindString, so missing values become
        // SQL NULL.
        if (value.getPhone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullName());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getZip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZip());
        }
        // Booleans are written as 1 or 0, which matches the nonzero test used when rows are read
        // back.
        final int _tmp = value.isEmailVerified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The whole list is flattened to one string, and a null result from the converter stores
        // NULL.
        final String _tmp_1 = __bankAccountsTypeConverter.bankAccountsToString(value.getBankAccountList());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getLastUpdateTimestamp());
        final int _tmp_2 = value.isRemovalProcessActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getScheduledRemovalDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getScheduledRemovalDate());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLanguage());
        }
        if (value.getPreferredCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPreferredCountry());
        }
        if (value.getDefaultBranch() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefaultBranch());
        }
        // The settings object is read without a null test, so the entity must carry one. Its three
        // flags fill the last three positions, 16 to 18.
        final NotificationSettingsEntity _tmp_3 = value.getNotificationSettings();
        final int _tmp_4 = _tmp_3.getTransactions() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5 = _tmp_3.getMarketing() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = _tmp_3.getDisorder() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
      }
    };
    // Deletes every row of users with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBankAccounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users WHERE bankAccountList = ?";
        return _query;
      }
    };
  }

  // Accessors for the query callables kept in their own classes
  static BankAccountsTypeConverter getBankAccountsTypeConverter(UserDao_Impl dao) {
    // Lets the separate callables read rows with the same converter that this DAO uses for
    // writing.
    return dao.__bankAccountsTypeConverter;
  }

  /**
   * Hands out the database given at construction, so queries built elsewhere run against the same
   * instance.
   */
  static RoomDatabase getDatabase(UserDao_Impl dao) {
    return dao.__db;
  }

  /**
   * Empty because the only converter in use is created here as a field rather than supplied from
   * outside.
   */
  public static List requiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUser(final UserEntity userEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and returned in the outer
    // finally, so it is released even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Closes the transaction before the outer finally returns the statement, so the statement
        // is never handed back while it is still inside a transaction.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserEntity getUser() {
    // There is no LIMIT clause, so every row is fetched but only the first is mapped.
    final String _sql = "SELECT * FROM users";
    // Zero bind arguments. The pooled query object is released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every one of the eighteen columns must be present, or the lookup throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
      final int _cursorIndexOfBankAccountList = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountList");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimestamp");
      final int _cursorIndexOfIsRemovalProcessActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removal_process_active");
      final int _cursorIndexOfScheduledRemovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_removal_date");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPreferredCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_country");
      final int _cursorIndexOfDefaultBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "default_branch");
      final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_transactions");
      final int _cursorIndexOfMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_marketing");
      final int _cursorIndexOfDisorder = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_disorder");
      final UserEntity _result;
      // An empty table yields null; with two rows, the second is discarded.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpZip;
        if (_cursor.isNull(_cursorIndexOfZip)) {
          _tmpZip = null;
        } else {
          _tmpZip = _cursor.getString(_cursorIndexOfZip);
        }
        final boolean _tmpIsEmailVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        // Any nonzero stored integer reads as true.
        _tmpIsEmailVerified = _tmp != 0;
        final List<BankAccountEntity> _tmpBankAccountList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBankAccountList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBankAccountList);
        }
        // The converter receives the raw column text, null included.
        _tmpBankAccountList = __bankAccountsTypeConverter.stringToBankAccounts(_tmp_1);
        final long _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
        final boolean _tmpIsRemovalProcessActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemovalProcessActive);
        _tmpIsRemovalProcessActive = _tmp_2 != 0;
        final String _tmpScheduledRemovalDate;
        if (_cursor.isNull(_cursorIndexOfScheduledRemovalDate)) {
          _tmpScheduledRemovalDate = null;
        } else {
          _tmpScheduledRemovalDate = _cursor.getString(_cursorIndexOfScheduledRemovalDate);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpPreferredCountry;
        if (_cursor.isNull(_cursorIndexOfPreferredCountry)) {
          _tmpPreferredCountry = null;
        } else {
          _tmpPreferredCountry = _cursor.getString(_cursorIndexOfPreferredCountry);
        }
        final String _tmpDefaultBranch;
        if (_cursor.isNull(_cursorIndexOfDefaultBranch)) {
          _tmpDefaultBranch = null;
        } else {
          _tmpDefaultBranch = _cursor.getString(_cursorIndexOfDefaultBranch);
        }
        final boolean _tmpTransactions;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTransactions);
        _tmpTransactions = _tmp_3 != 0;
        final boolean _tmpMarketing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarketing);
        _tmpMarketing = _tmp_4 != 0;
        final boolean _tmpDisorder;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDisorder);
        _tmpDisorder = _tmp_5 != 0;
        // The three flags are gathered into one object because the entity takes them as a single
        // argument.
        final NotificationSettingsEntity _tmpNotificationSettings = new NotificationSettingsEntity(_tmpTransactions,_tmpMarketing,_tmpDisorder);
        // The constructor takes the settings object right after the timestamp, unlike the column
        // order.
        _result = new UserEntity(_tmpId,_tmpPhone,_tmpEmail,_tmpFullName,_tmpStreet,_tmpCity,_tmpZip,_tmpIsEmailVerified,_tmpBankAccountList,_tmpLastUpdateTimestamp,_tmpNotificationSettings,_tmpIsRemovalProcessActive,_tmpScheduledRemovalDate,_tmpLanguage,_tmpPreferredCountry,_tmpDefaultBranch);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, since the cursor was produced from this query.
      _statement.release();
    }
  }

  @Override
  public LiveData<UserEntity> observeUser() {
    // LIMIT 1 caps the result at one row, unlike getUser.
    final String _sql = "SELECT * FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever the users table is invalidated. The false flag means each run
    // is not wrapped in a transaction, and the LiveData queries only while it has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The same statement is reused on every rerun, which is why it is released in finalize
        // rather than after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The columns are resolved again on each run, and a missing column makes that run throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfBankAccountList = CursorUtil.getColumnIndexOrThrow(_cursor, "bankAccountList");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTimestamp");
          final int _cursorIndexOfIsRemovalProcessActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_removal_process_active");
          final int _cursorIndexOfScheduledRemovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_removal_date");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPreferredCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_country");
          final int _cursorIndexOfDefaultBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "default_branch");
          final int _cursorIndexOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_transactions");
          final int _cursorIndexOfMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_marketing");
          final int _cursorIndexOfDisorder = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_prefs_disorder");
          final UserEntity _result;
          // No row gives observers a null value, for example after deleteAll empties the table and
          // triggers a rerun.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpZip;
            if (_cursor.isNull(_cursorIndexOfZip)) {
              _tmpZip = null;
            } else {
              _tmpZip = _cursor.getString(_cursorIndexOfZip);
            }
            final boolean _tmpIsEmailVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
            _tmpIsEmailVerified = _tmp != 0;
            final List<BankAccountEntity> _tmpBankAccountList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBankAccountList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBankAccountList);
            }
            // The same converter instance that the insert uses rebuilds the list here.
            _tmpBankAccountList = __bankAccountsTypeConverter.stringToBankAccounts(_tmp_1);
            final long _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
            final boolean _tmpIsRemovalProcessActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemovalProcessActive);
            _tmpIsRemovalProcessActive = _tmp_2 != 0;
            final String _tmpScheduledRemovalDate;
            if (_cursor.isNull(_cursorIndexOfScheduledRemovalDate)) {
              _tmpScheduledRemovalDate = null;
            } else {
              _tmpScheduledRemovalDate = _cursor.getString(_cursorIndexOfScheduledRemovalDate);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPreferredCountry;
            if (_cursor.isNull(_cursorIndexOfPreferredCountry)) {
              _tmpPreferredCountry = null;
            } else {
              _tmpPreferredCountry = _cursor.getString(_cursorIndexOfPreferredCountry);
            }
            final String _tmpDefaultBranch;
            if (_cursor.isNull(_cursorIndexOfDefaultBranch)) {
              _tmpDefaultBranch = null;
            } else {
              _tmpDefaultBranch = _cursor.getString(_cursorIndexOfDefaultBranch);
            }
            final boolean _tmpTransactions;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTransactions);
            _tmpTransactions = _tmp_3 != 0;
            final boolean _tmpMarketing;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMarketing);
            _tmpMarketing = _tmp_4 != 0;
            final boolean _tmpDisorder;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDisorder);
            _tmpDisorder = _tmp_5 != 0;
            final NotificationSettingsEntity _tmpNotificationSettings = new NotificationSettingsEntity(_tmpTransactions,_tmpMarketing,_tmpDisorder);
            // The settings object goes in after the timestamp, as in the other readers.
            _result = new UserEntity(_tmpId,_tmpPhone,_tmpEmail,_tmpFullName,_tmpStreet,_tmpCity,_tmpZip,_tmpIsEmailVerified,_tmpBankAccountList,_tmpLastUpdateTimestamp,_tmpNotificationSettings,_tmpIsRemovalProcessActive,_tmpScheduledRemovalDate,_tmpLanguage,_tmpPreferredCountry,_tmpDefaultBranch);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays live for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once this callable is collected, since every rerun needs it until
        // then.
        _statement.release();
      }
    });
  }
}
