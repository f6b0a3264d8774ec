/*
 * Room's schema hooks for the app database: createAllTables builds the three tables on an empty
 * file, dropAllTables removes them, and onOpen hands each opened database to AppDatabase_Impl.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.local.android.database.AppDatabase_Impl;

/**
 * Creates and opens localch.db at version 6 (the last step of DatabaseMigrations) with the tables
 * AppDatabase_Impl tracks: caller_info_lookup, cache and
 * geo_business_contact (its columns as Migrations leaves them).
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public OpenHelperDelegate(AppDatabase_Impl database) {
        // The 6 given to the base is the version these statements describe, so the CREATE
        // statements must match version 6 of the schema.
        super(6);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // caller_info_lookup keeps one row per number, its primary key; cache is keyed by
        // collection and name together, so one name may appear in several collections.
        db.execSQL("CREATE TABLE IF NOT EXISTS `caller_info_lookup` (`number` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `address` TEXT, `emoji` TEXT, `type` TEXT, `action` TEXT, PRIMARY KEY(`number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`lastUpdated` INTEGER NOT NULL, `lastRead` INTEGER NOT NULL, `collection` TEXT NOT NULL, `name` TEXT NOT NULL, `etag` TEXT, `data` TEXT, PRIMARY KEY(`collection`, `name`))");
        // An insert that omits them gets addedCount 0, business 1, and radius and threshold -1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geo_business_contact` (`entryId` TEXT NOT NULL, `name` TEXT, `categories` TEXT, `address` TEXT, `postcode` TEXT, `city` TEXT, `originLat` REAL, `originLng` REAL, `lat` REAL, `lng` REAL, `added` INTEGER, `firstAdded` INTEGER, `addedCount` INTEGER NOT NULL DEFAULT 0, `entered` INTEGER, `exited` INTEGER, `query` TEXT, `business` INTEGER NOT NULL DEFAULT 1, `radius` INTEGER NOT NULL DEFAULT -1, `threshold` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`entryId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // None of the three tables declares a foreign key, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `caller_info_lookup`");
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        db.execSQL("DROP TABLE IF EXISTS `geo_business_contact`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }
}
