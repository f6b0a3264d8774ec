/*
 * Adds an optional Validator and a stored listener to a tagged data item, and runs validation only
 * when both a validator and a listener are present.
 */
package ch.local.android.reportissue.items;

import ch.local.android.Validator;

/**
 * Holds a Validator stored in a RITaggedData item.
 */
public abstract class RIValidatableData extends RITaggedData {
    protected Validator validator;

    // Use to notify listeners of change in validity
    protected Validator.ValidatorListener validatorListener;

    public RIValidatableData(int fieldKey) {
        // fieldKey is passed unchanged to RITaggedData.
        super(fieldKey);
    }

    protected void validate(String textToValidate, final Validator.ValidatorListener listener) {
        // With no validator or a null listener nothing is called, so the listener gets no result;
        // the argument need not be the stored validatorListener.
        if(validator != null && listener != null)
        {
            validator.validate(textToValidate, listener);
        }
    }

    public Validator getValidator() {
        return validator;
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public Validator.ValidatorListener getValidatorListener() {
        return validatorListener;
    }

    public void setValidatorListener(Validator.ValidatorListener validatorListener) {
        this.validatorListener = validatorListener;
    }


}
