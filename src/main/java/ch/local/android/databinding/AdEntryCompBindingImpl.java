/*
 * Binds an ad entry layout of four views (a root RelativeLayout and three TextViews) to a
 * presenter and a click handler. Setters store the new object, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and tests
 * them against masks to decide which presenter values to read and which views to update. The
 * presenter is observed through slot 0, so its change notifications come back through
 * onFieldChange and set bits too. mDirtyFlags is the one piece of shared state, and every read or
 * write of it happens inside synchronized(this).
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdEntryCompBindingImpl extends AdEntryCompBinding {

    /**
     * Both null: the layout has no included layouts and no extra views picked up by id, so
     * mapBindings fills the array only from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public AdEntryCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 views indexed by their binding tag;
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdEntryCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the
        // presenter. Index 0 is the root RelativeLayout, and indexes 1 to 3 are the title,
        // subtitle and caption TextViews.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.caption.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x8 and the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each mask in executeBindings (0x9, 0xd, 0xf)
                // includes it; the assignment also drops any bits already pending.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 19 are the only variables this layout takes. Any other id returns false and
        // leaves the binding unchanged.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.AdEntryComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.AdEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.prescomp.AdEntryComponent Handler) {
        // The handler is stored but not observed. Bit 0x2 falls only in mask 0xf, so the next pass
        // rebuilds just the click listener and the clickable state.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.AdEntryPresenter Presenter) {
        // Moves observable slot 0 from the old presenter to the new one, or to nothing on null, so
        // only the current presenter's notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so a new presenter refreshes texts, visibility,
            // foreground and click wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 exists; a change from any other slot is ignored and returns false.
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.AdEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.AdEntryPresenter Presenter, int fieldId) {
        // Field id 0 is a whole-object change and is treated like setting a new presenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
        // Copy and reset happen in one locked step, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitle = null;
        android.graphics.drawable.Drawable presenterGetClickEffectRootContextPresenterIsClickableFalse = null;
        boolean presenterIsCaptionVisible = false;
        java.lang.String presenterSubtitle = null;
        // Reading both fields once keeps the whole pass on one presenter and one handler. The null
        // and false defaults below are what the views receive when either is null.
        ch.local.android.ui.prescomp.AdEntryPresenter presenter = mPresenter;
        boolean presenterIsClickable = false;
        java.lang.String presenterCaption = null;
        boolean presenterIsSubtitleVisible = false;
        ch.local.android.ui.prescomp.AdEntryComponent handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        boolean presenterIsTitleVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {


                    // One listener object is reused across passes. setValue returns null for a
                    // null handler, and no listener is installed then.
                    if (handler != null) {
                        // read handler::onClick
                        handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                    }
                    // isClickable is read under the outer mask because both the click effect and
                    // setOnClick need it.
                    if (presenter != null) {
                        // read presenter.isClickable()
                        presenterIsClickable = presenter.isClickable();
                    }
            if ((dirtyFlags & 0xdL) != 0) {


                    // Example: after only property 4 changes, dirtyFlags is 0x4, and 0x4 & 0xd is
                    // nonzero. The effect drawable is rebuilt from the fresh isClickable value and
                    // the root's context.
                    if (presenter != null) {
                        // read presenter.getClickEffect(Context, boolean, boolean)
                        presenterGetClickEffectRootContextPresenterIsClickableFalse = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
                    }
            }
            // All six text and visibility values are read together whenever the presenter bit or
            // the full-refresh bit is set.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (presenter != null) {
                        // read presenter.title()
                        presenterTitle = presenter.title();
                        // read presenter.isCaptionVisible()
                        presenterIsCaptionVisible = presenter.isCaptionVisible();
                        // read presenter.subtitle()
                        presenterSubtitle = presenter.subtitle();
                        // read presenter.isSubtitleVisible()
                        presenterIsSubtitleVisible = presenter.isSubtitleVisible();
                        // read presenter.isTitleVisible()
                        presenterIsTitleVisible = presenter.isTitleVisible();
                        // read presenter.caption()
                        presenterCaption = presenter.caption();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, presenterCaption);
            // Each TextView gets its text and its own visibility flag from the presenter.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.caption, presenterIsCaptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, presenterSubtitle);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.tvSubtitle, presenterIsSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.tvTitle, presenterIsTitleVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 23

            if(getBuildSdkInt() >= 23) {
                // View.setForeground exists only from API 23. On older devices the click effect is
                // computed but never applied.
                this.mboundView0.setForeground(presenterGetClickEffectRootContextPresenterIsClickableFalse);
            }
        }
        // setOnClick installs the listener on the root and sets its clickable state to
        // presenterIsClickable; with a null handler the listener is null.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.AdEntryComponent value;
        /**
         * Returns null for a null value, so a binding pass installs no listener rather than one
         * forwarding to null.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.AdEntryComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the most recent binding pass.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): presenter field 4
        flag 3 (0x8L): null
    flag mapping end*/
}
