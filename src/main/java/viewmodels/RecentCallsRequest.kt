package viewmodels

import androidx.lifecycle.ViewModel
import callbacks.ActivityRef

/** Kept across configuration changes: the recent-call screen the call log is read for. */
class RecentCallsRequest : ViewModel() {
    var activityRef: ActivityRef<*>? = null
}
