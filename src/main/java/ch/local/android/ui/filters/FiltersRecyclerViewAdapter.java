/*
 * Shows a list of component presenters below a fixed header component that holds the active filter
 * items, always at position 0. setData replaces the list, re-adds each active filter from the view
 * model into the header, then inserts the header presenter in front. Adding, removing and clearing
 * filters keep the view model and the header in step: the view model returns the slot index, and
 * the header inserts or removes the item view at that index. The header view holder is supplied
 * from outside, handed back for the header view type and never rebound by the adapter.
 */
package ch.local.android.ui.filters;

import android.view.ViewGroup;

import ch.local.android.adapter.resultlist.ResultListComponentFactory;
import ch.local.android.model.resultlist.filters.ActiveFilterValue;
import ch.local.android.ui.prescomp.ResultListActiveFiltersComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter;
import ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter;

import java.util.List;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class FiltersRecyclerViewAdapter extends BeholderAdapter<ComponentInfo> {

    /**
     * View type reported for header rows; onCreateViewHolder maps it back to the supplied header
     * holder instead of asking the factory.
     */
    private final int HEADER_TYPE = -1;
    private final FiltersViewModel viewModel;
    private final ResultListActiveFiltersComponent header;

    public FiltersRecyclerViewAdapter(ComponentFactory factory, int layoutId, List<ComponentInfo> info, ActionHandler handler, boolean hasStableIds, FiltersViewModel viewModel, ResultListActiveFiltersComponent header) {
        super(factory, layoutId, info, handler, hasStableIds);
        this.viewModel = viewModel;
        this.header = header;
    }

    /**
     * Order matters: the old rows are cleared first, then the active filters are rebuilt into the
     * header, and only then is the header presenter put at index 0, so every result keeps its
     * relative order one position lower.
     */
    public void setData(List<ComponentInfo> info) {
        data.clear();
        data.addAll(info);

        // re-apply active filters (user filters)
        List<ActiveFilterValue> list = viewModel.getActiveFiltersList();
        for (ActiveFilterValue value : list) {
            addActiveFilter(value);
        }

        // the active filters header is always the first item
        data.add(0, header.getPresenter());

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? HEADER_TYPE : super.getItemViewType(position);
    }

    /**
     * Tests the presenter type at the position rather than the position itself, so any
     * ResultListActiveFiltersPresenter in the data counts as a header row.
     */
    private boolean isHeader(int position) {
        return data.get(position) instanceof ResultListActiveFiltersPresenter;
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same header holder instance is returned every time the header type is requested.
        return viewType == HEADER_TYPE ? header : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        // The header is skipped here; its content changes only through addAt, removeAt and
        // removeAll on the header component.
        if (isHeader(position)) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * The filter is marked inactive before the view model removes it; the returned index is -1
     * when the view model has no such filter, and then the header is left untouched, though the
     * list is still refreshed.
     */
    public void removeActiveFilter(ActiveFilterValue filter) {
        filter.setActive(false);
        int idx = viewModel.removeActiveFilter(filter);
        if (idx > -1) {
            header.removeAt(idx);
        }
        notifyDataSetChanged();
    }

    /**
     * A negative index from the view model skips the filter. Unlike remove and clear, this does
     * not call notifyDataSetChanged; inside setData the final notify covers it.
     */
    public void addActiveFilter(ActiveFilterValue filter) {
        int idx = viewModel.addActiveFilter(filter);
        if (idx < 0) return;

        ResultListActiveFiltersItemPresenter presenter = createActiveFilterItemPresenter(filter);
        ComponentViewHolder componentViewHolder = createActiveFilterItemView(presenter);
        header.addAt(presenter, componentViewHolder, idx);
    }

    public void clearAllActiveFilters() {
        viewModel.clearAllActiveFilters();
        header.removeAll();
        notifyDataSetChanged();
    }

    public ResultListActiveFiltersItemPresenter createActiveFilterItemPresenter(ActiveFilterValue filter) {
        ResultListActiveFiltersItemPresenter presenter = new ResultListActiveFiltersItemPresenter();
        presenter.setData(filter);
        return presenter;
    }

    public ComponentViewHolder createActiveFilterItemView(ResultListActiveFiltersItemPresenter presenter) {
        // The item view is created with the header's root view, cast to ViewGroup, as parent and
        // with this adapter's action handler, so actions from filter items go through the same
        // handler as the list.
        return ResultListComponentFactory.getInstance().create(presenter, (ViewGroup) header.itemView, actionHandler);
    }
}
