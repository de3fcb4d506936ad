/*
 * Runs a prepared Room query against the owning DAO's database and maps at most one row to a
 * UserEntity, yielding null when the result is empty. Its two fields, the query and the DAO, must
 * be set before call(). The DAO provides the database and the bank account converter through
 * static accessors. The cursor is closed on every path out of call(), and the query is released
 * only when the object is finalized, so repeated calls reuse it.
 */
package cz.fenvinia.app.user.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import cz.fenvinia.app.user.model.db.BankAccountEntity;
import cz.fenvinia.app.user.model.db.NotificationSettingsEntity;
import cz.fenvinia.app.user.model.db.UserEntity;

import java.util.List;
import java.util.concurrent.Callable;

class UserDao_Impl$5 implements Callable<UserEntity> {
  /**
   * Kept open across calls; only finalize() releases it.
   */
  RoomSQLiteQuery query;

  /**
   * Gives access to the database and the converter; a null value makes call() fail before any
   * query runs.
   */
  UserDao_Impl dao;

  @Override
  public UserEntity call() throws Exception {
    // The null argument means no cancellation signal, so the query cannot be stopped once started.
    final Cursor _cursor = DBUtil.query(UserDao_Impl.getDatabase(dao), query, false, null);
    try {
      // Looks up all eighteen column indexes before touching a row. A single missing column makes
      // this throw, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // The name column fills the entity's full name.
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
      // Only the first row is read. If the query returns three rows, the other two are ignored,
      // and with zero rows the else branch yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPhone;
        // SQL NULL in a text column is kept as a Java null instead of being read as a string.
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
        // Stored as an integer, where any nonzero value means true, for example 1 or 5 both give
        // true.
        _tmpIsEmailVerified = _tmp != 0;
        final List<BankAccountEntity> _tmpBankAccountList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBankAccountList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBankAccountList);
        }
        // The stored text, or null, is handed to the DAO's converter to rebuild the account list.
        _tmpBankAccountList = UserDao_Impl.getBankAccountsTypeConverter(dao).stringToBankAccounts(_tmp_1);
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
        // The last three flag columns become one settings object that the entity holds as a single
        // argument.
        final NotificationSettingsEntity _tmpNotificationSettings = new NotificationSettingsEntity(_tmpTransactions,_tmpMarketing,_tmpDisorder);
        // The settings object goes in as the eleventh argument, after the timestamp and before the
        // removal flag, which differs from the column order above.
        _result = new UserEntity(_tmpId,_tmpPhone,_tmpEmail,_tmpFullName,_tmpStreet,_tmpCity,_tmpZip,_tmpIsEmailVerified,_tmpBankAccountList,_tmpLastUpdateTimestamp,_tmpNotificationSettings,_tmpIsRemovalProcessActive,_tmpScheduledRemovalDate,_tmpLanguage,_tmpPreferredCountry,_tmpDefaultBranch);
      } else {
        // Callers must handle a null result when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on failure alike, so the cursor never outlives call().
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // Releases the query only at collection time because each call() reuses it.
    query.release();
  }
}
