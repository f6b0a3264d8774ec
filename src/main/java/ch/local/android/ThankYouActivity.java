/*
 * Base for activities that end on a thank-you page. onCreate creates the presenter. A subclass
 * then calls switchToThankYouPage, which sets the presenter's title and message, replaces the
 * content with the rating_thank_you layout, animates the check mark and closes the activity on a
 * tap or after AUTO_CLOSE_DELAY.
 */
package ch.local.android;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import ch.local.android.databinding.RatingThankYouBinding;
import ch.local.android.databinding.handler.ThankYouViewHandler;
import ch.local.android.ui.presenter.ThankYouPresenter;
import ch.local.android.utilities.Utilities;

public abstract class ThankYouActivity extends AppCompatActivity implements ThankYouViewHandler  {
    private static final String TAG = Utilities.getLogName(ThankYouActivity.class);
    /**
     * Delay in milliseconds before the thank-you page closes by itself.
     */
    public static final int AUTO_CLOSE_DELAY = 1500;

    protected ThankYouPresenter thankYouPresenter;

    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources can be used by AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thankYouPresenter = new ThankYouPresenter();
    }

    public void setupThankYouView(String pageTitle, String thankYouText) {
        thankYouPresenter.setTitle(pageTitle);
        thankYouPresenter.setMessage(thankYouText);
    }

    protected void switchToThankYouPage(String pageTitle, String thankYouText) {
        setupThankYouView(pageTitle, thankYouText);
        // Replaces whatever content the activity showed before.
        RatingThankYouBinding ratingThankYouBinding = DataBindingUtil.setContentView(this, R.layout.rating_thank_you);
        // The check mark is set before the handler and presenter are bound to the page.
        tryAnimate(ratingThankYouBinding.checkMark);
        ratingThankYouBinding.setHandler(this);
        ratingThankYouBinding.setPresenter(thankYouPresenter);

        // Posted on the current thread's looper; closeIfVisible skips finishing if a tap has
        // already closed the activity.
        new Handler().postDelayed(this::closeIfVisible, AUTO_CLOSE_DELAY);
    }

    private void tryAnimate(ImageView imageView) {
        try {
            // A drawable that cannot be loaded or is not Animatable is ignored, so the page still
            // shows without the animation.
            Drawable d = ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.anim_ic_check, null);
            imageView.setImageDrawable(d);
            ((Animatable) d).start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onThankYouViewClicked(View view) {
        // Finishes after the exit transition where the platform supports one.
        ActivityCompat.finishAfterTransition(this);
    }

    private void closeIfVisible() {
        if (!isFinishing()) ActivityCompat.finishAfterTransition(this);
    }
}
