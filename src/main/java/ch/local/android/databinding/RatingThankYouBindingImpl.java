/*
 * Binds the thank-you rating layout to a ThankYouPresenter and a ThankYouViewHandler. The
 * presenter's title and message fill two text views, edits in those views flow back through
 * setTitle and setMessage, and a click on the root layout goes to the handler. Setters and change
 * callbacks record what changed as bits in mDirtyFlags under the object's lock, then request a
 * rebind. executeBindings takes and clears those bits and updates only the matching views. Bit 0x1
 * is the presenter, 0x2 the handler, 0x4 the title, 0x8 the message and 0x10 a full rebind.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.databinding.handler.ThankYouViewHandler;
import ch.local.android.ui.presenter.ThankYouPresenter;

public class RatingThankYouBindingImpl extends RatingThankYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check mark has an id but no binding expression, so it is mapped to slot 3 of the
        // bindings array and passed to the base class instead of being bound here.
        sViewsWithIds.put(R.id.checkMark, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnThankYouViewClickedAndroidViewViewOnClickListener;
    /**
     * Two-way path for the title: when the first text view's text changes, its current string is
     * written back into the presenter; with no presenter set, the edit goes nowhere.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPresenter.getTitle()
            //         is mPresenter.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mPresenter
            ThankYouPresenter mPresenter = RatingThankYouBindingImpl.this.mPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;


            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {




                mPresenter.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the title listener, but copies the second text view's text into the presenter's
     * message.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPresenter.getMessage()
            //         is mPresenter.setMessage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // mPresenter
            ThankYouPresenter mPresenter = RatingThankYouBindingImpl.this.mPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;


            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {




                mPresenter.setMessage(((java.lang.String) callbackArg_0));
            }
        }
    };
    // state



    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 views: the root at 0, the two text views at 1 and 2, and the check
     * mark at 3 through sViewsWithIds.
     */
    public RatingThankYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RatingThankYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setPresenter uses slot 0 for the
        // presenter.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values and listeners before the
        // layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs; 0x10 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Id 1 is the handler and 19 the presenter. Any other id returns false so the caller knows
        // this layout has no such variable, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 1: handler, 19: presenter
        if (1 == variableId) {
            setHandler((ThankYouViewHandler) variable);
        }
        else if (19 == variableId) {
            setPresenter((ThankYouPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is stored without being registered, so only replacing it causes a rebind;
     * nothing inside it is observed.
     */
    public void setHandler(@Nullable ThankYouViewHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ThankYouPresenter Presenter) {
        // Registers as an observer of the new presenter in local slot 0, which routes its property
        // changes into onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ThankYouPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the presenter's property id to a dirty bit and returns true to request a rebind. For
     * example, a title change (36) sets 0x4, which matches masks 0x15 and 0x1d but not 0x19, so
     * only the title view is refreshed. Unknown ids return false.
     */
    private boolean onChangePresenter(ThankYouPresenter Presenter, int fieldId) {
        // 0: whole presenter, 36: title, 57: message
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String presenterTitle = null;
        String presenterMessage = null;
        android.view.View.OnClickListener handlerOnThankYouViewClickedAndroidViewViewOnClickListener = null;

        // Snapshot and clear under the lock: a setter that runs while the views are being updated
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouPresenter presenter = mPresenter;
        ThankYouViewHandler handler = mHandler;
        if ((dirtyFlags & 0x12L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with only its handler
                // swapped. A null handler leaves the local listener null, so the root gets a null
                // click listener.
                if (handler != null) {
                    // read handler::onThankYouViewClicked
                    handlerOnThankYouViewClickedAndroidViewViewOnClickListener = (((mHandlerOnThankYouViewClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnThankYouViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnThankYouViewClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {


                // Mask 0x19 covers a new presenter, a message change or a full rebind; with a null
                // presenter the message stays null and is passed to the view as such.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (presenter != null) {
                            // read presenter.message
                            presenterMessage = presenter.getMessage();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (presenter != null) {
                            // read presenter.title
                            presenterTitle = presenter.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnClickListener(handlerOnThankYouViewClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
        // Text watchers are attached only on a full rebind, since only invalidateAll sets 0x10.
        // The listeners read mPresenter each time they fire, so a new presenter needs no
        // re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, presenterMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ThankYouViewHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this instance with its new target.
         */
        public OnClickListenerImpl setValue(ThankYouViewHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThankYouViewClicked(arg0); 
        }
    }
}
