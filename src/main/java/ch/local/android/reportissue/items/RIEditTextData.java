package ch.local.android.reportissue.items;

import ch.local.android.BR;

/**
 * An editable field of the report-issue form. Its text is the value sent under its tag; each text
 * the user types is checked by the field's validator, if it has one. No caller gives it an action.
 */
public class RIEditTextData extends RIValidatableData {
    private String text;
    private final String hint;
    private final int inputType;
    private boolean singleLine = true;

    public RIEditTextData(int tag, String text, String hint, int inputType, Object action) {
        super(tag);
        this.text = text;
        this.hint = hint;
        this.inputType = inputType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        validate(text, validatorListener);
    }

    @Override
    public Object getValue() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return inputType;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
