/*
 * Loads four typefaces from the app's assets once, when the class initializes, and applies them to
 * text views. applyDefaultTypeFaceScan walks a view tree recursively and passes each TextView to
 * applyDefaultTypeFace, which maps its current typeface to a Roboto variant. Loading errors are
 * swallowed, so any field may be left null.
 */
package ch.local.android.utilities;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import ch.local.android.LocalApp;

public class Appearance {

    public static Typeface robotoLight;
    public static Typeface robotoRegular;
    public static Typeface robotoBold;

    public static Typeface weatherIcons;

    static {
        // Files load in order, so a failure leaves that field and every later one null.
        try {
            AssetManager assetManager = LocalApp.getSharedApplication().getApplicationContext().getAssets();
            robotoLight = Typeface.createFromAsset(assetManager, "Roboto-Light.ttf");
            robotoRegular = Typeface.createFromAsset(assetManager, "Roboto-Regular.ttf");
            robotoBold = Typeface.createFromAsset(assetManager, "Roboto-Bold.ttf");
            weatherIcons = Typeface.createFromAsset(assetManager, "iconfont.ttf");
        } catch (Exception e) {
            /*do nothing*/
        }
    }

    /**
     * Sets weather font on all views passed on the parameters
     *
     * @param views all views where the weather font needs to be set
     */
    public static void setWeatherFont(TextView... views) {
        for (TextView view : views) {
            view.setTypeface(weatherIcons);
        }
    }

    public static void applyDefaultTypeFaceScan(View view) {
        // A TextView is styled but not descended into. A ViewGroup is searched child by child, and
        // any other view is ignored.
        if (view instanceof TextView) {
            applyDefaultTypeFace((TextView) view);
        } else if (view instanceof ViewGroup) {
            final int childrenCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childrenCount; i++) {
                applyDefaultTypeFaceScan(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static TextView applyDefaultTypeFace(TextView textView) {
        if (textView == null) {
            return textView;
        } else {
            final Typeface previous = textView.getTypeface();
            if (previous != null) {
                // Views already using one of the loaded faces are left alone. Identity comparison
                // works because the same static instances are assigned, which makes repeated scans
                // harmless.
                if (previous == robotoBold
                        || previous == robotoRegular
                        || previous == robotoLight) {
                    //ignore
                } else {
                    // Bold maps to regular, and plain non-italic maps to light. Italic non-bold
                    // text keeps its own face, and bold italic becomes regular.
                    if (previous.isBold() && robotoRegular != null) {
                        textView.setTypeface(robotoRegular);
                    } else if (!previous.isItalic() && robotoLight != null) {
                        textView.setTypeface(robotoLight);
                    }
                }
            } else {
                // A view with no typeface gets light without the null check used above.
                textView.setTypeface(Appearance.robotoLight);
            }

            return textView;
        }
    }

    /**
     * Callers holding an AutoCompleteTextView type reach this overload, which always sets light,
     * whatever the current face.
     */
    public static void applyDefaultTypeFace(AutoCompleteTextView textView) {
        if (textView != null && robotoLight != null) {
            textView.setTypeface(robotoLight);
        }
    }
}
