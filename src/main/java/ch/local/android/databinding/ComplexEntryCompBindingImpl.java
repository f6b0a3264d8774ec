/*
 * Keeps a list-entry layout in sync with a ComplexEntryPresenter and routes its clicks to a
 * ComplexEntryComponent. Setting either variable, or a change the presenter reports, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock, reads only the presenter values those bits call for, and writes them to the
 * views. Bit 0x1 is the presenter, 0x2 the handler, 0x4 presenter property 4 and 0x8 a full
 * invalidate, so each group of views is refreshed only when a bit that feeds it is set.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.prescomp.ComplexEntryComponent;
import ch.local.android.ui.prescomp.ComplexEntryPresenter;

public class ComplexEntryCompBindingImpl extends ComplexEntryCompBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView4, this view takes the click effect as its foreground and the
     * handler's click listener, so both areas react alike.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ComplexEntryCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into an 11-slot array, and the private
        // constructor casts indexes 0 through 10 to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComplexEntryCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot setPresenter
        // registers the presenter in. Each array index must line up with the super constructor's
        // parameter order, since several parameters share a view type and a swap would bind the
        // wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.averageRating.setTag(null);
        this.badgeIcon.setTag(null);
        this.mbaFavoriteDesc.setTag(null);
        this.mbaFavoriteImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.reviewCount.setTag(null);
        this.tvCaption.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone makes every mask below match, so the next
                // pass rewrites all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 1 are the same ids that setPresenter and setHandler pass to
        // notifyPropertyChanged. A variable of the wrong type for its id fails with a
        // ClassCastException. An unknown id stores nothing and returns false.
        if (19 == variableId) {
            setPresenter((ComplexEntryPresenter) variable);
        }
        else if (1 == variableId) {
            setHandler((ComplexEntryComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ComplexEntryPresenter Presenter) {
        // Registering the presenter in local slot 0 makes its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ComplexEntryComponent Handler) {
        // The handler is not registered for observation, so only a new call to this setter changes
        // the click target. Bit 0x2 on its own reruns just the click wiring.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ComplexEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ComplexEntryPresenter Presenter, int fieldId) {
        // Id 0 means the whole presenter changed and sets the same bit as setPresenter. Id 4 sets
        // 0x4, which refreshes only the click effect and click wiring. Returning true makes the
        // base class schedule a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step lets setters running meanwhile add bits
        // for the next pass without this pass clearing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplexEntryPresenter presenter = mPresenter;
        ComplexEntryComponent handler = mHandler;
        // These defaults are what the views get when the presenter is null: no text, every
        // visibility flag false, rating level 0 and no click effect.
        java.lang.String presenterRatingCaption = null;
        android.graphics.drawable.Drawable presenterFavoritedImage = null;
        java.lang.String presenterSubtitle = null;
        boolean presenterIsBadgeVisible = false;
        boolean presenterIsSubtitleVisible = false;
        java.lang.String presenterFavoritesCaption = null;
        java.lang.Boolean presenterFavorited = null;
        java.lang.String presenterBadgeUrl = null;
        java.lang.String presenterFavoritesCaptionDescription = null;
        java.lang.String presenterStarsContentDescription = null;
        boolean presenterIsAverageRatingVisible = false;
        boolean presenterIsTitleVisible = false;
        java.lang.String presenterTitle = null;
        boolean presenterIsCaptionVisible = false;
        java.lang.String presenterCaption = null;
        int presenterRatingsLevel = 0;
        boolean presenterIsRatingCaptionVisible = false;
        boolean presenterIsFavoritedVisible = false;
        boolean presenterIsFavoritesCaptionVisible = false;
        boolean presenterIsClickable = false;
        android.graphics.drawable.Drawable presenterClickEffect = null;
        java.lang.String presenterRatingCaptionIter = null;
        java.lang.String presenterFavoritesCaptionIterFavoritesCaption = null;
        boolean presenterFavoritedUnboxed = false;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Text, images, visibility and content descriptions depend only on bits 0x1 and 0x8,
            // so a property-4 change or a handler change skips them. The heart drawable is still
            // chosen with a null presenter: safeUnbox turns the null favorited into false, which
            // picks the plain heart.
            if ((dirtyFlags & 0x9L) != 0) {

                if (presenter != null) {
                    // read presenter.ratingCaption()
                    presenterRatingCaption = presenter.ratingCaption();
                    // read presenter.subtitle()
                    presenterSubtitle = presenter.subtitle();
                    // read presenter.isBadgeVisible()
                    presenterIsBadgeVisible = presenter.isBadgeVisible();
                    // read presenter.isSubtitleVisible()
                    presenterIsSubtitleVisible = presenter.isSubtitleVisible();
                    // read presenter.favoritesCaption()
                    presenterFavoritesCaption = presenter.favoritesCaption();
                    // read presenter.favorited()
                    presenterFavorited = presenter.favorited();
                    // read presenter.favoritesCaptionDescription()
                    presenterFavoritesCaptionDescription = presenter.favoritesCaptionDescription();
                    // read presenter.badgeUrl()
                    presenterBadgeUrl = presenter.badgeUrl();
                    // read presenter.starsContentDescription()
                    presenterStarsContentDescription = presenter.starsContentDescription();
                    // read presenter.isAverageRatingVisible()
                    presenterIsAverageRatingVisible = presenter.isAverageRatingVisible();
                    // read presenter.title()
                    presenterTitle = presenter.title();
                    // read presenter.isCaptionVisible()
                    presenterIsCaptionVisible = presenter.isCaptionVisible();
                    // read presenter.ratingsLevel()
                    presenterRatingsLevel = presenter.ratingsLevel();
                    // read presenter.isRatingCaptionVisible()
                    presenterIsRatingCaptionVisible = presenter.isRatingCaptionVisible();
                    // read presenter.isFavoritedVisible()
                    presenterIsFavoritedVisible = presenter.isFavoritedVisible();
                    // read presenter.isFavoritesCaptionVisible()
                    presenterIsFavoritesCaptionVisible = presenter.isFavoritesCaptionVisible();
                    // read presenter.isTitleVisible()
                    presenterIsTitleVisible = presenter.isTitleVisible();
                    // read presenter.caption()
                    presenterCaption = presenter.caption();
                }


                // read String.valueOf(presenter.ratingCaption())
                presenterRatingCaptionIter = java.lang.String.valueOf(presenterRatingCaption);
                // read String.valueOf(presenter.favoritesCaption())
                presenterFavoritesCaptionIterFavoritesCaption = java.lang.String.valueOf(presenterFavoritesCaption);
                // read ViewDataBinding.safeUnbox(presenter.favorited())
                presenterFavoritedUnboxed = ViewDataBinding.safeUnbox(presenterFavorited);
            if((dirtyFlags & 0x9L) != 0) {
                if(presenterFavoritedUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read presenter.favorited() ? fav_heart_highlighted_resultlist : fav_heart_resultlist
                presenterFavoritedImage = getDrawableFromResource(this.mbaFavoriteImage, presenterFavoritedUnboxed ? R.drawable.fav_heart_highlighted_resultlist : R.drawable.fav_heart_resultlist);
            }

            // isClickable is read on every pass, even a handler-only one, so setOnClick below gets
            // the presenter's current value instead of the false default.
            if (presenter != null) {
                // read presenter.isClickable()
                presenterIsClickable = presenter.isClickable();
            }
            // A single listener is kept in mHandlerOnClickAndroidViewViewOnClickListener and
            // repointed at each new handler, so rebinding allocates no new listener. With a null
            // handler the local stays null and the views get no listener.
            if (handler != null) {
                // reuse the cached listener and point it at the current handler
                handlerOnClickAndroidViewViewOnClickListener = (mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(handler) : mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
            }
            // Mask 0xd combines 0x1, 0x4 and 0x8, so a handler-only change (0x2) keeps the old
            // effect. For example, a presenter reporting id 4 sets 0x4, 0x4 & 0xd is 4, and the
            // drawable is fetched again with the latest isClickable.
            if ((dirtyFlags & 0xdL) != 0 && presenter != null) {
                // read presenter.getClickEffect(getRoot().getContext(),presenter.isClickable(),false)
                presenterClickEffect = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (getBuildSdkInt() >= 4) {

                    // api target 4
                    this.averageRating.setContentDescription(presenterStarsContentDescription);
                    this.mbaFavoriteDesc.setContentDescription(presenterFavoritesCaptionDescription);
            }

            this.averageRating.setImageLevel(presenterRatingsLevel);
            DataBindingExtensions.setViewVisibility(this.averageRating, presenterIsAverageRatingVisible);
            DataBindingExtensions.setViewVisibility(this.badgeIcon, presenterIsBadgeVisible);
            DataBindingExtensions.setImageUrl(this.badgeIcon, presenterBadgeUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            // Only the two caption strings pass through String.valueOf; title, subtitle and
            // caption reach setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbaFavoriteDesc, presenterFavoritesCaptionIterFavoritesCaption);
            DataBindingExtensions.setViewVisibility(this.mbaFavoriteDesc, presenterIsFavoritesCaptionVisible);
            this.mbaFavoriteImage.setImageDrawable(presenterFavoritedImage);
            DataBindingExtensions.setViewVisibility(this.mbaFavoriteImage, presenterIsFavoritedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, presenterRatingCaptionIter);
            DataBindingExtensions.setViewVisibility(this.reviewCount, presenterIsRatingCaptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, presenterCaption);
            DataBindingExtensions.setViewVisibility(this.tvCaption, presenterIsCaptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, presenterSubtitle);
            DataBindingExtensions.setViewVisibility(this.tvSubtitle, presenterIsSubtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
            DataBindingExtensions.setViewVisibility(this.tvTitle, presenterIsTitleVisible);
        }
        // View.setForeground exists only from API level 23, so on older devices the two
        // RelativeLayouts keep whatever foreground they had.
        if (((dirtyFlags & 0xdL) != 0) && (getBuildSdkInt() >= 23)) {

                // api target 23

                this.mboundView1.setForeground(presenterClickEffect);
                this.mboundView4.setForeground(presenterClickEffect);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both areas share the one listener, so a tap on either reaches the same handler, and
            // each area's clickability follows isClickable.
            ViewBindingAdapter.setOnClick(this.mboundView1, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
            ViewBindingAdapter.setOnClick(this.mboundView4, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }
    /**
     * Adapts a ComplexEntryComponent to View.OnClickListener. setValue returns null for a null
     * handler, so the caller can hand that result straight to the view as no listener. onClick
     * forwards the tapped view to the handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ComplexEntryComponent value;
        public OnClickListenerImpl setValue(ComplexEntryComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
