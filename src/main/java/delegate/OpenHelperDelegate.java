package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.local.android.database.AppDatabase_Impl;

/**
 * Creates and opens localch.db at version 6 (the last step of DatabaseMigrations) with the tables
 * AppDatabase_Impl tracks: caller_info_lookup and cache.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public OpenHelperDelegate(AppDatabase_Impl database) {
        super(6);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `caller_info_lookup` (`number` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `address` TEXT, `emoji` TEXT, `type` TEXT, `action` TEXT, PRIMARY KEY(`number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`lastUpdated` INTEGER NOT NULL, `lastRead` INTEGER NOT NULL, `collection` TEXT NOT NULL, `name` TEXT NOT NULL, `etag` TEXT, `data` TEXT, PRIMARY KEY(`collection`, `name`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `caller_info_lookup`");
        db.execSQL("DROP TABLE IF EXISTS `cache`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }
}
