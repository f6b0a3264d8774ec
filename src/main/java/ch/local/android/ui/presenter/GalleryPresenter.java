/*
 * Wraps an entry's image URL list with the entry id and position, giving a gallery a count and
 * indexed access.
 */
package ch.local.android.ui.presenter;

import java.util.ArrayList;

public class GalleryPresenter extends Presenter {
	private final String entryId;
	private final int entryPosition;
	private final ArrayList<String> urls;

	public GalleryPresenter(String entryId, int entryPosition, ArrayList<String> images) {
		this.entryId = entryId;
		this.entryPosition = entryPosition;
		// A null list becomes an empty one, so getImageCount returns 0 rather than throwing.
		if (images == null) {
			images = new ArrayList<>();
		}
		this.urls = images;
	}

	public String getEntryId() {
		return entryId;
	}

	public int getEntryPosition() {
		return entryPosition;
	}

	public int getImageCount() {
		return urls.size();
	}

	public String getImage(int position) {
		return urls.get(position);
	}

	public ArrayList<String> getImageUrls() {
		return urls;
	}
}
