/*
 * Binds a checkable menu item to an entry's favorite state. A click flips the state at once,
 * updates the icon, sends the change to the server and fires analytics events. The FavoriteInfo
 * flag and the item's checked flag are kept equal, and a server error flips both back.
 */
package ch.local.android.utilities;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;
import android.view.MenuItem;

import androidx.core.content.res.ResourcesCompat;

import ch.local.android.backend.ExtApiLoader;
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics;
import ch.local.android.ui.presenter.FavoriteInfo;

import java.util.HashMap;

public class FavoriteUtil implements MenuItem.OnMenuItemClickListener {

    private static final String TAG = Utilities.getLogName(FavoriteUtil.class);

    private MenuItem item;
    private FavoriteInfo info;
    private Activity activity;
    private int drawable;

    /**
     * Registers itself as the click listener and applies the stored favorite state immediately, so
     * the icon is correct before any click.
     */
    public FavoriteUtil(Activity activity, FavoriteInfo info, MenuItem item, int drawable) {
        this.activity = activity;
        this.item = item;
        this.info = info;
        this.drawable = drawable;
        this.item.setCheckable(true);
        this.item.setOnMenuItemClickListener(this);
        setFavorite(info.isFavorite());
    }

    private void updateServer(final boolean addFavorite) {

        // On success only the icon is refreshed. On error the flip made in onMenuItemClick is
        // undone on both info and item, and then the icon is refreshed.
        ExtApiLoader.getInstance().setFavorite(info.getEntryId(), addFavorite, (response, userTag) -> updateCheckedState() , error -> {
            info.setFavorite(!info.isFavorite());
            item.setChecked(!item.isChecked());
            updateCheckedState();
        });
    }

    public boolean isFavorite() {
        return info.isFavorite();
    }

    public void setFavorite(boolean favorite) {
        info.setFavorite(favorite);
        item.setChecked(favorite);
        updateCheckedState();
    }

    public void updateCheckedState() {

        // The drawable resource must be a state list. A fresh copy is loaded on each call, and the
        // frame matching the checked or empty state becomes the icon.
        StateListDrawable favDrawable  = (StateListDrawable) ResourcesCompat.getDrawable(activity.getResources(), drawable, null);
        favDrawable.setState(new int[]{item.isChecked() ? android.R.attr.state_checked : android.R.attr.state_empty});

        item.setIcon(favDrawable.getCurrent());

        CustomDimension.Favorite.setValue(String.valueOf(item.isChecked()));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        setFavorite(!isFavorite());
        // Runs after the flip, so the server receives the new state.
        updateServer(isFavorite());

        String entryId = info.getEntryId();

        HashMap<String, Object> extraEventAttributes = new HashMap<>();
        extraEventAttributes.put("product.cta_placement", "PrimaryAction");
        extraEventAttributes.put("entry.is_favorite", isFavorite());

        if (isFavorite()) {
            LocalBarTrackerNew.INSTANCE.trackFirebase(new FirebaseAnalytics("favorite", null, extraEventAttributes));
            LocalTracker.followEntry(entryId);
        } else {
            LocalBarTrackerNew.INSTANCE.trackFirebase(new FirebaseAnalytics("unfavorite", null, extraEventAttributes));
            LocalTracker.unFollowEntry(entryId);
        }

        return true;
    }
}
