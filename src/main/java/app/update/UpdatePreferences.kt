@file:JvmName("UpdatePreferences")

package app.update

import android.content.Context
import android.content.SharedPreferences
import ch.local.android.LocalApp

/** When the in-app update was last offered, and whether this is the first start. */
val updatePreferences: SharedPreferences
    get() = LocalApp.instance.getSharedPreferences("update", Context.MODE_PRIVATE)
