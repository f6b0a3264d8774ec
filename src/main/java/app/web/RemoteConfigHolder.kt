package app.web

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote configuration that LazyProvider sets up; null when the set-up failed. */
internal class RemoteConfigHolder {
    var config: FirebaseRemoteConfig? = null
}
