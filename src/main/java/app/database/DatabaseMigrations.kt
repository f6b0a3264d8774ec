package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ch.local.android.database.Migrations

/** The schema steps of localch.db: the four of the native app, then version 6. */
object DatabaseMigrations {
    val first: Migration = Migrations.MIGRATION_1_2
    val second: Migration = Migrations.MIGRATION_2_3
    val third: Migration = Migrations.MIGRATION_3_4
    val fourth: Migration = Migrations.MIGRATION_4_5

    /** Version 6 keeps the tables of version 5 as they are. */
    val fifth: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }
}
