/*
 * Declares the binding for the caller_id_toast layout. Its eight child views are exposed as public
 * final fields, assigned once by the constructor. It also holds a bindable info value, read
 * through getInfo, that a subclass sets. Static factories inflate the layout or bind an existing
 * view; overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CallerIdToastBinding extends ViewDataBinding {
    /**
     * The eight views arrive in this fixed order from the subclass, which casts each one from its
     * mapped binding slot.
     */
    protected CallerIdToastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address, android.widget.TextView category, android.widget.LinearLayout detailLinearlayout, android.widget.LinearLayout dismiss, android.widget.FrameLayout dismissArea, android.widget.ImageView icon, android.widget.LinearLayout line, android.widget.TextView title
) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Each view reference is assigned here and, being final, can never be reassigned.
        this.address = address;
        this.category = category;
        this.detailLinearlayout = detailLinearlayout;
        this.dismiss = dismiss;
        this.dismissArea = dismissArea;
        this.icon = icon;
        this.line = line;
        this.title = title;
    }

    /**
     * The subclass implementation stores the value and schedules a rebind that fills the text
     * views.
     */
    public abstract void setInfo(@Nullable ch.local.android.calllookup.CallerIdInfo Info);
    @Nullable
    public ch.local.android.calllookup.CallerIdInfo getInfo() { return mInfo; }
    @NonNull
    public static CallerIdToastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallerIdToastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates caller_id_toast into the optional root; attachToRoot controls whether the
        // result is added to it.
        return androidx.databinding.ViewDataBinding.<CallerIdToastBinding>inflateInternal(inflater, ch.local.android.R.layout.caller_id_toast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CallerIdToastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallerIdToastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller must place the returned root into a hierarchy.
        return androidx.databinding.ViewDataBinding.<CallerIdToastBinding>inflateInternal(inflater, ch.local.android.R.layout.caller_id_toast, null, false, bindingComponent);
    }
    @NonNull
    public static CallerIdToastBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CallerIdToastBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the caller_id_toast layout id so the library returns the binding class matching
        // that layout.
        return (CallerIdToastBinding)bind(bindingComponent, view, ch.local.android.R.layout.caller_id_toast);
    }

    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.LinearLayout detailLinearlayout;
    /**
     * In CallerIdToastBindingImpl this is binding slot 0, the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout dismiss;
    @NonNull
    public final android.widget.FrameLayout dismissArea;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout line;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Set by setInfo; while it is null the bound texts are null and the category visibility flag
     * is false.
     */
    @Bindable
    protected ch.local.android.calllookup.CallerIdInfo mInfo;
}
