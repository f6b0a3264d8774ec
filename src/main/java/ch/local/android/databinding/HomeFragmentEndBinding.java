/*
 * Holds typed references to the fourteen views of the home_fragment_end layout plus a bindable
 * handler, and offers static entry points that either inflate that layout or attach to an already
 * inflated copy of it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_fragment_end, and both bind overloads end in ViewDataBinding.bind, so the data
 * binding library picks the concrete subclass that is returned. The view fields are fixed once in
 * the constructor; afterwards only the handler can change, through the abstract setHandler.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.HomepageFragment2;
import ch.local.android.R;

public abstract class HomeFragmentEndBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final Space bottomPadding;

    @NonNull
    public final ConstraintLayout coordinator;

    @NonNull
    public final ImageView drawerMenuButton;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final CardView searchWrapper;

    @NonNull
    public final FrameLayout statusBarAnchor;

    @NonNull
    public final LinearLayout weatherArea;

    @NonNull
    public final TextView weatherIcon;

    @NonNull
    public final TextView weatherTemperature;

    /**
     * Handler object exposed to the layout; a subclass writes it in setHandler and getHandler
     * reads it back, so it stays null until one is supplied.
     */
    @Bindable
    protected HomepageFragment2 mHandler;

    /**
     * Stores each view passed in; the subclass resolves them from the inflated hierarchy, and
     * _localFieldCount tells the base class how many observable slots to keep.
     */
    protected HomeFragmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backgroundImage, Space bottomPadding, ConstraintLayout coordinator,
                                     ImageView drawerMenuButton, TextView label, ImageView micIcon,
                                     RecyclerView recyclerView, EditText searchField, ImageView searchIcon,
                                     CardView searchWrapper, FrameLayout statusBarAnchor, LinearLayout weatherArea,
                                     TextView weatherIcon, TextView weatherTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bottomPadding = bottomPadding;
        this.coordinator = coordinator;
        this.drawerMenuButton = drawerMenuButton;
        this.label = label;
        this.micIcon = micIcon;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.searchWrapper = searchWrapper;
        this.statusBarAnchor = statusBarAnchor;
        this.weatherArea = weatherArea;
        this.weatherIcon = weatherIcon;
        this.weatherTemperature = weatherTemperature;
    }

    /**
     * Left to the concrete binding, which decides whether a new handler also marks the binding
     * dirty or requests a rebind.
     */
    public abstract void setHandler(@Nullable HomepageFragment2 handler);

    @Nullable
    public HomepageFragment2 getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component registered with DataBindingUtil; with attachToRoot true the
     * inflated layout is added to root, otherwise root only supplies layout parameters for the new
     * root view.
     */
    @NonNull
    public static HomeFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentEndBinding>inflateInternal(inflater, R.layout.home_fragment_end, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the layout is inflated detached with no parent to resolve
     * its root layout attributes against; the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentEndBinding>inflateInternal(inflater, R.layout.home_fragment_end, null, false, component);
    }

    /**
     * Wraps a view hierarchy already inflated from home_fragment_end instead of inflating a new
     * one.
     */
    @NonNull
    public static HomeFragmentEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentEndBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with this binding's own layout id.
        return (HomeFragmentEndBinding)bind(component, view, R.layout.home_fragment_end);
    }
}
