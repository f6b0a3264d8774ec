/*
 * Wraps a FABMenuListView together with a dimming background view and sits between the list and an
 * optional outer listener. It registers itself as the list's listener, shows the dim view when the
 * menu opens and hides it when the menu closes, and forwards all three callbacks onward. Tapping
 * the dim view closes the menu.
 */
package ch.local.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ch.local.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class FABMenuView extends FrameLayout implements FABMenuListView.FabMenuListListener {
    private View dimBackground;
    private FABMenuListView menuList;
    private FABMenuListView.FabMenuListListener listener;

    public FABMenuView(Context context) {
        super(context);
        init();
    }

    public FABMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FABMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public FABMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setListener(FABMenuListView.FabMenuListListener listener) {
        this.listener = listener;
    }

    public FABMenuListView.FabMenuListListener getListener() {
        return this.listener;
    }

    public FloatingActionButton getMainFloatingActionButton() {
        return menuList.getFab();
    }

    private void init() {
        inflate(getContext(), R.layout.fab_menu, this);
        dimBackground = findViewById(R.id.dim_background);
        // hideMenu reports onCloseMenuList back to this view, which hides the background again and
        // notifies the outer listener, so a tap here is reported like a close from the button.
        dimBackground.setOnClickListener((v) -> {
            hideBackground();
            menuList.hideMenu();
        });
        menuList = (FABMenuListView) findViewById(R.id.fab_menu_list);
        // This must follow the lookup; from here on, every open, close and action click of the
        // list passes through this view.
        menuList.setListener(this);
    }

    public void insert(List<View> items) {
        // The list's rule applies here too: each item must be a FABMenuListItemView.
        menuList.insert(items);
    }

    private void showBackground() {
        dimBackground.setVisibility(VISIBLE);
    }

    private void hideBackground() {
        dimBackground.setVisibility(GONE);
    }

    @Override
    public void onCloseMenuList() {
        hideBackground();
        if (this.listener != null) {
            listener.onCloseMenuList();
        }
    }

    @Override
    public void onOpenMenuList() {
        showBackground();
        if (this.listener != null) {
            listener.onOpenMenuList();
        }
    }

    @Override
    public void onFabActionClicked() {
        if (this.listener != null) {
            listener.onFabActionClicked();
        }
    }
}
