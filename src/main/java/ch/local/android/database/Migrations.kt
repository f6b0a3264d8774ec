/*
 * Defines the Room schema migrations that take the database from version 1 to version 5, one
 * version per step. migrations() gathers them in ascending order to be handed to Room. Room chains
 * whichever steps bridge the stored version and the current version, so opening a version 3
 * database runs MIGRATION_3_4 and then MIGRATION_4_5. Steps 1→2 and 3→4 add columns to
 * geo_business_contact, while steps 2→3 and 4→5 create new tables.
 */
package ch.local.android.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations {
    companion object {
        fun migrations(): Array<Migration> {
            // The steps must stay contiguous, because leaving one out gives Room no path across
            // that version.
            return arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
        }

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `query` TEXT")
                // SQLite requires a default when ALTER TABLE adds a NOT NULL column, so existing
                // rows get 1 here.
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `business` INTEGER DEFAULT 1 NOT NULL")
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `originLat` REAL")
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `originLng` REAL")
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `firstAdded` INTEGER")
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `addedCount` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `caller_info_lookup` (`number` INTEGER NOT NULL, `name` TEXT, `category` TEXT, `address` TEXT, `emoji` TEXT, `type` TEXT, `action` TEXT, PRIMARY KEY(`number`))")
            }
        }

        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get -1 in both of the columns added by this step.
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `radius` INTEGER DEFAULT -1 NOT NULL")
                database.execSQL("ALTER TABLE geo_business_contact ADD COLUMN `threshold` INTEGER DEFAULT -1 NOT NULL")
            }
        }


        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The composite key allows one cached row per pair of collection and name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`lastUpdated` INTEGER NOT NULL, `lastRead` INTEGER NOT NULL, `collection` TEXT NOT NULL, `name` TEXT NOT NULL, `etag` TEXT, `data` TEXT, PRIMARY KEY(`collection`, `name`))")
            }
        }
    }
}
