/*
 * Keeps a filter list item in sync with its presenter: the title, the frequency and its
 * visibility, and the active indicator. Clicks on the root layout go to the handler. Setters and
 * presenter notifications only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits in one locked step and updates only the views whose bits are set.
 * The presenter is observed as local field 0, while the handler changes only through setHandler.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.prescomp.ResultListFilterListItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterListItemPresenter;

public class ResultListFilterListItemCompBindingImpl extends ResultListFilterListItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView activeIndicator;
    @Nullable
    private OnClickListenerImpl handlerClickListener;
    /**
     * The bits are 0x1 for presenter replaced or fully changed, 0x2 for handler, 0x4 for active
     * visibility and 0x8 for invalidate all. Starting at -1 sets every bit, so the first pass
     * binds all views.
     */
    private long mDirtyFlags = -1L;

    public ResultListFilterListItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views come back from mapBindings: index 0 is the root, 1 the active
        // indicator, 2 the title and 3 the frequency.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultListFilterListItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags used to map the bound views are cleared, so only the root keeps the binding tag set
        // by setRootTag.
        this.rootLayout.setTag(null);
        this.activeIndicator = (ImageView) bindings[1];
        this.activeIndicator.setTag(null);
        this.tvFrequency.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask tested in executeBindings (0x9,
                // 0xa, 0xd) includes it.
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
        // 1: handler
        if (1 == variableId) {
            setHandler((ResultListFilterListItemComponent) variable);
        }
        // 19: presenter
        else if (19 == variableId) {
            setPresenter((ResultListFilterListItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ResultListFilterListItemComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ResultListFilterListItemPresenter Presenter) {
        // Moves the change listener from any previous presenter to this one under local field id
        // 0; passing null only drops the old registration.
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
                return onChangePresenter((ResultListFilterListItemPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and refreshes every presenter-backed view, while activeVisibility (31)
     * sets only 0x4, which touches just the indicator. Any other id returns false, so that
     * notification triggers no rebind.
     */
    private boolean onChangePresenter(ResultListFilterListItemPresenter Presenter, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 31: activeVisibility
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterActiveVisibility = false;
        java.lang.String presenterFrequency = null;
        boolean presenterIsFrequencyVisible = false;
        java.lang.String presenterTitle = null;
        ch.local.android.ui.prescomp.ResultListFilterListItemComponent Handler = mHandler;
        ch.local.android.ui.prescomp.ResultListFilterListItemPresenter Presenter = mPresenter;
        android.view.View.OnClickListener HandlerClickRoot = null;

        // One listener object is created lazily and reused, with only its handler swapped. With a
        // null handler it stays null, and the root's click listener is cleared below.
        if (((dirtyFlags & 0xaL) != 0) && (Handler != null)) {
            // read Handler::onClick
            HandlerClickRoot = (((handlerClickListener == null) ? (handlerClickListener = new OnClickListenerImpl()) : handlerClickListener).setValue(Handler));
        }
        if (((dirtyFlags & 0xdL) != 0)) {


            // Texts and frequency visibility are read only on 0x1 or 0x8. With a null presenter
            // they stay null and false.
            if (((dirtyFlags & 0x9L) != 0) && (Presenter != null)) {
                // read Presenter.frequency
                presenterFrequency = Presenter.getFrequency();
                // read Presenter.title
                presenterTitle = Presenter.getTitle();
                // read Presenter.isFrequencyVisible
                presenterIsFrequencyVisible = Presenter.isFrequencyVisible();
            }
            if (Presenter != null) {
                // read Presenter.activeVisibility
                presenterActiveVisibility = Presenter.getActiveVisibility();
            }
            // read !Presenter.activeVisibility
            presenterActiveVisibility = !presenterActiveVisibility;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(HandlerClickRoot);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            DataBindingExtensions.setViewHidden(this.activeIndicator, presenterActiveVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvFrequency, presenterFrequency);
            DataBindingExtensions.setViewVisibility(this.tvFrequency, presenterIsFrequencyVisible);
            TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ResultListFilterListItemComponent value;
        public OnClickListenerImpl setValue(ResultListFilterListItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
