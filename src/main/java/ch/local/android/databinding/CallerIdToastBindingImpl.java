/*
 * Fills the caller-ID toast: the title, category and address texts come from a CallerIdInfo, and
 * the category's visibility follows info.isCategorized. setInfo stores the info, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2. executeBindings reads
 * all four values at once whenever either bit is set. The info is not observed, so changes inside
 * an existing object appear only after setInfo or invalidateAll runs again.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class CallerIdToastBindingImpl extends CallerIdToastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have no binding expressions; they are found by id and stored in slots 4
        // to 7.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.detail_linearlayout, 6);
        sViewsWithIds.put(R.id.dismissArea, 7);
    }

    public CallerIdToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 come from binding tags (root, title, category, address) and 4 to 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallerIdToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the casts map slot 0 to dismiss,
        // 1 to title, 2 to category and 3 to address.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags only on the views that had one; the four views found by id are
        // left unchanged.
        this.address.setTag(null);
        this.category.setTag(null);
        this.dismiss.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask in executeBindings, so the first pass fills every
                // text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it routes to setInfo; anything else returns false.
        if (15 == variableId) {
            setInfo((ch.local.android.calllookup.CallerIdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ch.local.android.calllookup.CallerIdInfo Info) {
        // No updateRegistration call, so later property changes inside Info are not detected here.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field was registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.calllookup.CallerIdInfo info = mInfo;
        // info.isCategorized
        boolean infoIsCategorized = false;
        // info.addressOrNumber
        java.lang.String infoAddressOrNumber = null;
        // info.category
        java.lang.String infoCategory = null;
        // info.title
        java.lang.String infoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info all four locals keep their defaults: the texts become null and
                // category visibility gets false.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.isCategorized
                    infoIsCategorized = info.isCategorized();
                    // read info.category
                    infoCategory = info.getCategory();
                    // read info.addressOrNumber
                    infoAddressOrNumber = info.getAddressOrNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, infoAddressOrNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, infoCategory);
            // The category view gets both its text and its visibility from the same info object.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.category, infoIsCategorized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
