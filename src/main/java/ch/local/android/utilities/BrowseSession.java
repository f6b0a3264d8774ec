package ch.local.android.utilities;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import ch.local.android.BrowseAccessFragment;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * State of one browse session: the place the user picked and the fragment on screen; loads the
 * category tree the app ships (asset browse_access.json, the "categories" of the setup document).
 */
public class BrowseSession {

    private static final String TAG = AppUtils.makeLogTag(BrowseSession.class);
    private static final String TREE_ASSET = "browse_access.json";
    private static final BrowseSession instance = new BrowseSession();

    public Location searchLocation;
    public String placeName;
    public Handler handler;
    public WeakReference<BrowseAccessFragment> fragmentRef;

    public static BrowseSession getInstance() {
        return instance;
    }

    /**
     * The top level of the tree, or null when it cannot be read. The tree is the same for every
     * title and location.
     */
    public List<BrowseAccessElement> loadElements(Context context, String title, Location location) {
        try (InputStream in = context.getAssets().open(TREE_ASSET);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            JSONArray categories = new JSONObject(scanner.next()).getJSONArray("categories");
            List<BrowseAccessElement> elements = new ArrayList<>(categories.length());
            for (int i = 0; i < categories.length(); i++) {
                elements.add(new BrowseAccessElement(categories.getJSONObject(i)));
            }
            return elements;
        } catch (Exception e) {
            android.util.Log.e(TAG, "browse tree not readable", e);
            return null;
        }
    }
}
