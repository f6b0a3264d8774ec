package ch.local.android.utilities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import ch.local.android.MainActivity;

/**
 * Helpers the browse screens share: log tags, empty checks and their up/back navigation.
 */
public class AppUtils {

    public static String getLogTag(Class<?> cls) {
        return DeviceInfo.getLogTag(cls);
    }

    public static String makeLogTag(Class<?> cls) {
        return DeviceInfo.getLogTag(cls);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Up on the first level leaves the screen; on a deeper level the fragment pops its level.
     */
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home && activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * A screen opened from outside the app (a widget) has no screen of the app below it: once it
     * is left, the app's main screen is opened.
     */
    public static void navigateBack(Activity activity) {
        if (activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
