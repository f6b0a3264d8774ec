/*
 * Runs the app once under Robolectric and prints what started. It installs a test WorkManager and
 * resolves an implicit intent, limited to the app's package, through the package manager. It then
 * starts the first matching activity, idles the main looper and prints the activity name and
 * title. When a WebView is found in the activity's view tree, it also prints that WebView's last
 * loaded URL and the object registered as "Android".
 */
package ch.local.android;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The README's start command: launches the app's launcher activity under Robolectric the way
 * Android does (the manifest's MAIN/LAUNCHER intent, or a VIEW intent for -Dapp.link=URL) and
 * prints what its screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // An empty value selects the launcher intent; any other value is parsed as a URI for a
        // BROWSABLE VIEW intent.
        String link = System.getProperty("app.link", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        // If no activity matches, the run fails with the intent in the message.
        if (found.isEmpty()) throw new IllegalStateException("no activity takes " + intent);
        // Only the first match is started; when several match, the package manager's order
        // decides.
        String activityName = found.get(0).activityInfo.name;
        // Naming the resolved class makes the intent explicit before it is delivered to the
        // activity.
        intent.setClassName(context, activityName);
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) Class.forName(activityName);
        try (ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(cls, intent)) {
            android.app.Activity activity = controller.setup().get();
            // Runs work posted during startup before the screen is read.
            ShadowLooper.idleMainLooper();
            System.out.println("Started: " + activityName);
            System.out.println("Title: " + activity.getTitle());
            WebView webView = findWebView(activity.getWindow().getDecorView());
            if (webView != null) {
                System.out.println("WebView loaded: " + Shadows.shadowOf(webView).getLastLoadedUrl());
                System.out.println("JavaScript bridge 'Android': "
                        + Shadows.shadowOf(webView).getJavascriptInterface("Android"));
            }
        }
    }

    /**
     * Depth-first search that checks the view itself, then its children in order. It returns the
     * first WebView found, or null when the tree holds none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
