package ch.local.android;

/**
 * Base of the search screens built on the browse list (SearchableFragment).
 */
public abstract class BaseSearchFragment extends BrowseAccessFragment {
}
