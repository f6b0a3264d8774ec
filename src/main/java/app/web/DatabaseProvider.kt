/*
 * Supplies one of two app-wide objects, chosen by kind. Kind 0 builds the Room database stored as
 * localch.db, and any other value returns the shared CallerInfoSyncer. The syncer branch reads
 * owner.database, so the database must already have been built, or the non-null assertion throws.
 */
package app.web

import android.content.Context
import app.callerid.CallerInfoSyncer
import app.core.AppComponent
import app.database.DatabaseMigrations
import ch.local.android.database.AppDatabase
import androidx.room.Room

internal class DatabaseProvider(private val owner: AppComponent, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Any Throwable while building yields null instead of reaching the caller.
            0 -> return try {
                val builder = Room.databaseBuilder(owner.context, AppDatabase::class.java, "localch.db")
                builder.allowMainThreadQueries()
                builder.addMigrations(
                    DatabaseMigrations.first,
                    DatabaseMigrations.second,
                    DatabaseMigrations.third,
                    DatabaseMigrations.fourth,
                    DatabaseMigrations.fifth,
                )
                builder.build()
            } catch (e: Throwable) {
                null
            }
            else -> {
                val callerInfoPreferences = owner.context.getSharedPreferences("sync", Context.MODE_PRIVATE)
                val callerInfoDao = owner.database.value!!.callerInfoDao()
                // The syncer is created once and then reused, so later calls get the same instance
                // with its original DAO and preferences.
                if (CallerInfoSyncer.instance == null) {
                    CallerInfoSyncer.instance = CallerInfoSyncer(callerInfoDao, callerInfoPreferences)
                }
                return CallerInfoSyncer.instance
                    ?: throw IllegalStateException("CallIdentifierManager has to be initialized!")
            }
        }
    }
}
