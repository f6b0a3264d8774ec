package ch.local.android.database;

import ch.local.android.callidentifier.CallerInfoDao;

import w0.q_2;

/**
 * Abstract database whose only DAO accessor is getCallerInfoDao; AppDatabase_Impl supplies it.
 */
public abstract class AppDatabase extends q_2 {
    public abstract CallerInfoDao getCallerInfoDao();
}
