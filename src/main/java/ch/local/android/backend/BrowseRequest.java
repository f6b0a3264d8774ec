package ch.local.android.backend;

/**
 * The search of a browse element: the categories its ids name.
 */
public class BrowseRequest extends ExtApiBuilder {

    public BrowseRequest withIds(String ids) {
        setCat(ids);
        return this;
    }
}
