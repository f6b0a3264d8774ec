package ch.local.android.utilities.args;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments of a nested browse level: its title and the path of element hash codes leading to it.
 */
public class ElementArgs {

    private static final String TITLE = "title";
    private static final String PATH = "path";

    public final String title;
    public final List<Integer> path;

    public ElementArgs(String title, ArrayList<Integer> path) {
        this.title = title;
        this.path = path;
    }

    public ElementArgs(Bundle bundle) {
        this(bundle.getString(TITLE), bundle.getIntegerArrayList(PATH));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putIntegerArrayList(PATH, new ArrayList<>(path));
        return bundle;
    }
}
