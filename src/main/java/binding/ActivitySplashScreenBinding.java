package binding;

import android.view.View;

/** Binding of activity_splash_screen, which binds no views. */
public class ActivitySplashScreenBinding extends BindingBase {
    public ActivitySplashScreenBinding(View root) {
        super(root);
    }
}
