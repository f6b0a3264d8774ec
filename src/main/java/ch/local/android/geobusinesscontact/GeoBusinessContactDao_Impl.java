/*
 * Implements GeoBusinessContactDao on a RoomDatabase by binding SQL statements by hand and reading
 * cursors back into GeoBusinessContactEntry objects. The constructor prepares one insertion
 * adapter and two shared delete statements, which are reused on every call. Each write runs inside
 * a transaction that is marked successful only after its statement completes, so an exception ends
 * the transaction without committing it. Each read acquires a RoomSQLiteQuery, runs it through
 * DBUtil, and closes the cursor and releases the query in a finally block. Every public method
 * first calls assertNotSuspendingTransaction, and the column order in the insert query must stay
 * in step with the indexes used in bind.
 */
package ch.local.android.geobusinesscontact;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class GeoBusinessContactDao_Impl implements GeoBusinessContactDao {
    /**
     * The database that every statement runs against; its beginTransaction,
     * setTransactionSuccessful and endTransaction calls wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE query and the bind logic that copies an entry's fields into its
     * 19 placeholders.
     */
    private final EntityInsertionAdapter __insertionAdapterOfGeoBusinessContactEntry;

    /**
     * Reusable compiled statement for deleting by id; each use must be bracketed by acquire and
     * release so that it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable statement for deleting every row, used with the same acquire and release pairing as
     * the delete by id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GeoBusinessContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The column list in createQuery fixes each placeholder's index for bind: entryId is 1,
        // added is 11, business is 17 and threshold is 19. Reordering either side alone would
        // store values in the wrong columns.
        this.__insertionAdapterOfGeoBusinessContactEntry = new EntityInsertionAdapter<GeoBusinessContactEntry>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `geo_business_contact`(`entryId`,`name`,`categories`,`address`,`postcode`,`city`,`originLat`,`originLng`,`lat`,`lng`,`added`,`firstAdded`,`addedCount`,`entered`,`exited`,`query`,`business`,`radius`,`threshold`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GeoBusinessContactEntry value) {
                // Each nullable getter is checked first, so a null value is stored as SQL NULL
                // instead of being passed to a typed bind call.
                if (value.getEntryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEntryId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCategories() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategories());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getPostcode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPostcode());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCity());
                }
                // The coordinate getters return a boxed type, since they are compared with null,
                // and bindDouble takes a primitive. The check therefore also keeps a null from
                // being unboxed.
                if (value.getOriginLat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindDouble(7, value.getOriginLat());
                }
                if (value.getOriginLng() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindDouble(8, value.getOriginLng());
                }
                if (value.getLat() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getLat());
                }
                if (value.getLng() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getLng());
                }
                // added and firstAdded are boxed numbers stored with bindLong, or stored as NULL
                // when absent; getAll orders its rows by added.
                if (value.getAdded() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getAdded());
                }
                if (value.getFirstAdded() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getFirstAdded());
                }
                // addedCount is bound without a null check, in the same way as radius and
                // threshold below.
                stmt.bindLong(13, value.getAddedCount());
                if (value.getEntered() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getEntered());
                }
                if (value.getExited() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getExited());
                }
                if (value.getQuery() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getQuery());
                }
                final int _tmp;
                // The boolean is stored as 1 for true and 0 for false; the readers turn any
                // nonzero value back into true.
                _tmp = value.isBusiness() ? 1 : 0;
                stmt.bindLong(17, _tmp);
                stmt.bindLong(18, value.getRadius());
                stmt.bindLong(19, value.getThreshold());
            }
        };
        // The single ? is filled separately on each call in delete.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from geo_business_contact where entryid = ?";
                return _query;
            }
        };
        // Takes no parameters, so the acquired statement is executed as it is.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from geo_business_contact";
                return _query;
            }
        };
    }

    @Override
    public void insert(GeoBusinessContactEntry businessContactEntry) {
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
        // the finally block does not commit and the exception reaches the caller.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Because the query is INSERT OR REPLACE, an entry whose key already exists overwrites
            // the stored row instead of failing.
            __insertionAdapterOfGeoBusinessContactEntry.insert(businessContactEntry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String entryId) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt =  __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (entryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, entryId);
        }
        __db.beginTransaction();
        try {
            // The number of affected rows is ignored, so deleting an id that is not present
            // succeeds silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt =  __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<GeoBusinessContactEntry> getAll() {
        final String _sql = "SELECT * from geo_business_contact order by added desc";
        // The second argument is the number of bind arguments, which is zero here because the
        // query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up once before the row loop. getColumnIndexOrThrow throws
            // if a name is missing, so a renamed column fails before any row is read.
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfOriginLat = CursorUtil.getColumnIndexOrThrow(_cursor, "originLat");
            final int _cursorIndexOfOriginLng = CursorUtil.getColumnIndexOrThrow(_cursor, "originLng");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
            final int _cursorIndexOfAddedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "addedCount");
            final int _cursorIndexOfEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "entered");
            final int _cursorIndexOfExited = CursorUtil.getColumnIndexOrThrow(_cursor, "exited");
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
            // The list is sized to the cursor's row count to avoid regrowing while rows are added.
            final List<GeoBusinessContactEntry> _result = new ArrayList<GeoBusinessContactEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GeoBusinessContactEntry _item;
                _item = new GeoBusinessContactEntry();
                final String _tmpEntryId;
                _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                _item.setEntryId(_tmpEntryId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpCategories;
                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                _item.setCategories(_tmpCategories);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final String _tmpPostcode;
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                _item.setPostcode(_tmpPostcode);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final Double _tmpOriginLat;
                // Boxed numeric fields are checked with isNull first, so a NULL column comes back
                // as a null Double or Long instead of a number.
                if (_cursor.isNull(_cursorIndexOfOriginLat)) {
                    _tmpOriginLat = null;
                } else {
                    _tmpOriginLat = _cursor.getDouble(_cursorIndexOfOriginLat);
                }
                _item.setOriginLat(_tmpOriginLat);
                final Double _tmpOriginLng;
                if (_cursor.isNull(_cursorIndexOfOriginLng)) {
                    _tmpOriginLng = null;
                } else {
                    _tmpOriginLng = _cursor.getDouble(_cursorIndexOfOriginLng);
                }
                _item.setOriginLng(_tmpOriginLng);
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                _item.setLat(_tmpLat);
                final Double _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
                _item.setLng(_tmpLng);
                final Long _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getLong(_cursorIndexOfAdded);
                }
                _item.setAdded(_tmpAdded);
                final Long _tmpFirstAdded;
                if (_cursor.isNull(_cursorIndexOfFirstAdded)) {
                    _tmpFirstAdded = null;
                } else {
                    _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
                }
                _item.setFirstAdded(_tmpFirstAdded);
                final int _tmpAddedCount;
                // addedCount, radius and threshold are read with getInt without a NULL check,
                // which matches how bind stores them without a check.
                _tmpAddedCount = _cursor.getInt(_cursorIndexOfAddedCount);
                _item.setAddedCount(_tmpAddedCount);
                final Long _tmpEntered;
                if (_cursor.isNull(_cursorIndexOfEntered)) {
                    _tmpEntered = null;
                } else {
                    _tmpEntered = _cursor.getLong(_cursorIndexOfEntered);
                }
                _item.setEntered(_tmpEntered);
                final Long _tmpExited;
                if (_cursor.isNull(_cursorIndexOfExited)) {
                    _tmpExited = null;
                } else {
                    _tmpExited = _cursor.getLong(_cursorIndexOfExited);
                }
                _item.setExited(_tmpExited);
                final String _tmpQuery;
                _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                _item.setQuery(_tmpQuery);
                final boolean _tmpBusiness;
                final int _tmp;
                // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfBusiness);
                _tmpBusiness = _tmp != 0;
                _item.setBusiness(_tmpBusiness);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _item.setRadius(_tmpRadius);
                final int _tmpThreshold;
                _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
                _item.setThreshold(_tmpThreshold);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is always closed and the query is
            // released back to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public GeoBusinessContactEntry get(String entryId) {
        final String _sql = "SELECT * from geo_business_contact where entryid = ?";
        // One bind slot is reserved for the single ? placeholder filled just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (entryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entryId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfOriginLat = CursorUtil.getColumnIndexOrThrow(_cursor, "originLat");
            final int _cursorIndexOfOriginLng = CursorUtil.getColumnIndexOrThrow(_cursor, "originLng");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
            final int _cursorIndexOfAddedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "addedCount");
            final int _cursorIndexOfEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "entered");
            final int _cursorIndexOfExited = CursorUtil.getColumnIndexOrThrow(_cursor, "exited");
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
            final GeoBusinessContactEntry _result;
            // moveToFirst returns false on an empty result, which sends control to the else branch
            // and a null return.
            if(_cursor.moveToFirst()) {
                _result = new GeoBusinessContactEntry();
                final String _tmpEntryId;
                _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                _result.setEntryId(_tmpEntryId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpCategories;
                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                _result.setCategories(_tmpCategories);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final String _tmpPostcode;
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                _result.setPostcode(_tmpPostcode);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                final Double _tmpOriginLat;
                if (_cursor.isNull(_cursorIndexOfOriginLat)) {
                    _tmpOriginLat = null;
                } else {
                    _tmpOriginLat = _cursor.getDouble(_cursorIndexOfOriginLat);
                }
                _result.setOriginLat(_tmpOriginLat);
                final Double _tmpOriginLng;
                if (_cursor.isNull(_cursorIndexOfOriginLng)) {
                    _tmpOriginLng = null;
                } else {
                    _tmpOriginLng = _cursor.getDouble(_cursorIndexOfOriginLng);
                }
                _result.setOriginLng(_tmpOriginLng);
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                _result.setLat(_tmpLat);
                final Double _tmpLng;
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _tmpLng = null;
                } else {
                    _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
                }
                _result.setLng(_tmpLng);
                final Long _tmpAdded;
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _tmpAdded = null;
                } else {
                    _tmpAdded = _cursor.getLong(_cursorIndexOfAdded);
                }
                _result.setAdded(_tmpAdded);
                final Long _tmpFirstAdded;
                if (_cursor.isNull(_cursorIndexOfFirstAdded)) {
                    _tmpFirstAdded = null;
                } else {
                    _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
                }
                _result.setFirstAdded(_tmpFirstAdded);
                final int _tmpAddedCount;
                _tmpAddedCount = _cursor.getInt(_cursorIndexOfAddedCount);
                _result.setAddedCount(_tmpAddedCount);
                final Long _tmpEntered;
                if (_cursor.isNull(_cursorIndexOfEntered)) {
                    _tmpEntered = null;
                } else {
                    _tmpEntered = _cursor.getLong(_cursorIndexOfEntered);
                }
                _result.setEntered(_tmpEntered);
                final Long _tmpExited;
                if (_cursor.isNull(_cursorIndexOfExited)) {
                    _tmpExited = null;
                } else {
                    _tmpExited = _cursor.getLong(_cursorIndexOfExited);
                }
                _result.setExited(_tmpExited);
                final String _tmpQuery;
                _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                _result.setQuery(_tmpQuery);
                final boolean _tmpBusiness;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfBusiness);
                _tmpBusiness = _tmp != 0;
                _result.setBusiness(_tmpBusiness);
                final int _tmpRadius;
                _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                _result.setRadius(_tmpRadius);
                final int _tmpThreshold;
                _tmpThreshold = _cursor.getInt(_cursorIndexOfThreshold);
                _result.setThreshold(_tmpThreshold);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT count(*) from geo_business_contact";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
