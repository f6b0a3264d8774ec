/*
 * Concrete binding for the rate dialog's star row. The constructor maps nine views from the root,
 * clears their tags, and marks everything dirty. The presenter is observed in local field slot 0,
 * so each property change lands in onFieldChange and sets one dirty bit. The handler is only
 * stored. executeBindings snapshots the bits and reads only the presenter values whose bits are
 * set. It then pushes the label text, the rate label resource, the slide listener and five star
 * drawables to the views. Bits: 0x1 presenter, 0x2 handler, 0x4 label, 0x8 rateLabel, 0x10 to
 * 0x100 one to five stars, 0x200 full refresh.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class RateDialogDimensionBindingImpl extends RateDialogDimensionBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings builds the bindings array only
   * from the layout's own bound views.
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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final ch.local.android.utilities.views.LinearLayoutSlide mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  // listeners
  private ch.local.android.databinding.RateDialogDimensionBindingImpl.onValueChangedListenerImpl handlerListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RateDialogDimensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, indices 0 to 8, matching the nine view fields assigned
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RateDialogDimensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved: slot 0, which setPresenter and onFieldChange use for the
    // observable presenter.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag the view carried so that mapBindings could locate it; the same step follows
    // for each of the nine views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ch.local.android.utilities.views.LinearLayoutSlide) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root view, which is how bind(view) later finds the existing
    // binding.
    setRootTag(root);
    // Guarantees that the first executeBindings pass sets every view, including the content
    // descriptions that only a full refresh writes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 appears in every mask that executeBindings tests (0x3fd, 0x221, 0x202 and so on),
        // so every branch runs. Plain assignment is enough because the full refresh already covers
        // every other bit.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or field change until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 19 and 1, which tells the caller that this layout has no
    // such variable.
    boolean variableSet = true;
    // 19: presenter, 1: handler
    if (19 == variableId) {
      setPresenter((ch.local.android.ui.presenter.RatingStarPresenter) variable);
    }
    else if (1 == variableId) {
      setHandler((ch.local.android.databinding.handler.RatingStarHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ch.local.android.ui.presenter.RatingStarPresenter Presenter) {
    // Moves the slot-0 property listener from the previous presenter to this one, so later
    // property changes reach onChangePresenter.
    updateRegistration(0, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x1 is part of every presenter-derived mask, so a new presenter re-reads the label, the
      // rate label and all five star flags.
      mDirtyFlags |= 0x1L;
    }
    // Lets anyone observing this binding's own presenter property know it changed; requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable ch.local.android.databinding.handler.RatingStarHandler Handler) {
    // Unlike the presenter, the handler gets no updateRegistration, so changes inside it are never
    // observed; only replacing it triggers a rebind.
    this.mHandler = Handler;
    synchronized(this) {
      // 0x2 matches only the 0x202 masks, so a new handler rebuilds the slide listener without
      // touching the text or the stars.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, because the constructor passed a count of 1; any other id returns false
    // and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((ch.local.android.ui.presenter.RatingStarPresenter) object, fieldId);
    }
    return false;
  }
  /**
   * Maps presenter property ids to single dirty bits; true makes the base class schedule a rebind,
   * and an unknown fieldId returns false. Example: fieldId 35 sets 0x10, which only mask 0x211
   * matches, so only the first star's drawable is recomputed and set.
   */
  private boolean onChangePresenter(ch.local.android.ui.presenter.RatingStarPresenter Presenter, int fieldId) {
    // whole presenter
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // label
    else if (fieldId == 56) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // rateLabel
    else if (fieldId == 17) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // isAtleastOneStar
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // isAtleastTwoStars
    else if (fieldId == 55) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // isAtleastThreeStars
    else if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // isAtleastFourStars
    else if (fieldId == 38) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // isAtleastFiveStars
    else if (fieldId == 32) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the presenter is null or its bits are clear: stars unfilled, label
    // null, rate label 0.
    boolean presenterIsAtleastFourStars = false;
    android.graphics.drawable.Drawable presenterIsAtleastThreeStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar = null;
    int presenterRateLabel = 0;
    ch.local.android.ui.presenter.RatingStarPresenter presenter = mPresenter;
    ch.local.android.databinding.handler.RatingStarHandler handler = mHandler;
    java.lang.String presenterLabel = null;
    boolean presenterIsAtleastFiveStars = false;
    android.graphics.drawable.Drawable presenterIsAtleastFiveStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar = null;
    android.graphics.drawable.Drawable presenterIsAtleastOneStarMboundView7AndroidDrawableRateStarFullMboundView6AndroidDrawableRateStar = null;
    boolean presenterIsAtleastThreeStars = false;
    boolean presenterIsAtleastOneStar = false;
    boolean presenterIsAtleastTwoStars = false;
    android.graphics.drawable.Drawable presenterIsAtleastTwoStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar = null;
    android.graphics.drawable.Drawable presenterIsAtleastFourStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar = null;
    ch.local.android.databinding.RateDialogDimensionBindingImpl.onValueChangedListenerImpl handlerOnValueChangedListener = null;

    // 0x3fd is every bit except the handler's 0x2, so when only the handler changed, no presenter
    // getter is called.
    if ((dirtyFlags & 0x3fdL) != 0) {


        // Entered on a full refresh, a new presenter, or a change of isAtleastTwoStars (0x20).
        if ((dirtyFlags & 0x221L) != 0) {
                if (presenter != null) {
                    // read presenter.isAtleastTwoStars
                    presenterIsAtleastTwoStars = presenter.isAtleastTwoStars();
                }
            if((dirtyFlags & 0x221L) != 0) {
                if(presenterIsAtleastTwoStars) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read presenter.isAtleastTwoStars ? @drawable/rate_single_star_filled : @drawable/rate_single_star
                presenterIsAtleastTwoStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar = ((presenterIsAtleastTwoStars) ? (getDrawableFromResource(mboundView5, R.drawable.rate_single_star_filled)) : (getDrawableFromResource(mboundView5, R.drawable.rate_single_star)));
        }
        if ((dirtyFlags & 0x211L) != 0) {
                if (presenter != null) {
                    // read presenter.isAtleastOneStar
                    presenterIsAtleastOneStar = presenter.isAtleastOneStar();
                }
            if((dirtyFlags & 0x211L) != 0) {
                if(presenterIsAtleastOneStar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read presenter.isAtleastOneStar ? @drawable/rate_single_star_filled : @drawable/rate_single_star
                presenterIsAtleastOneStarMboundView7AndroidDrawableRateStarFullMboundView6AndroidDrawableRateStar = ((presenterIsAtleastOneStar) ? (getDrawableFromResource(mboundView4, R.drawable.rate_single_star_filled)) : (getDrawableFromResource(mboundView4, R.drawable.rate_single_star)));
        }
        if ((dirtyFlags & 0x209L) != 0) {


                if (presenter != null) {
                    // read presenter.rateLabel
                    presenterRateLabel = presenter.getRateLabel();
                }
        }
        if ((dirtyFlags & 0x205L) != 0) {


                if (presenter != null) {
                    // read presenter.label
                    presenterLabel = presenter.getLabel();
                }
        }
        // 0x301 is the full refresh, a new presenter, or a change of isAtleastFiveStars (0x100).
        if ((dirtyFlags & 0x301L) != 0) {
                if (presenter != null) {
                    // read presenter.isAtleastFiveStars
                    presenterIsAtleastFiveStars = presenter.isAtleastFiveStars();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(presenterIsAtleastFiveStars) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read presenter.isAtleastFiveStars ? @drawable/rate_single_star_filled : @drawable/rate_single_star
                presenterIsAtleastFiveStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar = ((presenterIsAtleastFiveStars) ? (getDrawableFromResource(mboundView8, R.drawable.rate_single_star_filled)) : (getDrawableFromResource(mboundView8, R.drawable.rate_single_star)));
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (presenter != null) {
                    // read presenter.isAtleastFourStars
                    presenterIsAtleastFourStars = presenter.isAtleastFourStars();
                }
            if((dirtyFlags & 0x281L) != 0) {
                if(presenterIsAtleastFourStars) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read presenter.isAtleastFourStars ? @drawable/rate_single_star_filled : @drawable/rate_single_star
                presenterIsAtleastFourStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar = ((presenterIsAtleastFourStars) ? (getDrawableFromResource(mboundView7, R.drawable.rate_single_star_filled)) : (getDrawableFromResource(mboundView7, R.drawable.rate_single_star)));
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (presenter != null) {
                    // read presenter.isAtleastThreeStars
                    presenterIsAtleastThreeStars = presenter.isAtleastThreeStars();
                }
            if((dirtyFlags & 0x241L) != 0) {
                if(presenterIsAtleastThreeStars) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read presenter.isAtleastThreeStars ? @drawable/rate_single_star_filled : @drawable/rate_single_star
                presenterIsAtleastThreeStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar = ((presenterIsAtleastThreeStars) ? (getDrawableFromResource(mboundView6, R.drawable.rate_single_star_filled)) : (getDrawableFromResource(mboundView6, R.drawable.rate_single_star)));
        }
    }

    // Rebuilt only on a full refresh or when the handler bit is set; presenter changes leave the
    // listener alone.
    if ((dirtyFlags & 0x202L) != 0) {

        if (handler != null) {
            // read Handler::onValueChanged
            handlerOnValueChangedListener = ((handlerListener == null) ? (handlerListener = new onValueChangedListenerImpl()) : handlerListener).setValue(handler);
        }
    }
    // The masks here repeat those used for reading, so a view is written only in the same passes
    // in which its value was read.
    if ((dirtyFlags & 0x205L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterLabel);
    }
    if ((dirtyFlags & 0x209L) != 0) {

            // mboundView2 shows the resource text chosen by getRateLabel.
            this.mboundView2.setText(presenterRateLabel);
    }
    if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView3.setOnValueChangedListener(handlerOnValueChangedListener);
    }
    // These descriptions depend on no variable, so they are written only when the full refresh bit
    // 0x200 is set. They are guarded by getBuildSdkInt() returning at least 4.
    if ((dirtyFlags & 0x200L) != 0) {

        if (getBuildSdkInt() >= 4) {
            // The quantity and the format argument are both the star's position. Example: the
            // third star uses getQuantityString(..., 3, 3), which picks the plural form for 3 and
            // inserts 3.
            this.mboundView4.setContentDescription(this.mboundView4.getResources().getQuantityString(R.plurals.accessibility_number_of_stars, 1, 1));
            this.mboundView5.setContentDescription(this.mboundView5.getResources().getQuantityString(R.plurals.accessibility_number_of_stars, 2, 2));
            this.mboundView6.setContentDescription(this.mboundView6.getResources().getQuantityString(R.plurals.accessibility_number_of_stars, 3, 3));
            this.mboundView7.setContentDescription(this.mboundView7.getResources().getQuantityString(R.plurals.accessibility_number_of_stars, 4, 4));
            this.mboundView8.setContentDescription(this.mboundView8.getResources().getQuantityString(R.plurals.accessibility_number_of_stars, 5, 5));
        }
    }
    if ((dirtyFlags & 0x211L) != 0) {

            // Star images map in order: mboundView4 through mboundView8 show the one- through
            // five-star thresholds.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, presenterIsAtleastOneStarMboundView7AndroidDrawableRateStarFullMboundView6AndroidDrawableRateStar);
    }
    if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, presenterIsAtleastTwoStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar);
    }
    if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, presenterIsAtleastThreeStarsMboundView5AndroidDrawableRateStarFullMboundView4AndroidDrawableRateStar);
    }
    if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, presenterIsAtleastFourStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar);
    }
    if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, presenterIsAtleastFiveStarsMboundView9AndroidDrawableRateStarFullMboundView8AndroidDrawableRateStar);
    }
  }
  // Listener Stub Implementations
  public static class onValueChangedListenerImpl implements ch.local.android.utilities.views.LinearLayoutSlide.onValueChangedListener{
    private ch.local.android.databinding.handler.RatingStarHandler value;
    /**
     * Returning null for a null handler lets executeBindings pass null to the slide view instead
     * of a listener with nothing to call.
     */
    public onValueChangedListenerImpl setValue(ch.local.android.databinding.handler.RatingStarHandler value) {
        this.value = value;
        return this.value == null ? null : this;
    }
    @Override
    public void onValueChanged(int p0) {
        // Forwards the value reported by LinearLayoutSlide straight to the handler. It is reached
        // only while a non-null handler is set, because setValue returns null otherwise.
        this.value.onValueChanged(p0);
    }
}
}
