/*
 * Locates fourteen views of home_fragment once in the constructor and keeps a single expression
 * live, routing clicks on the search wrapper card to the handler's toSearch method. setHandler
 * sets bit 0x1 and requests a rebind, and executeBindings consumes the bits and rewires the
 * listener. No observable is registered, so only a new handler, not a change inside it, triggers
 * work.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.HomepageFragment2;
import ch.local.android.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are mapped to fixed slots 2 to 13 of the bindings array.
        // Slots 0 and 1 are left for the coordinator and the search wrapper, which mapBindings
        // finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 2);
        sViewsWithIds.put(R.id.status_bar_anchor, 3);
        sViewsWithIds.put(R.id.drawerMenuButton, 4);
        sViewsWithIds.put(R.id.weatherArea, 5);
        sViewsWithIds.put(R.id.weatherTemperature, 6);
        sViewsWithIds.put(R.id.weatherIcon, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.search_field, 10);
        sViewsWithIds.put(R.id.mic_icon, 11);
        sViewsWithIds.put(R.id.bottomPadding, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerToSearchOnClickListener;

    public HomeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 equals the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Space) bindings[12]
            , (MotionLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[10]
            , (ImageView) bindings[9]
            , (CardView) bindings[1]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
        );
        // Only the two tag-located views get their tags cleared; the id-mapped views keep their
        // ids.
        this.coordinator.setTag(null);
        this.searchWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which the 0x3 mask in executeBindings covers, so the first pass
                // wires the listener even before any handler is set.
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
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.HomepageFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable HomepageFragment2 Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.HomepageFragment2 handler = mHandler;
        android.view.View.OnClickListener handlerToToSearchAndroidViewViewOnClickListener = null;

        // Mask 0x3 is handler or invalidateAll. A non-null handler reuses one cached
        // OnClickListenerImpl repointed at it; a null handler yields a null listener, which clears
        // the card's click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // read handler::toSearch
                handlerToToSearchAndroidViewViewOnClickListener = (((handler) != (null))) ? (((mHandlerToSearchOnClickListener == null) ? (mHandlerToSearchOnClickListener = new OnClickListenerImpl()) : mHandlerToSearchOnClickListener).setValue(handler)) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchWrapper.setOnClickListener(handlerToToSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.HomepageFragment2 value;
        public OnClickListenerImpl setValue(ch.local.android.HomepageFragment2 value) {
            this.value = value;
            // Returns this only for a non-null value, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reads value at click time, so repointing through setValue redirects clicks on the
            // listener already set.
            this.value.toSearch(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
