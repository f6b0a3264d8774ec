package app.activity

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/** An install-state listener that ignores every state. */
class StateListener : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {}
}
