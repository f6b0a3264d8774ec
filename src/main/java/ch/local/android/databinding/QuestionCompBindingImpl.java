/*
 * Binds a question presenter and a click handler to a seven-view layout: an icon, a title, a
 * question text and three answer buttons. The setters set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. It then rebuilds the three
 * click listeners when the handler changed and rereads the nine presenter properties when the
 * presenter changed, writing listeners, text, visibility and icon to the views. Every button's
 * label and visibility comes from a label and an active flag on the presenter.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionCompBindingImpl extends QuestionCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, all seven slots come from views that
        // carry binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    private OnClickListenerImpl mHandlerOnPositiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnNegativeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnNeutralAndroidViewViewOnClickListener;

    public QuestionCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root LinearLayout (0), the icon (1), two text views (2, 3), two
        // buttons (4, 5) and button2 (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is used, and it holds the presenter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            );
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks tested later (0x6 and 0x5), so after this call the
                // next pass rebuilds the listeners and rereads the presenter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 19 return false, telling the caller the variable belongs to another
        // layout.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.QuestionComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.QuestionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.component.QuestionComponent Handler) {
        // The handler is only stored, not observed, so replacing it is the only way to change
        // which component gets the clicks.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.QuestionPresenter Presenter) {
        // The presenter is observed in slot 0, replacing any earlier registration, so its change
        // notices arrive as onFieldChange case 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.QuestionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.QuestionPresenter Presenter, int fieldId) {
        // Only a notice with fieldId 0 marks the presenter dirty; notices for individual property
        // ids return false and do not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change during the pass is
        // kept for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.QuestionComponent handler = mHandler;
        java.lang.String presenterNegativeLabel = null;
        ch.local.android.ui.presenter.QuestionPresenter presenter = mPresenter;
        java.lang.String presenterPositiveLabel = null;
        java.lang.String presenterNeutralLabel = null;
        int presenterQuestion = 0;
        boolean presenterPositiveActive = false;
        boolean presenterNeutralActive = false;
        boolean presenterNegativeActive = false;
        int presenterIcon = 0;
        int presenterTitle = 0;
        OnClickListenerImpl1 handlerOnNegativeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnNeutralAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerOnPositiveAndroidViewViewOnClickListener = null;

        // 0x6 means the handler changed or everything was invalidated. Each listener object is
        // created once and re-pointed at the current handler; with a null handler all three locals
        // stay null and the buttons lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    // read handler::onPositive
                    handlerOnPositiveAndroidViewViewOnClickListener = (((mHandlerOnPositiveAndroidViewViewOnClickListener == null) ? (mHandlerOnPositiveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnPositiveAndroidViewViewOnClickListener).setValue(handler));
                }
                if (handler != null) {
                    // read handler::onNegative
                    handlerOnNegativeAndroidViewViewOnClickListener = (((mHandlerOnNegativeAndroidViewViewOnClickListener == null) ? (mHandlerOnNegativeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnNegativeAndroidViewViewOnClickListener).setValue(handler));
                }
                if (handler != null) {
                    // read handler::onNeutral
                    handlerOnNeutralAndroidViewViewOnClickListener = (((mHandlerOnNeutralAndroidViewViewOnClickListener == null) ? (mHandlerOnNeutralAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnNeutralAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter, labels stay null, active flags false and the int ids 0,
                // which hides all three buttons.
                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.positiveLabel
                    presenterPositiveLabel = presenter.getPositiveLabel();
                    // read presenter.positiveActive
                    presenterPositiveActive = presenter.isPositiveActive();
                    // read presenter.icon
                    presenterIcon = presenter.getIcon();
                    // read presenter.question
                    presenterQuestion = presenter.getQuestion();
                    // read presenter.neutralActive
                    presenterNeutralActive = presenter.isNeutralActive();
                    // read presenter.negativeLabel
                    presenterNegativeLabel = presenter.getNegativeLabel();
                    // read presenter.neutralLabel
                    presenterNeutralLabel = presenter.getNeutralLabel();
                    // read presenter.negativeActive
                    presenterNegativeActive = presenter.isNegativeActive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Positive clicks go to button2, neutral clicks to mboundView4 and negative clicks to
            // mboundView5; the label and visibility writes below follow the same pairing.
            this.button2.setOnClickListener(handlerOnPositiveAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerOnNeutralAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnNegativeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button2, presenterPositiveLabel);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.button2, presenterPositiveActive);
            ch.local.android.ui.DataBindingExtensions.setImage(this.mboundView1, presenterIcon);
            // Title and question are int values passed to TextView.setText(int), which reads them
            // as string resource ids, unlike the String labels.
            this.mboundView2.setText(presenterTitle);
            this.mboundView3.setText(presenterQuestion);
            TextViewBindingAdapter.setText(this.mboundView4, presenterNeutralLabel);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView4, presenterNeutralActive);
            TextViewBindingAdapter.setText(this.mboundView5, presenterNegativeLabel);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView5, presenterNegativeActive);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the current component and forwards clicks to one method: this
         * one to onPositive, the next to onNegative, the last to onNeutral.
         */
        private ch.local.android.ui.component.QuestionComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.QuestionComponent value) {
            this.value = value;
            // A null component gives a null result, so the caller clears the button's listener
            // instead of installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPositive(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.QuestionComponent value;
        public OnClickListenerImpl1 setValue(ch.local.android.ui.component.QuestionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNegative(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.QuestionComponent value;
        public OnClickListenerImpl2 setValue(ch.local.android.ui.component.QuestionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNeutral(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
