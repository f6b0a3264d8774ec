/*
 * Binds one reviews row to a ReviewsPresenter, a ReviewsComponent click handler and a nullable
 * Boolean separator flag. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits and rewrites only the views whose inputs
 * changed. The presenter drives the reviewsArea visibility and the header text in mboundView2, the
 * handler drives the click listener on reviews, and the flag drives the visibility of mboundView1.
 * The presenter is also observed, so a whole-presenter change notification marks it dirty without
 * any setter call.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public  class DetailListReviewsRowBindingImpl extends DetailListReviewsRowBinding  {

    /**
     * Both tables are null, so no other layout is included and no view is looked up by id. Every
     * bound view comes from the slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    private OnClickListenerImpl mHandlerOnReviewsClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 presenter, 0x2 handler, 0x4 showSeparator, 0x8 everything
    private long mDirtyFlags = -1L;

    public DetailListReviewsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. The private constructor passes slots 3 and 0 to the
        // base class as the two LinearLayouts and keeps slots 1 and 2 as mboundView1 and
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailListReviewsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the presenter, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reviews.setTag(null);
        this.reviewsArea.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass writes every view. Until then mDirtyFlags is -1L, which has all bits
        // set, so hasPendingBindings is already true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 is enough, because each mask in executeBindings (0x9, 0xa,
                // 0xc) contains it, so all three groups of views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Each known id is routed to its setter. The cast throws ClassCastException if a value of
        // the wrong type arrives for that id.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.ReviewsComponent) variable);
        }
        else if (52 == variableId) {
            setShowSeparator((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ReviewsPresenter) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.ReviewsComponent Handler) {
        // The field is written before the bit is set, and executeBindings reads the fields after
        // taking the bits, so a pass that sees the bit also sees the new value.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules a binding pass instead of writing the views here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setShowSeparator(@Nullable java.lang.Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.ReviewsPresenter Presenter) {
        // updateRegistration moves the slot-0 listener from the old presenter to the new one, so
        // the presenter's later notifications reach onFieldChange; a null presenter just drops the
        // old registration.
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
        // Slot 0 is the only registered field; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.ReviewsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.ReviewsPresenter Presenter, int fieldId) {
        // 0 stands for a change of the whole presenter
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for single properties (non-zero field ids) do not mark the presenter dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that fires during this pass
        // sets a fresh bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitle = null;
        java.lang.String presenterGetHasReviewsReviewReviewsHeader = null;
        ch.local.android.ui.component.ReviewsComponent handler = mHandler;
        OnClickListenerImpl handlerOnReviewsClick = null;
        boolean presenterHasReviews = false;
        java.lang.Boolean showSeparator = mShowSeparator;
        boolean showSeparatorSafeUnbox = false;
        ch.local.android.ui.presenter.ReviewsPresenter presenter = mPresenter;

        // The mask 0xa is the handler bit 0x2 plus the everything bit 0x8. For example, after only
        // setShowSeparator the bits are 0x4: 0x4 & 0xa and 0x4 & 0x9 are 0, while 0x4 & 0xc is
        // 0x4, so only mboundView1's visibility is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler, handlerOnReviewsClick stays null and the later
                // setOnClickListener call removes any earlier listener.
                if (handler != null) {
                    // read handler::onReviewsClick
                    if (mHandlerOnReviewsClickAndroidViewViewOnClickListener == null) {
                        // One listener object is created lazily and then reused; only its target
                        // is swapped.
                        mHandlerOnReviewsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnReviewsClick = mHandlerOnReviewsClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // safeUnbox turns a null flag into false before it reaches setViewVisibility.
        if ((dirtyFlags & 0xcL) != 0) {

                // read showSeparator
                showSeparatorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showSeparator);
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null presenter, hasReviews stays false and the title stays null, but the
                // header string is still built with null as its format argument.
                if (presenter != null) {
                    // read presenter.hasReviews
                    presenterHasReviews = presenter.hasReviews();
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                }


                // build the reviews header text
                presenterGetHasReviewsReviewReviewsHeader = mboundView2.getResources().getString(R.string.reviews_header, presenterTitle);
        }
        // Views are written only after every value has been read, each under the same mask that
        // read it.
        if ((dirtyFlags & 0x9L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.reviewsArea, presenterHasReviews);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, showSeparatorSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetHasReviewsReviewReviewsHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.reviews.setOnClickListener(handlerOnReviewsClick);
        }
    }
    /**
     * Forwards clicks to the current handler. setValue returns null for a null handler, so a
     * listener without a target is never installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.ReviewsComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.ReviewsComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReviewsClick(arg0); 
        }
    }
}
