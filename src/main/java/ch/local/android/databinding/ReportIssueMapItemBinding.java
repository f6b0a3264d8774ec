/*
 * Declares the typed binding for the report_issue_map_item layout. It exposes the MapView and the
 * root RelativeLayout, and holds an RIMapData presenter and an RIMapComponent handler for a
 * concrete subclass to bind. Its static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.component.RIMapComponent;
import ch.local.android.reportissue.items.RIMapData;

import com.google.android.gms.maps.MapView;

public abstract class ReportIssueMapItemBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Bindable fields are meant to be written by the subclass setters, which also notify listeners
   * and schedule a rebind; assigning them directly skips both.
   */
  @Bindable
  protected RIMapData mPresenter;

  @Bindable
  protected RIMapComponent mHandler;

  /**
   * _localFieldCount is how many observable inputs the subclass tracks; the view references are
   * located by the subclass and only stored here.
   */
  protected ReportIssueMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.parent = parent;
  }

  public abstract void setPresenter(@Nullable RIMapData presenter);

  @Nullable
  public RIMapData getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RIMapComponent handler);

  @Nullable
  public RIMapComponent getHandler() {
    return mHandler;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static ReportIssueMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReportIssueMapItemBinding>inflateInternal(inflater, R.layout.report_issue_map_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportIssueMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ReportIssueMapItemBinding>inflateInternal(inflater, R.layout.report_issue_map_item, null, false, bindingComponent);
  }

  @NonNull
  public static ReportIssueMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportIssueMapItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from report_issue_map_item, whose layout id lets the
    // library pick the matching binding class.
    return (ReportIssueMapItemBinding)bind(bindingComponent, view, R.layout.report_issue_map_item);
  }
}
