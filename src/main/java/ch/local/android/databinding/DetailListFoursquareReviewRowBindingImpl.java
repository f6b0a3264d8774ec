/*
 * Copies a review presenter's body, footer and image URL into the description text, the hint text
 * and a round image. It tracks changes with two bits: 0x1 for presenter changes and 0x2 for a full
 * invalidate. setPresenter and whole-object change events from the observed presenter set 0x1.
 * executeBindings swaps the bits out under the lock, reads all three values once and writes all
 * three views together.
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

import ch.local.android.R;
import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.presenter.FourSquareReviewPresenter;

public class DetailListFoursquareReviewRowBindingImpl extends DetailListFoursquareReviewRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // mainRowLayout has an id but no binding expression, so it is mapped by id into slot 4 rather
    // than found by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainRowLayout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public DetailListFoursquareReviewRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root layout, 1 the image, 2 the description, 3 the hint and 4 the
    // id-mapped row layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DetailListFoursquareReviewRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.detailListDescription.setTag(null);
    this.hint.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit, which the 0x3 masks include, so the first bind writes
        // every view.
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
    // Only id 19 belongs to this layout; any other id returns false.
    if (19 == variableId) {
      setPresenter((FourSquareReviewPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable FourSquareReviewPresenter Presenter) {
    // Moves the observer to the new presenter, so its later changes arrive in onFieldChange as
    // local field 0.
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
        return onChangePresenter((FourSquareReviewPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(FourSquareReviewPresenter Presenter, int fieldId) {
    // Only the all-properties id 0 triggers a rebind; a change reported for a single property id
    // returns false and leaves the views as they are.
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
      // Snapshots and clears the bits under the lock, so changes made while binding set fresh bits
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.local.android.ui.presenter.FourSquareReviewPresenter presenter = mPresenter;
    java.lang.String presenterImageUrl = null;
    java.lang.String presenterFooter = null;
    java.lang.String presenterBody = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no presenter, all three values stay null and are written to the views as null.
        if (presenter != null) {
            // read presenter.imageUrl
            presenterImageUrl = presenter.getImageUrl();
            // read presenter.footer
            presenterFooter = presenter.getFooter();
            // read presenter.body
            presenterBody = presenter.getBody();
        }
    }
    // Uses the same 0x3 mask as the read block, so a value is written only after it has been read
    // in this pass.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.detailListDescription, presenterBody);
        TextViewBindingAdapter.setText(this.hint, presenterFooter);
        DataBindingExtensions.setRoundImageUrl(this.mboundView1, presenterImageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
