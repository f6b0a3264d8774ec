package app.web

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi

/** The call-screening role, through which Android hands incoming calls to the app's caller ID. */
@RequiresApi(Build.VERSION_CODES.Q)
object RoleUtils {
    @JvmStatic
    fun isRoleHeld(roleManager: RoleManager?): Boolean =
        roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING) &&
            roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)

    @JvmStatic
    fun createRequestRoleIntent(roleManager: RoleManager?): Intent =
        roleManager!!.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
}
