/*
 * Declares the view references and bindable variables for the search_fragment layout, and the
 * static entry points that produce a binding for it. The inflate overloads inflate
 * R.layout.search_fragment through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that is already inflated; each casts its result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The presenter and handler are written by the subclass's
 * setters and read back through the getters here.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.SearchHandler;
import ch.local.android.SearchPresenter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * Protected so that the implementing subclass can assign it in its setter and read it while
   * binding.
   */
  @Bindable
  protected SearchPresenter mPresenter;

  @Bindable
  protected SearchHandler mHandler;

  /**
   * View fields are final and are set once in the constructor from views the subclass has already
   * found in the inflated layout.
   */
  @NonNull
  public final FrameLayout anchor;

  @NonNull
  public final RecyclerView componentView;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ImageView eraseIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CardView searchWrapper;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The
   * views arrive already cast from the subclass's bindings array.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout anchor, RecyclerView componentView, ConstraintLayout coordinator,
      ImageView eraseIcon, FloatingActionButton fab, ImageView micIcon, EditText searchField,
      ImageView searchIcon, CardView searchWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.componentView = componentView;
    this.coordinator = coordinator;
    this.eraseIcon = eraseIcon;
    this.fab = fab;
    this.micIcon = micIcon;
    this.searchField = searchField;
    this.searchIcon = searchIcon;
    this.searchWrapper = searchWrapper;
  }

  /**
   * Abstract, so that the subclass can record the change and schedule a rebind as well as store
   * the field.
   */
  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @Nullable
  public SearchPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable SearchHandler handler);

  @Nullable
  public SearchHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both paths inflate the same layout the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the search_fragment layout id and casts it to this
    // type.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
