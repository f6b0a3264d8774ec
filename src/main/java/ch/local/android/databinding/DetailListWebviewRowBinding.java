/*
 * Declares the binding for the web view row layout, which exposes only its WebView and has no
 * bindable variables. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.detail_list_webview_row and casts to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class DetailListWebviewRowBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the WebView it located in the layout, together with its count of observed
   * objects.
   */
  protected DetailListWebviewRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static DetailListWebviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListWebviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return (DetailListWebviewRowBinding)ViewDataBinding.<DetailListWebviewRowBinding>inflateInternal(inflater, R.layout.detail_list_webview_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailListWebviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListWebviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent, so attaching the view is left to the caller.
    return (DetailListWebviewRowBinding)ViewDataBinding.<DetailListWebviewRowBinding>inflateInternal(inflater, R.layout.detail_list_webview_row, null, false, bindingComponent);
  }

  @NonNull
  public static DetailListWebviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListWebviewRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (DetailListWebviewRowBinding)bind(bindingComponent, view, R.layout.detail_list_webview_row);
  }
}
