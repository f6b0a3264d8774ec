/*
 * Holds one process-wide set of lazily built services (Room database, Firebase analytics and
 * Firestore, remote config, geofencing, WorkManager, caller identification, shortcuts), each
 * created on first access from the application context. initialize must run before getInstance,
 * which throws otherwise because instance is lateinit; initialize also reads config so it is built
 * at once.
 */
package ch.local.android

import android.content.Context
import android.os.Build
import androidx.room.Room
import androidx.work.WorkManager
import ch.local.android.callidentifier.CallIdentifierManager
import ch.local.android.database.AppDatabase
import ch.local.android.database.Migrations
import ch.local.android.repository.DataCacheRepo
import ch.local.android.shortcuts.ShortcutsHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore

class StaticServices private constructor(private val context: Context) {

    // In case there was an error during the creation of the DB
    // no instance of the db is returned
    val db: AppDatabase? by lazy {
        // Any Throwable while building leaves db null, and lazy caches that null, so later reads
        // never retry.
        try {
            Room.databaseBuilder(context, AppDatabase::class.java, "localch.db")
                .allowMainThreadQueries()
                .addMigrations(*Migrations.migrations())
                .build()
        } catch (e: Throwable) {
            null
        }
    }

    val fireBaseTracking: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    val dataCache: DataCacheRepo by lazy {
        // Needs a non-null db; if database creation failed, first access throws at the !!
        // operator.
        DataCacheRepo(db!!.dataCacheDao())
    }

    val firebaseDB: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    val config: RemoteConfig by lazy {
        RemoteConfig()
    }

    val geoFencing: GeoFencing by lazy {
        GeoFencing(context)
    }

    val workManager: WorkManager by lazy {
        WorkManager.getInstance()
    }

    val callIdentifierManager: CallIdentifierManager by lazy {
        val sharedPreferences = context.getSharedPreferences("sync", Context.MODE_PRIVATE)
        // CallIdentifierManager must be initialized with the DAO and preferences before
        // getInstance is called, and it also needs a non-null db.
        CallIdentifierManager.initialize(db!!.callerInfoDao(), sharedPreferences)
        CallIdentifierManager.getInstance()
    }

    val shortcutsHelper: ShortcutsHelper? by lazy {
        // App shortcuts need API level N_MR1 or newer; older devices get null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutsHelper.create(context)
        } else {
            null
        }
    }

    companion object {
        @JvmStatic
        fun initialize(context: Context) {
            instance = StaticServices(context.applicationContext)
            // pre load config
            instance.config
        }

        private lateinit var instance: StaticServices

        @JvmStatic
        fun getInstance(): StaticServices = instance
    }

}
