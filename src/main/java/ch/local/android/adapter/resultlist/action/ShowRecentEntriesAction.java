/*
 * An empty class with no state that extends no action base class.
 */
package ch.local.android.adapter.resultlist.action;

public class ShowRecentEntriesAction {
}
