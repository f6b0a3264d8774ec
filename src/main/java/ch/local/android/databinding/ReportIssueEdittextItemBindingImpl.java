/*
 * Binds one report-issue text field to an RIEditTextData presenter. The presenter supplies the
 * hint, single-line mode, input type and text, and text typed into the field is copied back
 * through setText. Changes are recorded as bits in mDirtyFlags under the object's lock and applied
 * in executeBindings. Bit 0x1 is the presenter, 0x4 its text property and 0x8 a full rebind. The
 * handler is only stored for getHandler and takes part in no binding here.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.reportissue.component.RIEditTextComponent;
import ch.local.android.reportissue.items.RIEditTextData;

import com.google.android.material.textfield.TextInputLayout;

public class ReportIssueEdittextItemBindingImpl extends ReportIssueEdittextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so none needs to be found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPresenter.getText()
            //         is mPresenter.setText((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // mPresenter
            RIEditTextData mPresenter = ReportIssueEdittextItemBindingImpl.this.mPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;


            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {




                mPresenter.setText(((java.lang.String) callbackArg_0));
            }
        }
    };
    // state


    private long mDirtyFlags = -1L;

    public ReportIssueEdittextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at 0, the TextInputLayout at 1 and the
        // EditText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReportIssueEdittextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.editText.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, so the hint, input settings, text and text watcher are all
        // set before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone suffices because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: handler, 19: presenter
        if (1 == variableId) {
            setHandler((RIEditTextComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((RIEditTextData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing the handler leaves the views
     * untouched.
     */
    public void setHandler(@Nullable RIEditTextComponent Handler) {
        this.mHandler = Handler;
    }
    public void setPresenter(@Nullable RIEditTextData Presenter) {
        // Observes the new presenter in slot 0, so its notifications arrive in onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RIEditTextData) object, fieldId);
        }
        return false;
    }
    /**
     * Property 12 (text) sets 0x4, which only the 0xd mask matches. A text change therefore
     * refreshes the text but does not reapply the hint or input settings. Ids other than 0 and 12
     * return false.
     */
    private boolean onChangePresenter(RIEditTextData Presenter, int fieldId) {
        // 0: whole presenter, 12: text
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String presenterText = null;
        java.lang.String presenterHint = null;
        int presenterInputType = 0;
        boolean presenterSingleLine = false;
        boolean presenterFocusable = false;
        int editTextAndroidMaxLines = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RIEditTextData presenter = mPresenter;
        if ((dirtyFlags & 0xdL) != 0) {


                // Mask 0x9 covers a new presenter or a full rebind; only then are the hint,
                // single-line mode and input type read.
                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null presenter the defaults apply: hint null, singleLine false,
                        // so maxLines becomes Integer.MAX_VALUE, and inputType 0, so the field is
                        // not focusable.
                        if (presenter != null) {
                            // read presenter.hint
                            presenterHint = presenter.getHint();
                            // read presenter.singleLine
                            presenterSingleLine = presenter.isSingleLine();
                            // read presenter.inputType
                            presenterInputType = presenter.getInputType();
                        }

                        if((dirtyFlags & 0x9L) != 0) {
                            if(presenterSingleLine) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read presenter.singleLine ? 1 : Integer.MAX_VALUE
                        editTextAndroidMaxLines = ((presenterSingleLine) ? (1) : (java.lang.Integer.MAX_VALUE));
                        // read (presenter.inputType) != (0)
                        presenterFocusable = (presenterInputType) != (0);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (presenter != null) {
                            // read presenter.text
                            presenterText = presenter.getText();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A field is focusable only when inputType is non-zero. Single-line mode caps maxLines
            // at 1; otherwise Integer.MAX_VALUE leaves it unbounded.
            this.editText.setFocusable(presenterFocusable);
            this.editText.setMaxLines(editTextAndroidMaxLines);
            this.editText.setSingleLine(presenterSingleLine);
            this.inputEditText.setHint(presenterHint);
            // setInputType runs only when the SDK level reported by getBuildSdkInt is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.editText.setInputType(presenterInputType);
            }
        }
        // Mask 0xd covers a new presenter, a text property change or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.editText, presenterText);
        }
        // The watcher is attached only on a full rebind; it reads mPresenter each time it fires,
        // so a new presenter needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
