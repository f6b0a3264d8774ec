package ch.local.android.database;

import ch.local.android.callidentifier.CallerInfoDao;
import ch.local.android.repository.DataCacheDao;

import androidx.room.RoomDatabase;

/**
 * Abstract database with the DAOs of caller_info_lookup and cache; AppDatabase_Impl supplies them.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CallerInfoDao callerInfoDao();

    public abstract DataCacheDao dataCacheDao();
}
