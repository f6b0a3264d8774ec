/*
 * Gets told by the list adapter that the first page is ready or that loading failed.
 */
package ch.local.android.adapter.resultlist;

public interface ResultListActionCallback {
    void onDataPrepared();

    void onLoadError(boolean isCanceled);
}
