/*
 * Declares the typed handle for the detail_list2 layout: public references to its 21 bound views,
 * from the app bar and collapsing toolbar to the scroller, loading screen and title texts. It also
 * declares three bindable variables: a DetailEntryFabPresenter, a DetailEntryHeaderPresenter and a
 * PhoneBookDetailFragment as handler. Callers get an instance from the static inflate and bind
 * factories and then supply values through the setters, which are abstract here and leave storing
 * and rebinding to a subclass.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.PhoneBookDetailFragment;
import ch.local.android.R;
import ch.local.android.ui.presenter.DetailEntryFabPresenter;
import ch.local.android.ui.presenter.DetailEntryHeaderPresenter;

public abstract class DetailList2Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout detailList;
    @NonNull
    public final android.widget.FrameLayout fabContentArea;
    @NonNull
    public final android.widget.RelativeLayout gradientOverlay;
    @NonNull
    public final android.view.View headerLine;
    @NonNull
    public final android.widget.ImageView imageRate;
    @NonNull
    public final android.widget.FrameLayout loadingScreen;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.LinearLayout mainRowLayout;
    @NonNull
    public final android.widget.LinearLayout noAdsText;
    @NonNull
    public final android.widget.TextView occupation;
    @NonNull
    public final android.widget.TextView openClose;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroller;
    @NonNull
    public final android.widget.ImageView smallLogo;
    @NonNull
    public final android.widget.TextView sourceAttributionText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected DetailEntryFabPresenter mFab;
    /**
     * Unlike the two presenter variables, the handler is typed as the PhoneBookDetailFragment
     * class itself.
     */
    @Bindable
    protected PhoneBookDetailFragment mHandler;
    @Bindable
    protected DetailEntryHeaderPresenter mHeader;

    /**
     * The views arrive in alphabetical order of their field names and are stored one to one. A
     * subclass must keep exactly this order: five parameters are ImageView, five are TextView and
     * three are LinearLayout, so a swap would still compile but bind the wrong view.
     */
    protected DetailList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageView backgroundImage
        , android.widget.ImageView badgeIcon
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout detailList
        , android.widget.FrameLayout fabContentArea
        , android.widget.RelativeLayout gradientOverlay
        , android.view.View headerLine
        , android.widget.ImageView imageRate
        , android.widget.FrameLayout loadingScreen
        , android.widget.ImageView logo
        , android.widget.LinearLayout mainRowLayout
        , android.widget.LinearLayout noAdsText
        , android.widget.TextView occupation
        , android.widget.TextView openClose
        , androidx.core.widget.NestedScrollView scroller
        , android.widget.ImageView smallLogo
        , android.widget.TextView sourceAttributionText
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // _localFieldCount is passed on unchanged and tells the base class how many observed slots
        // the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backgroundImage = backgroundImage;
        this.badgeIcon = badgeIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.detailList = detailList;
        this.fabContentArea = fabContentArea;
        this.gradientOverlay = gradientOverlay;
        this.headerLine = headerLine;
        this.imageRate = imageRate;
        this.loadingScreen = loadingScreen;
        this.logo = logo;
        this.mainRowLayout = mainRowLayout;
        this.noAdsText = noAdsText;
        this.occupation = occupation;
        this.openClose = openClose;
        this.scroller = scroller;
        this.smallLogo = smallLogo;
        this.sourceAttributionText = sourceAttributionText;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * Each getter returns its protected field as last stored. Nothing in this class assigns those
     * fields, so what the getters return depends entirely on the subclass setters.
     */
    public abstract void setFab(@Nullable DetailEntryFabPresenter Fab);
    @Nullable
    public DetailEntryHeaderPresenter getHeader() {
        return mHeader;
    }
    public abstract void setHeader(@Nullable DetailEntryHeaderPresenter Header);
    @Nullable
    public DetailEntryFabPresenter getFab() {
        return mFab;
    }
    public abstract void setHandler(@Nullable PhoneBookDetailFragment Handler);
    @Nullable
    public PhoneBookDetailFragment getHandler() {
        return mHandler;
    }
    /**
     * This overload uses the default component from DataBindingUtil. attachToRoot decides whether
     * the layout is added to root or only takes its layout parameters from it.
     */
    @NonNull
    public static DetailList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailList2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflating without a parent leaves the layout detached and without layout parameters from a
     * parent.
     */
    @NonNull
    public static DetailList2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailList2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DetailList2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list2, null, false, bindingComponent);
    }
    /**
     * bind turns a view already inflated from detail_list2 into this type, and the cast assumes
     * that layout.
     */
    @NonNull
    public static DetailList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and pass it to the base class
     * unchanged, together with R.layout.detail_list2.
     */
    @NonNull
    @Deprecated
    public static DetailList2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DetailList2Binding)bind(bindingComponent, view, R.layout.detail_list2);
    }
}
