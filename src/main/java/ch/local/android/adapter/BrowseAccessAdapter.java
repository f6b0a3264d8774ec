/*
 * Adapter that inflates one ba_row per view holder and binds only the element's title into it.
 * Rows get a larger minimum height when isLargeRow is set. Taps are reported through
 * OnElementClickListener with the bound element. The element list is a public field; a caller that
 * swaps it must notify the adapter itself.
 */
package ch.local.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.utilities.BrowseAccessElement;

import java.util.List;

/**
 * One row per element of a browse level, showing its title; a tap goes to the listener.
 */
public class BrowseAccessAdapter extends RecyclerView.Adapter<BrowseAccessAdapter.ElementHolder> {

    public interface OnElementClickListener {
        void onElementClick(BrowseAccessElement element);
    }

    /**
     * May be null, in which case the list shows no rows; whoever replaces it must call a notify
     * method so that RecyclerView redraws.
     */
    public List<BrowseAccessElement> elements;
    public String headerBackgroundSource;
    public String headerIconSource;

    private final LayoutInflater inflater;
    /**
     * Fixed at construction and applied to every row this adapter creates.
     */
    private final boolean isLargeRow;
    private final OnElementClickListener listener;

    public BrowseAccessAdapter(List<BrowseAccessElement> elements, Context context, boolean isLargeRow, OnElementClickListener listener) {
        this.elements = elements;
        this.inflater = LayoutInflater.from(context);
        this.isLargeRow = isLargeRow;
        this.listener = listener;
    }

    static class ElementHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ElementHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    @Override
    public ElementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(R.layout.ba_row, parent, false);
        if (isLargeRow) {
            // A minimum height only raises short rows; a row whose content is taller keeps its own
            // height.
            row.setMinimumHeight(parent.getResources().getDimensionPixelSize(R.dimen.ba_large_row_height));
        }
        return new ElementHolder(row);
    }

    @Override
    public void onBindViewHolder(ElementHolder holder, int position) {
        final BrowseAccessElement element = elements.get(position);
        holder.title.setText(element.getTitle());
        // The listener is set again on each bind and captures this position's element, so a
        // recycled row reports the element it now shows.
        holder.itemView.setOnClickListener(v -> listener.onElementClick(element));
    }

    @Override
    public int getItemCount() {
        return elements == null ? 0 : elements.size();
    }
}
