package ch.local.android.utilities.appindexing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions

/**
 * InAppIndexing connects a Firebase user action to the lifecycle of its owner
 * and ends the action when the owner stops.
 */
open class InAppIndexing(val lifecycleOwner: LifecycleOwner): DefaultLifecycleObserver {
    var action: Action? = null

    init {
        // Registered at construction, so lifecycle callbacks reach this object and subclasses from
        // the start. LifecycleRegistry requires this on the main thread.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    protected fun start() {
        // With a null action, start() and end() do nothing.
        action?.let { FirebaseUserActions.getInstance().start(it) }
    }

    fun end() {
        action?.let { FirebaseUserActions.getInstance().end(it) }
    }

    /**
     * Every stop ends the action. A later onStart does not restart it unless a subclass does so.
     */
    override fun onStop(owner: LifecycleOwner) {
        end()
    }
}
