/*
 * Concrete binding for home_fragment_end: it finds the fourteen views by id, keeps a dirty-flag
 * word guarded by the object lock, and accepts a single variable, the handler. The constructor
 * maps the views, tags the root and then calls invalidateAll, so a first pass is scheduled at
 * once. executeBindings later takes and clears the flags; no view here is written from a variable,
 * so a pass only empties the pending state.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.HomepageFragment2;
import ch.local.android.R;

public class HomeFragmentEndBindingImpl extends HomeFragmentEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root coordinator is not listed
        // and is read from bindings[0] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.status_bar_anchor, 2);
        sViewsWithIds.put(R.id.drawerMenuButton, 3);
        sViewsWithIds.put(R.id.weatherArea, 4);
        sViewsWithIds.put(R.id.weatherTemperature, 5);
        sViewsWithIds.put(R.id.weatherIcon, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.search_wrapper, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.search_field, 10);
        sViewsWithIds.put(R.id.mic_icon, 11);
        sViewsWithIds.put(R.id.bottomPadding, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }

    public HomeFragmentEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen id-mapped views, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeFragmentEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, which is why onFieldChange
        // can only return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Space) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[10]
            , (ImageView) bindings[9]
            , (CardView) bindings[8]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root view so a later bind on the same view can find it.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by 0x2, which keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 1, so a caller setting a variable this layout does
        // not declare learns it was ignored.
        boolean variableSet = true;
        // 1: handler variable id
        if (1 == variableId) {
            setHandler((HomepageFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable HomepageFragment2 Handler) {
        // Only stores the reference; no flag is set and no rebind requested, and executeBindings
        // reads no variable either.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock so a flag set by another thread lands either
        // in this pass or the next; the copy itself is not read further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
