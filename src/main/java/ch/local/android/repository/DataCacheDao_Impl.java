/*
 * Implements DataCacheDao over the Room cache table, with queries keyed by collection and name.
 * The constructor prepares one insertion adapter and three reusable statements. Each write method
 * acquires its statement, binds arguments in placeholder order, runs it inside a transaction and
 * releases it in a finally block. find reads one row into a DataCache, and findAndUpdate runs the
 * interface's default logic inside one transaction so its queries commit together.
 */
package ch.local.android.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataCacheDao_Impl implements DataCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDataCache;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  private final SharedSQLiteStatement __preparedStmtOfClearCollection;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DataCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataCache = new EntityInsertionAdapter<DataCache>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row on a unique key replace
        // that row instead of failing, so saving the same entry twice overwrites it.
        return "INSERT OR REPLACE INTO `cache`(`lastUpdated`,`lastRead`,`collection`,`name`,`etag`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCache value) {
        stmt.bindLong(1, value.getLastUpdated());
        stmt.bindLong(2, value.getLastRead());
        // Null fields are bound as SQL NULL rather than passed to bindString.
        if (value.getCollection() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollection());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getEtag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEtag());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so the same
    // statement object is reused across calls.
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "UPDATE cache SET lastRead=? WHERE collection=? AND name=?";
        return query;
      }
    };
    this.__preparedStmtOfClearCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM cache WHERE collection=?";
        return query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM cache";
        return query;
      }
    };
  }

  @Override
  public void insert(final DataCache dataCache) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful before endTransaction commits the insert. An exception skips that
    // call, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataCache.insert(dataCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataCache findAndUpdate(final String collection, final String name) {
    // Wraps the interface's default method in one transaction, so all queries it makes commit or
    // roll back together.
    __db.beginTransaction();
    try {
      DataCache _result = DataCacheDao.DefaultImpls.findAndUpdate(DataCacheDao_Impl.this, collection, name);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRead(final String collection, final String name, final long lastRead) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    // Arguments bind in placeholder order: lastRead, collection, name. A null collection or name
    // binds NULL, and because collection=NULL is never true in SQL, such a call updates no rows.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastRead);
    _argIndex = 2;
    if (collection == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collection);
    }
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the update throws.
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public void clearCollection(final String collection) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfClearCollection.acquire();
    int _argIndex = 1;
    // As with updateRead, a null collection matches no rows, so nothing is deleted.
    if (collection == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collection);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCollection.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row of the cache table, across all collections.
    SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DataCache find(final String collection, final String name) {
    final String _sql = "SELECT * FROM cache WHERE collection=? AND name=?";
    // Two bind slots, one per placeholder. The query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (collection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the read does not depend on column order. A missing column
      // throws.
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRead");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final DataCache _result;
      // Only the first row is read. With no match the result is null, so callers must check for
      // it.
      if(_cursor.moveToFirst()) {
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEtag;
        _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result = new DataCache(_tmpCollection,_tmpName,_tmpEtag,_tmpData);
        // The timestamps are not constructor arguments, so they are set from the stored row after
        // construction.
        _result.setLastUpdated(_cursor.getLong(_cursorIndexOfLastUpdated));
        _result.setLastRead(_cursor.getLong(_cursorIndexOfLastRead));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
