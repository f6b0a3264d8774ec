/*
 * Binds a Foursquare ratings row. The content root gets a click listener that forwards to the
 * handler, the wrapper's visibility follows the group's isReady value, and a separator view's
 * visibility follows showSeparator. Each setter sets its own bit (group 0x1, handler 0x2,
 * showSeparator 0x4), an isReady change on the observed group sets 0x8, and invalidateAll sets
 * 0x10. executeBindings swaps the bits out under the lock and, for each view, tests a mask of the
 * bits it depends on, so a change touches only the views it affects.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.component.FourSquareRatingsComponent;
import ch.local.android.ui.presenter.FourSquareRatingsPresenter;

public class DetailListFoursquareGroupRowBindingImpl extends DetailListFoursquareGroupRowBinding {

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
  private final View mboundView1;
  // listeners
  @Nullable
  private DetailListFoursquareGroupRowBindingImpl.OnClickListenerImpl mHandlerOnFourSquareRatingClickAndroidViewViewOnClickListener;

  public DetailListFoursquareGroupRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots by binding tag: 0 is the wrapper root, 1 the separator view and 2 the content
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailListFoursquareGroupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which setGroup fills through updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.contentRoot.setTag(null);
    this.foursquareWrapper.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit; every mask in executeBindings includes 0x10, so all
        // three views are rewritten.
        mDirtyFlags = 0x10L;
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
    // Ids 1, 16 and 52 route to handler, group and showSeparator; any other id returns false.
    if (1 == variableId) {
      setHandler((FourSquareRatingsComponent) variable);
    }
    else if (16 == variableId) {
      setGroup((FourSquareRatingsPresenter) variable);
    }
    else if (52 == variableId) {
      setShowSeparator((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable FourSquareRatingsComponent Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setGroup(@Nullable FourSquareRatingsPresenter Group) {
    // Moves the property observer to the new group, so its later changes arrive in onFieldChange
    // as local field 0.
    updateRegistration(0, Group);
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setShowSeparator(@Nullable Boolean ShowSeparator) {
    this.mShowSeparator = ShowSeparator;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGroup((FourSquareRatingsPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGroup(FourSquareRatingsPresenter Group, int fieldId) {
    // Field id 0 means all properties changed and raises the group bit. Field 43 is the isReady
    // property and raises only 0x8, which only the wrapper visibility depends on.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so changes made while binding set new bits
      // for the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.local.android.ui.component.FourSquareRatingsComponent handler = mHandler;
    boolean groupIsReady = false;
    DetailListFoursquareGroupRowBindingImpl.OnClickListenerImpl handlerOnFourSquareRatingClickAndroidViewViewOnClickListener = null;
    boolean showSeparatorSafeUnboxShowSeparator = false;
    ch.local.android.ui.presenter.FourSquareRatingsPresenter group = mGroup;
    java.lang.Boolean showSeparator = mShowSeparator;

    // Example: setHandler leaves 0x2. Then 0x2 & 0x12 is nonzero while 0x2 & 0x19 and 0x2 & 0x14
    // are both zero, so only the click listener is rebuilt.
    if ((dirtyFlags & 0x12L) != 0) {



        // With a null handler, the listener stays null, and the content root's click listener is
        // cleared below.
        if (handler != null) {
            // read handler::onFourSquareRatingClick
            handlerOnFourSquareRatingClickAndroidViewViewOnClickListener = (((mHandlerOnFourSquareRatingClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFourSquareRatingClickAndroidViewViewOnClickListener = new DetailListFoursquareGroupRowBindingImpl.OnClickListenerImpl()) : mHandlerOnFourSquareRatingClickAndroidViewViewOnClickListener).setValue(handler));
        }
    }
    // Example: an isReady change on the group leaves 0x8, which matches only this mask, so only
    // the wrapper visibility is recomputed. With no group, false is passed.
    if ((dirtyFlags & 0x19L) != 0) {



        if (group != null) {
            // read group.isReady
            groupIsReady = group.isReady();
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {



            // read ViewDataBinding.safeUnbox(showSeparator)
            showSeparatorSafeUnboxShowSeparator = ViewDataBinding.safeUnbox(showSeparator);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.contentRoot.setOnClickListener(handlerOnFourSquareRatingClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        DataBindingExtensions.setViewVisibility(this.foursquareWrapper, groupIsReady);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        DataBindingExtensions.setViewVisibility(this.mboundView1, showSeparatorSafeUnboxShowSeparator);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The click target, replaced on each bind that sees a non-null handler.
       */
      private ch.local.android.ui.component.FourSquareRatingsComponent value;
      public OnClickListenerImpl setValue(ch.local.android.ui.component.FourSquareRatingsComponent value) {
          this.value = value;
          // Returns null for a null target, so the caller can pass the result straight to
          // setOnClickListener and clear the listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the handler.
        this.value.onFourSquareRatingClick(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): group
      flag 1 (0x2L): handler
      flag 2 (0x4L): showSeparator
      flag 3 (0x8L): group.isReady
      flag 4 (0x10L): null
    flag mapping end*/
}
