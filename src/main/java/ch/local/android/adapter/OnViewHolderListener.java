/*
 * Declares one callback, onRequestedLastItem, taking no arguments, returning nothing.
 */
package ch.local.android.adapter;

public interface OnViewHolderListener {
	void onRequestedLastItem();
}
