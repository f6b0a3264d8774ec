package app.activity

import android.util.Log
import android.widget.Toast
import ch.local.android.R
import ch.local.android.activities.StartActivity
import com.google.android.play.core.install.zza
import I2.a_2

class UpdateStateListener(val activity: StartActivity) : a_2 {
    override fun a(state: zza) {
        // Only status 11 shows the toast and requests completion of the update.
        if (state.a == 11) {
            Toast.makeText(activity, activity.resources.getString(R.string.fail_safe_mode), Toast.LENGTH_LONG).show()
            val appUpdateManager = activity.appUpdateManager
            val packageName = appUpdateManager.c.packageName
            val service = appUpdateManager.a
            val connection = service.a
            // Without a connection the request fails at once with -9. It is logged only when error
            // logging is enabled for the PlayCore tag.
            if (connection == null) {
                val args = arrayOf<Any>(-9)
                val logger = G2.l_2.e
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", B0.a_2.l(logger.p, "onError(%d)", args))
                }
                Q1.g_2.p(G1.k_2(-9))
                return
            }
            G2.l_2.e.j("completeUpdate(%s)", arrayOf<Any>(packageName))
            val taskSource = f2.h()
            val request = G2.h(service, taskSource, taskSource, packageName, 1)
            val task = G2.h(connection, taskSource, taskSource, request, 2)
            // The completion task is posted through connection.a() instead of running inline.
            connection.a().post(task)
        }
    }
}
