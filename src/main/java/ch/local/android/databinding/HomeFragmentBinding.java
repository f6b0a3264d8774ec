/*
 * Declares the typed binding for the home_fragment layout. It gives direct fields for the fourteen
 * views it names, from the MotionLayout coordinator to the weather and search widgets, plus one
 * bindable handler slot for the fragment. Instances come from the static inflate or bind
 * factories. The concrete subclass fills the view fields in its constructor and implements
 * setHandler to store the fragment and schedule a rebind.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.HomepageFragment2;
import ch.local.android.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Space bottomPadding;

  @NonNull
  public final MotionLayout coordinator;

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

  @Nullable
  @Bindable
  protected HomepageFragment2 mHandler;

  /**
   * Receives every view already located by the subclass and stores each in a final field, so the
   * references never change after construction.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, Space bottomPadding, MotionLayout coordinator,
      ImageView drawerMenuButton, TextView label, ImageView micIcon, RecyclerView recyclerView,
      EditText searchField, ImageView searchIcon, CardView searchWrapper,
      FrameLayout statusBarAnchor, LinearLayout weatherArea, TextView weatherIcon,
      TextView weatherTemperature) {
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
   * Implementations must store into mHandler and request a rebind; getHandler only returns the
   * stored field.
   */
  public abstract void setHandler(@Nullable HomepageFragment2 handler);

  @Nullable
  public HomepageFragment2 getHandler() {
    return mHandler;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is added to it right away.
    return (HomeFragmentBinding)ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return (HomeFragmentBinding)ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, bindingComponent);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a home_fragment layout for the cast to hold.
    return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.home_fragment);
  }
}
