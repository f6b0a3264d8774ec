/*
 * Concrete drawer binding that copies name, user image and auth text into three views through
 * dirty bits. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * calls requestRebind. executeBindings later takes a snapshot of the flags, clears them, and
 * updates only the views whose own bit or the all-bit 0x8 is set. The static sViewsWithIds table
 * assigns array slots to views that have ids, and the private constructor casts the filled slots
 * into the parent's fields.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 4 to 11 to views that have ids but no bound expressions; slots 0 to 3 are
        // not listed here, and the constructor reads all twelve slots by index, so each number
        // must match its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.navigateHome, 5);
        sViewsWithIds.put(R.id.navigateWeather, 6);
        sViewsWithIds.put(R.id.navigateFavorites, 7);
        sViewsWithIds.put(R.id.navigateRecentCalls, 8);
        sViewsWithIds.put(R.id.navigateAdvancedSearch, 9);
        sViewsWithIds.put(R.id.navigateSettings, 10);
        sViewsWithIds.put(R.id.navigateInfo, 11);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // dirty bits: 0x1 authText, 0x2 userImage, 0x4 name, 0x8 everything
    private long mDirtyFlags = -1L;

    public NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-slot array; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since none of the three variables is observed. Slot 3 becomes
        // navigateAccount and slot 0, the root, becomes navigationView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (ch.local.android.utilities.views.FrameLayoutDontStealInsets) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navigateAccount.setTag(null);
        this.navigationView.setTag(null);
        // setRootTag stores this binding on the root view, after the tags on the bound views are
        // reset to null.
        setRootTag(root);
        // Schedules the first full pass so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because each mask in
                // executeBindings (0x9, 0xa, 0xc) contains that bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not own. A null value for id 22 throws
        // NullPointerException at the (int) unboxing cast.
        boolean variableSet = true;
        // variable ids: 22 authText, 42 userImage, 29 name
        if (22 == variableId) {
            setAuthText((int) variable);
        }
        else if (42 == variableId) {
            setUserImage((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthText(int AuthText) {
        this.mAuthText = AuthText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind merges with other pending requests, so setting all three values before the
        // next frame leads to a single executeBindings pass.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setUserImage(java.lang.String UserImage) {
        this.mUserImage = UserImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under the same lock as the setters, so a bit set
            // during this pass stays for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int authText = mAuthText;
        java.lang.String userImage = mUserImage;
        java.lang.String name = mName;
        // Each mask pairs one variable's bit with the all-bit: 0x9 is authText or everything, 0xa
        // is userImage or everything, and 0xc below is name or everything. Example: after setName
        // alone the flags are 0x4, so only mboundView1 is rewritten.
        long authTextDirty = dirtyFlags & 0x9L;
        long userImageDirty = dirtyFlags & 0xaL;

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if (userImageDirty != 0) {
            ch.local.android.ui.DataBindingExtensions.setRoundImageUrl(this.mboundView2, userImage);
        }
        if (authTextDirty != 0) {
            // The int goes to TextView.setText(int) as a string resource id, so authText must name
            // an existing string resource whenever this runs.
            this.navigateAccount.setText(authText);
        }
    }
}
