/*
 * Builds an explicit intent for the RateDialog activity from rating settings stored by the
 * inherited RateBundle, and launches it with the caller's transition options. The two constructors
 * differ in whether a phone flag is passed; getIntent fills the intent through the inherited
 * append, and startActivity hands that intent plus the options bundle to the activity.
 */
package ch.local.android.utilities.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ch.local.android.RateDialog;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;
import ch.local.android.utilities.bundle.RateBundle;

import java.util.List;

public class RateIntent extends RateBundle implements IntentCreator {

    public RateIntent (final String title,
                                 final String positive,
                                 final boolean needsDimMessage,
                                 final List<FeedbackDimensionPresenter> feedbackDimensions,
                                 final boolean onlyNoComments,
                                 final String commentsTitle,
                                 final String dimensionDescription) {
        // onlyNoComments is fifth in this signature but last in the superclass call, so the
        // argument order differs between this class and its parent.
        super(title, positive, needsDimMessage, feedbackDimensions, commentsTitle, dimensionDescription, onlyNoComments);
    }

    public RateIntent (final String title,
                                 final String positive,
                                 final boolean needsDimMessage,
                                 final List<FeedbackDimensionPresenter> feedbackDimensions,
                                 final boolean onlyNoComments,
                                 final String commentsTitle,
                                 final String dimensionDescription,
                                 final boolean showPhone) {
        // Besides showPhone, this overload passes a fixed false for the superclass parameter just
        // before it.
        super(title, positive, needsDimMessage, feedbackDimensions, commentsTitle, dimensionDescription, onlyNoComments, false, showPhone);
    }

    @Override
    public Intent getIntent (Context context) {
        Intent intent = new Intent(context, RateDialog.class);
        append(intent);
        return intent;
    }

    @Override
    public void startActivity (Activity activity, Bundle activitySwitchTransitionBundle) {
        // The bundle is given to Activity.startActivity as launch options, so a transition
        // prepared by the caller applies to the dialog.
        activity.startActivity(getIntent(activity), activitySwitchTransitionBundle);
    }
}
