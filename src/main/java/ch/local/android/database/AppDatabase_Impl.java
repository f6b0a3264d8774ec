/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper through
 * OpenHelperDelegate and registers the tables caller_info_lookup, cache and geo_business_contact
 * with the invalidation tracker. Each DAO implementation is created lazily, once per database
 * object, under the lock on the database object itself. When the file is open, opened() gives the
 * connection to Room, and clearAllTables empties all three tables together.
 */
package ch.local.android.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.local.android.callidentifier.CallerInfoDao;
import ch.local.android.callidentifier.CallerInfoDao_Impl;
import ch.local.android.geobusinesscontact.GeoBusinessContactDao;
import ch.local.android.geobusinesscontact.GeoBusinessContactDao_Impl;
import ch.local.android.repository.DataCacheDao;
import ch.local.android.repository.DataCacheDao_Impl;

import delegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Room runs no auto-migrations, since this list is always empty.
     */
    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper uses OpenHelperDelegate as its delegate and compares the schema identity
        // recorded in the opened file with these two values.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this), "7999b1973aaaaade7b3c26225a1ae67d", "f540e7b8b8727e9dd553ce7116c3c665");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        // The factory carried in the configuration builds the real helper, so the SQLite backend
        // follows whatever the configuration supplies.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the tables the tracker covers; both maps passed with them are empty.
        return new InvalidationTracker(this, hashMap, hashMap2, "caller_info_lookup", "cache", "geo_business_contact");
    }

    /**
     * Volatile so the unlocked first read in callerInfoDao sees a fully built instance or null.
     */
    public volatile CallerInfoDao_Impl callerInfoDao;

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each of the three DAO interfaces maps to the same empty list, so none of them needs a
        // type converter.
        HashMap hashMap = new HashMap();
        Class<CallerInfoDao> cls = CallerInfoDao.class;
        Class<DataCacheDao> cls2 = DataCacheDao.class;
        List list = Collections.EMPTY_LIST;
        hashMap.put(cls, list);
        hashMap.put(cls2, list);
        hashMap.put(GeoBusinessContactDao.class, list);
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * A field that is already set is returned without locking. Otherwise the lock on this makes
     * two racing first callers share one CallerInfoDao_Impl.
     */
    @Override
    public final CallerInfoDao callerInfoDao() {
        CallerInfoDao_Impl dao;
        if (this.callerInfoDao != null) {
            return this.callerInfoDao;
        } else {
            synchronized (this) {
                if (this.callerInfoDao == null) {
                    this.callerInfoDao = new CallerInfoDao_Impl(this);
                }
                dao = this.callerInfoDao;
            }
            return dao;
        }
    }

    private volatile DataCacheDao dataCacheDao;

    @Override
    public final DataCacheDao dataCacheDao() {
        // Unlike callerInfoDao, every call takes the lock on this. The first call builds
        // DataCacheDao_Impl, and later calls return that same object.
        synchronized (this) {
            if (this.dataCacheDao == null) {
                this.dataCacheDao = new DataCacheDao_Impl(this);
            }
            return this.dataCacheDao;
        }
    }

    private volatile GeoBusinessContactDao geoBusinessContactDao;

    @Override
    public final GeoBusinessContactDao geoBusinessContactDao() {
        // Uses the same lazy, locked creation as dataCacheDao, here for
        // GeoBusinessContactDao_Impl.
        synchronized (this) {
            if (this.geoBusinessContactDao == null) {
                this.geoBusinessContactDao = new GeoBusinessContactDao_Impl(this);
            }
            return this.geoBusinessContactDao;
        }
    }

    /** Called by OpenHelperDelegate when the file is open: hands it to Room and its tracker. */
    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // mDatabase is set first, and then the tracker is initialised on that same connection.
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Rows are deleted but the tables stay. If any DELETE throws, endTransaction runs without
        // setTransactionSuccessful, so the deletes already made are rolled back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `caller_info_lookup`");
            db.execSQL("DELETE FROM `cache`");
            db.execSQL("DELETE FROM `geo_business_contact`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
