/*
 * Builds ProcessInfo records for processes running under this app's uid. getSameUidProcesses
 * filters ActivityManager's running processes by uid. It marks as current the process whose name
 * matches the application's process name. getCurrentProcess looks up its own pid in that list and,
 * if the pid is absent, builds a record from the platform process name.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import processinfo.CurrentProcessInfo
import processinfo.ProcessInfo
import processinfo.ProcessInfoBuilder

object ProcessHelper {
    /**
     * Importance defaults to 0 and isCurrent is false, even in the fallback for the current
     * process.
     */
    fun createProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfo {
        return ProcessInfoBuilder().apply {
            this.processName = processName
            this.pid = pid
            this.importance = importance
            this.isCurrent = false
            // bits 1, 2 and 4 mark pid, importance and isCurrent as set
            this.flags = (this.flags.toInt() or 1 or 2 or 4).toByte()
        }.build()
    }

    fun getSameUidProcesses(context: Context): List<ProcessInfo> {
        val appInfo = context.applicationInfo
        val processInfo = context.applicationInfo
        val currentProcessName = processInfo.processName

        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list yields an empty list instead of an
        // error.
        val allProcs = (am?.runningAppProcesses ?: emptyList()).filterNotNull()

        return allProcs
            .filter { it.uid == appInfo.uid }
            .map { p ->
                ProcessInfoBuilder().apply {
                    // A single unnamed process aborts the whole list with a NullPointerException.
                    this.processName = p.processName ?: throw NullPointerException("Null processName")
                    this.pid = p.pid
                    this.importance = p.importance
                    this.flags = (this.flags.toInt() or 1 or 2).toByte()

                    // The current process is matched by name, not by pid.
                    this.isCurrent = (p.processName == currentProcessName)
                    this.flags = (this.flags.toInt() or 4).toByte()
                }.build()
            }
    }

    fun getCurrentProcess(context: Context): CurrentProcessInfo {
        val pid = Process.myPid()
        val cached = getSameUidProcesses(context)
            .firstOrNull { it.pid == pid }

        return cached ?: run {
            val name = when {
                // Uses Process.myProcessName on API 33 and later and Application.getProcessName on
                // API 28 and later; older versions get an empty name.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }
            createProcessInfo(name, pid)
        }
    }
}
