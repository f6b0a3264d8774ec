/*
 * Binds the main activity layout: a CoordinatorLayout root holding a DrawerLayout that includes
 * the navigation_drawer layout as a nested NavigationDrawerBinding, plus content and loading
 * frames found by id. This binding has no variables of its own. Invalidation, the pending check,
 * the lifecycle owner and each rebind pass are all forwarded to the nested drawer binding. Changes
 * reported for local field 0 are treated as drawer changes.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots match mapBindings' count; the include inside slot 1, the DrawerLayout, is
        // named navigation_drawer, stored in slot 2 and inflated from R.layout.navigation_drawer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"navigation_drawer"},
            new int[] {2},
            new int[] {ch.local.android.R.layout.navigation_drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        // These frames carry no expressions, so they are located by id into slots 3 and 4.
        sViewsWithIds.put(ch.local.android.R.id.mainContentArea, 3);
        sViewsWithIds.put(ch.local.android.R.id.loading, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags: 0x1 drawer include, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ch.local.android.databinding.NavigationDrawerBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (ch.local.android.utilities.views.FrameLayoutDontStealInsets) bindings[4]
            , (ch.local.android.utilities.views.FrameLayoutDontStealInsets) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the drawer too means a full invalidation also rebinds its views.
        drawerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the drawer binding still has bindings to run.
        if (drawerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the id and value are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the drawer binding observe with the lifecycle this
        // binding uses.
        drawerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerInclude((ch.local.android.databinding.NavigationDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerInclude(ch.local.android.databinding.NavigationDrawerBinding DrawerInclude, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; other ids return false and request no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not consulted below.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the drawer binding's pending work within this pass, so every pass
        // here refreshes the drawer regardless of which bits were set.
        executeBindingsOn(drawerInclude);
    }
}
