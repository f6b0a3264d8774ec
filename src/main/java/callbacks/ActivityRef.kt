package callbacks

import java.lang.ref.WeakReference

/** A weak reference to an activity, so a retained model does not keep the activity alive. */
class ActivityRef<T>(val kind: Int, activity: T) : WeakReference<T>(activity)
