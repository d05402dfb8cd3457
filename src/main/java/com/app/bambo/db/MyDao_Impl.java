/*
 * Reads and writes the search_history table through one RoomDatabase. Writes are suspend calls:
 * each wraps its SQL in a transaction and runs through CoroutinesRoom, using a shared insertion
 * adapter or a shared compiled statement built once in the constructor. Reads return LiveData that
 * the database's invalidation tracker re-runs whenever search_history changes, turning each cursor
 * row into a SearchHistory with nulls preserved. Every query method depends on the table having
 * the columns id, textSearch and time.
 */
package com.app.bambo.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.app.bambo.api.model.SearchHistory;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room 2.6.1's generated MyDao implementation (Kotlin DAO: suspend calls go through
 * CoroutinesRoom), written out since no annotation processor runs in this build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDao_Impl implements MyDao {
  // The one database every statement, transaction and invalidation tracker here belongs to.
  private final RoomDatabase __db;

  // Compiles the insert once and reuses it for every addSearch call.
  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  // SharedSQLiteStatement reuses one compiled statement between callers, so each use must pair
  // acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearch;

  private final SharedSQLiteStatement __preparedStmtOfEmptySearchDataBase;

  public MyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Statements are built against __db in the constructor, so the DAO is usable as soon as it is
    // created.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means inserting a row whose id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`textSearch`,`time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchHistory entity) {
        // Indexes 1 to 3 follow the column order in the INSERT; a null field binds SQL NULL rather
        // than 0 or an empty string.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTime());
        }
      }
    };
    // The id placeholder is filled per call in deleteSearch.
    this.__preparedStmtOfDeleteSearch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id placeholder is bound fresh in deleteSearch on each use.
        final String _query = "DELETE FROM search_history WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfEmptySearchDataBase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public Object addSearch(final SearchHistory searchHistory, final Continuation<? super Long> $completion) {
    // The true flag marks the call as transactional for CoroutinesRoom; the Object return is the
    // suspend result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful comes only after the insert, so an exception makes
        // endTransaction roll it back.
        __db.beginTransaction();
        try {
          // Returns the new row id of the insert, or -1 if SQLite reports that the insert failed.
          final Long _result = __insertionAdapterOfSearchHistory.insertAndReturnId(searchHistory);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSearch(final int id, final Continuation<? super Integer> $completion) {
    // Same pattern as addSearch: transactional, run through CoroutinesRoom, result passed on
    // through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Acquiring the shared statement gives this call exclusive use until release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearch.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; only the id changes from call to call.
        _stmt.bindLong(_argIndex, id);
        // The outer finally returns the statement to the pool even if the transaction or delete
        // throws.
        try {
          __db.beginTransaction();
          try {
            // Number of rows deleted: 0 when no row has that id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release always runs, so a failed delete does not keep the shared statement checked
          // out.
          __preparedStmtOfDeleteSearch.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object emptySearchDataBase(final Continuation<? super Unit> $completion) {
    // Returns Unit because the number of deleted rows is dropped.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmptySearchDataBase.acquire();
        try {
          __db.beginTransaction();
          try {
            // The row count is dropped; an already empty table deletes 0 rows without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEmptySearchDataBase.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SearchHistory>> getAllSearch() {
    // LIMIT 0,6 means offset 0 and at most six rows, so with ids 1 to 10 the list holds 10, 9, 8,
    // 7, 6, 5 in that order; fewer rows give a shorter list, and none gives an empty one.
    final String _sql = "SELECT * FROM search_history ORDER BY id DESC LIMIT 0,6";
    // The query is acquired once here and reused for every re-run of the LiveData, not per
    // emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array ties re-runs to changes in search_history; false means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      @Nullable
      public List<SearchHistory> call() throws Exception {
        // Runs on each recompute; the cursor is closed in the finally so an error while mapping
        // does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query; a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "textSearch");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Presized to the row count, so the list does not grow while rows are added.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final Integer _tmpId;
            // An isNull check keeps NULL as null in the boxed Integer; a bare getInt would return
            // 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item = new SearchHistory(_tmpId,_tmpText,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since every
      // LiveData re-run still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchHistory>> getSameSearchHistory(final String text) {
    // Matches by LIKE, so % and _ in the text act as wildcards, and for ASCII letters SQLite
    // compares without regard to case; text with no wildcards matches whole values only.
    final String _sql = "SELECT * FROM search_history WHERE textSearch LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, so every re-run of the LiveData searches with this same text.
    _statement.bindString(_argIndex, text);
    // Re-run whenever search_history changes, just as in getAllSearch.
    return __db.getInvalidationTracker().createLiveData(new String[] {"search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      @Nullable
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "textSearch");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Long _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            }
            _item = new SearchHistory(_tmpId,_tmpText,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: none of these queries needs a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
