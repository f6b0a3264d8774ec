package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The current version's crash reporting: hands exceptions to Crashlytics. */
public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
