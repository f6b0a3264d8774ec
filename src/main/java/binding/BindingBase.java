package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the current version's bindings: the root view, the dirty flags the mapper sets, and
 * public access to the data-binding steps the mapper runs (find the views, tag the root, rebind).
 */
public abstract class BindingBase extends ViewDataBinding {
    public final View root;
    public long dirtyFlags;

    protected BindingBase(View root) {
        super(null, root, 0);
        this.root = root;
    }

    /** The views of a built layout by their binding tags and by the ids listed in viewsWithIds. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public void bindRoot(View view) {
        setRootTag(view);
    }

    public void rebind() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
