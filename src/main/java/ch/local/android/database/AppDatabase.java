package ch.local.android.database;

import ch.local.android.callidentifier.CallerInfoDao;

import androidx.room.RoomDatabase;

/**
 * Abstract database whose only DAO accessor is getCallerInfoDao; AppDatabase_Impl supplies it.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract CallerInfoDao callerInfoDao();
}
