/*
 * RecyclerView adapter, built on BeholderAdapter, that shows a ResultList. It asks the list for
 * the presenter at each position and shows a placeholder presenter until that page has loaded. The
 * list reports loads back through ResultListCallback. The first page sets the item count and tells
 * the screen the data is prepared, and later pages refresh only the range they filled.
 * releaseCallback detaches both the screen callback and the list's callback to this adapter.
 */
package ch.local.android.adapter.resultlist;

import ch.local.android.model.resultlist.filters.Filtering;
import ch.local.android.ui.presenter.Presenter;
import ch.local.android.ui.presenter.ResultListDummyPresenter;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class ResultListAdapter extends BeholderAdapter implements ResultListCallback {

    private static final String TAG = Utilities.getLogName(ResultListAdapter.class);

    /** The callback */
    private ResultListActionCallback callback;

    /** The result list */
    private final ResultList resultList;

    /** The maximum number of items we should display */
    int maxItems = 0;

    public ResultListAdapter(ResultList resultList, ResultListActionCallback callback,
                             ActionHandler actionHandler) {
        super(ResultListComponentFactory.getInstance(), null, actionHandler);
        this.callback = callback;
        this.resultList = resultList;
        setHasStableIds(false);

        // This will load our first page of data
        this.resultList.initialize(this);
    }

    public Filtering getFiltering() {
        // The caller gets a clone, so editing it does not change the filters held by the list.
        return Filtering.clone(resultList.getFiltering());
    }

    @Override
    protected ComponentInfo getItem(int position) {

        ComponentInfo item = resultList.getItem(position);
        if (item == null) {
            // Assume currently loading
            return new ResultListDummyPresenter();
        } else {
            return item;
        }
    }

    @Override
    public int getItemCount() {
        return maxItems;
    }

    @Override
    public void newResult(ResultList resultList, int position, int viewStartPos, int viewEndPos) {
        // Analytics are prepared for every page, and the flag marks whether this is the first
        // page.
        LocalTracker.prepareAnalytics(this.resultList.getAnalytics(), position == 0);

        if (callback != null) {
            int itemCount = resultList.getTotalItems();
            if (position == 0) {
                // The first page fixes the total, which includes the extra rows. Later pages only
                // refresh their own range, for example start 22 and end 44 refresh 22 items from
                // position 22.
                setMax(itemCount);
                callback.onDataPrepared();
            } else {
                notifyItemRangeChanged(viewStartPos, viewEndPos - viewStartPos);
            }
        }
    }

    @Override
    public void onDataError(boolean isCanceled) {
        if (callback != null) {
            callback.onLoadError(isCanceled);
        }
    }

    public void setMax(int maxItems) {
        this.maxItems = maxItems;
        notifyDataSetChanged();
    }

    public void releaseCallback() {
        callback = null;
        resultList.release();
    }
}
