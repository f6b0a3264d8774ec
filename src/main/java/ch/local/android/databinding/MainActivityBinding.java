/*
 * Typed handles to the views of the main screen layout, filled in by a generated subclass through
 * the protected constructor. The loading area and the main content area share one view class, so
 * only their field names tell them apart.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import ch.local.android.utilities.views.FrameLayoutDontStealInsets;

/**
 * Base binding for layout main_activity: the drawer layout, the included navigation drawer, the
 * main content area and the loading area. No variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final NavigationDrawerBinding drawerInclude;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayoutDontStealInsets loading;
    @NonNull
    public final FrameLayoutDontStealInsets mainContentArea;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationDrawerBinding drawerInclude
        , DrawerLayout drawerLayout
        , FrameLayoutDontStealInsets loading
        , FrameLayoutDontStealInsets mainContentArea
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerInclude = drawerInclude;
        // Links the included drawer binding to this one, so the data-binding library runs the
        // drawer's pending bindings together with this binding's.
        setContainedBinding(this.drawerInclude);
        this.drawerLayout = drawerLayout;
        this.loading = loading;
        this.mainContentArea = mainContentArea;
    }
}
