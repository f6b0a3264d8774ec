/*
 * Exposes an entry's id, follow state and follower count for a favorite control. setFavorite
 * writes straight into the shared PhoneBookEntry, so other holders of that entry see the change,
 * while the follower count is left untouched.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.PhoneBookEntry;

public class FavoriteInfo extends Presenter {

    private final PhoneBookEntry phoneBookEntry;

    public FavoriteInfo(PhoneBookEntry phoneBookEntry){
        this.phoneBookEntry = phoneBookEntry;
    }

    public String getEntryId(){
        return phoneBookEntry.getId();
    }

    public boolean isFavorite(){ return phoneBookEntry.isFollowing();}

    public void setFavorite(boolean value){
        phoneBookEntry.following = value;
    }

    public int getFavoriteCount(){
        return phoneBookEntry.followersCount;
    }

}
