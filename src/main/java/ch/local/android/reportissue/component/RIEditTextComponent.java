/*
 * Edit-text field that mirrors validation results onto its text input: success clears and disables
 * the error, failure enables it and shows the message. Each override calls the base first, so the
 * valid flag and listener update before the input changes.
 */
package ch.local.android.reportissue.component;

import ch.local.android.databinding.ReportIssueEdittextItemBinding;

import nu.annat.beholder.presenter.ComponentData;

public class RIEditTextComponent extends RIValidatableComponent {

    public RIEditTextComponent(ComponentData data) {
        super(data);
    }

    @Override
    public void onValidationSuccess() {
        super.onValidationSuccess();
        ((ReportIssueEdittextItemBinding) binding).inputEditText.setErrorEnabled(false);
        ((ReportIssueEdittextItemBinding) binding).inputEditText.setError(null);
    }

    @Override
    public void onValidationError(String error) {
        super.onValidationError(error);
        ((ReportIssueEdittextItemBinding) binding).inputEditText.setErrorEnabled(true);
        ((ReportIssueEdittextItemBinding) binding).inputEditText.setError(error);
    }
}
