/*
 * Shows a question card whose three buttons (positive, negative, neutral) each forward the
 * matching action from the QuestionPresenter through act, so the presenter decides what each
 * answer does.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.view.ViewGroup;

import ch.local.android.databinding.QuestionCompBinding;
import ch.local.android.ui.presenter.QuestionPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class QuestionComponent extends BaseComponentGroup<QuestionCompBinding, QuestionPresenter> {

    public QuestionComponent(ComponentData data) {
        super(data);
    }

    /**
     * Button handlers take the View argument only for data-binding click wiring; it is otherwise
     * unused.
     */
    public void onPositive(View view) {
        act(presenter.getPositiveAction());
    }

    public void onNegative(View view) {
        act(presenter.getNegativeAction());
    }

    public void onNeutral(View view) {
        act(presenter.getNeutralAction());
    }

    /**
     * This group offers no container for child components.
     */
    @Override
    public ViewGroup getChildArea() {
        return null;
    }
}
