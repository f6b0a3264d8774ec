/*
 * Binds a presenter's title into the placeholder text and resets the rate image level, tracking
 * what changed in one bit field. setPresenter and change events from the registered presenter set
 * bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes and clears the bits under the
 * lock, then writes only the views whose bits are set. The handler is stored but never read while
 * binding, so setting it raises no bit.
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
import ch.local.android.ui.component.FeedbackPlaceholderComponent;
import ch.local.android.ui.presenter.FeedbackPlaceholderPresenter;

public class DetailListFeedbackPlaceholderRowBindingImpl extends DetailListFeedbackPlaceholderRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null because this layout has no included layouts and no views that must be found by
    // id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView2;

  public DetailListFeedbackPlaceholderRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array by binding tag: slot 0 is the root layout, 1 the rate image
    // and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailListFeedbackPlaceholderRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, which setPresenter fills through updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.imageRate.setTag(null);
    this.mainRowLayout.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first full bind. The all-ones field initializer has already run by this point and
    // is replaced here by just the 0x4 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the bit that marks every expression as stale; the presenter-dependent work
        // also runs because both masks in executeBindings include 0x4.
        mDirtyFlags = 0x4L;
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
    // Id 1 routes to the handler and id 19 to the presenter; any other id returns false, so the
    // caller knows this layout has no such variable.
    if (1 == variableId) {
      setHandler((FeedbackPlaceholderComponent) variable);
    }
    else if (19 == variableId) {
      setPresenter((FeedbackPlaceholderPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable FeedbackPlaceholderComponent Handler) {
    this.mHandler = Handler;
  }
  @Override
  public void setPresenter(@Nullable FeedbackPlaceholderPresenter Presenter) {
    // Moves the observer from the old presenter to the new one, so later property changes on the
    // new presenter reach onFieldChange as local field 0.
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
        return onChangePresenter((FeedbackPlaceholderPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenter(FeedbackPlaceholderPresenter Presenter, int fieldId) {
    // Field id 0 means all properties changed; any other property id returns false and causes no
    // rebind.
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
      // for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackPlaceholderPresenter presenter = mPresenter;
    java.lang.String presenterTitle = null;
    java.lang.String androidResourcesGetStringR0StringTooLessFeedbackPlaceholderTextPresenterTitle = null;

    // Example: after setPresenter the bits are 0x1, so 0x1 & 0x5 is nonzero and the text is
    // rebuilt, while 0x1 & 0x4 is zero and the image level is left alone. After invalidateAll,
    // both blocks run.
    if ((dirtyFlags & 0x5L) != 0) {



        if (presenter != null) {
            // read presenter.title
            presenterTitle = presenter.getTitle();
        }


        // read @string/too_less_feedback_placeholder_text
        androidResourcesGetStringR0StringTooLessFeedbackPlaceholderTextPresenterTitle = mboundView2.getResources().getString(R.string.too_less_feedback_placeholder_text, presenterTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Level 0 is a constant, so it is applied only on a full invalidate.
        this.imageRate.setImageLevel(0);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, androidResourcesGetStringR0StringTooLessFeedbackPlaceholderTextPresenterTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): handler
      flag 2 (0x4L): null
    flag mapping end*/
}
