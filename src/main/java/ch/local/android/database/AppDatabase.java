package ch.local.android.database;

import ch.local.android.callidentifier.CallerInfoDao;
import ch.local.android.geobusinesscontact.GeoBusinessContactDao;
import ch.local.android.repository.DataCacheDao;

import androidx.room.RoomDatabase;

/**
 * Abstract database with the DAOs of caller_info_lookup, cache and geo_business_contact; AppDatabase_Impl supplies them.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CallerInfoDao callerInfoDao();

    public abstract DataCacheDao dataCacheDao();

    public abstract GeoBusinessContactDao geoBusinessContactDao();
}
