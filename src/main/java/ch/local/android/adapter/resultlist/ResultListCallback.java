/*
 * Tells a listener that a result list page was loaded or failed.
 */
package ch.local.android.adapter.resultlist;

public interface ResultListCallback {
    public void newResult(ResultList resultList, int position, int viewStartPos, int viewEndPos);

    public void onDataError(boolean isCanceled);
}
