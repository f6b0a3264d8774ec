/*
 * Base for input components whose presenter validates them. It registers itself as the presenter's
 * validator listener and records the last result in a valid flag. After each result it tells one
 * optional OnValidationChanged listener. Subclasses such as the edit text add view feedback on
 * top.
 */
package ch.local.android.reportissue.component;

import androidx.databinding.ViewDataBinding;

import ch.local.android.Validator;
import ch.local.android.reportissue.Validatable;
import ch.local.android.reportissue.items.RIValidatableData;

import nu.annat.beholder.presenter.ComponentData;

public abstract class RIValidatableComponent extends RIBaseComponent<ViewDataBinding, RIValidatableData> implements Validatable, Validator.ValidatorListener {
    public interface OnValidationChanged {
        void onValidationChanged();
    }
    private OnValidationChanged validationListener;
    /**
     * Starts true, so a component never validated counts as valid in a header's combined check.
     */
    private boolean valid = true;

    public RIValidatableComponent(ComponentData data) {
        super(data);
    }

    /**
     * Register this component as the presenter's validator listener.
     */
    @Override
    protected void prepareData() {
        super.prepareData();
        // Registered after super.prepareData(), so results reach this component only once its data
        // is prepared.
        presenter.setValidatorListener(this);
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    public OnValidationChanged getOnValidationChangedListener() {
        return validationListener;
    }

    public void setOnValidationChangedListener(OnValidationChanged listener) {
        validationListener = listener;
    }

    @Override
    public void onValidationSuccess() {
        valid = true;
        notifyListener();
    }

    @Override
    public void onValidationError(String error) {
        valid = false;
        notifyListener();
    }

    /**
     * Runs after valid is updated, so a listener calling isValid sees the new state.
     */
    private void notifyListener() {
        if (validationListener != null) {
            validationListener.onValidationChanged();
        }
    }

}
