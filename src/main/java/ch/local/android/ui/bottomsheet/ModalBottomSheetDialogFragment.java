/*
 * Shows a list of items in a modal bottom sheet. The input arrives as a JSON string under the
 * "input" argument key, is parsed with the shared Gson instance in onCreate, and is bound to the
 * layout in onCreateView, so onCreate must run first. Each row's click listener is given its
 * holder, its item and the listener found in onCreateView.
 */
package ch.local.android.ui.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.backend.ApiFactory;
import app.shared.core.databinding.FragmentBottomSheetDialogBinding;
import app.shared.core.databinding.ModalBottomSheetItemBinding;
import app.shared.core.listener.BottomSheetListener;
import app.shared.core.ui.bottomsheet.BottomSheetInput;
import app.shared.core.ui.bottomsheet.BottomSheetItem;
import app.shared.core.ui.bottomsheet.BottomSheetItemClickListener;

import ch.local.android.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ModalBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreate from the parsed argument; null when the argument is missing, not a string,
     * or the JSON null.
     */
    public BottomSheetInput input;

    public FragmentBottomSheetDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object value;
        Bundle args = this.getArguments();
        if(args != null) {
            value = args.get("input");
        } else {
            value = null;
        }

        // Any non-string argument is treated like a missing one, leaving null for the parser.
        if (!(value instanceof String)) {
            value = null;
        }

        // Gson returns null for a null string, so input ends up null rather than failing here.
        Object parsed = ApiFactory.getInstance().gson.fromJson((String)value, BottomSheetInput.class);
        this.input = (BottomSheetInput)parsed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_dialog, container, false);
        FragmentBottomSheetDialogBinding binding = (FragmentBottomSheetDialogBinding) inflated;
        this.binding = binding;

        binding.setInput(this.input);
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Fragment targetFragment = this.getTargetFragment();
        // The target fragment receives the item clicks when it implements the listener.
        BottomSheetListener listener = targetFragment instanceof BottomSheetListener ? (BottomSheetListener) targetFragment : null;

        // A null item list from the JSON falls back to an empty list, so the adapter always has a
        // list to count.
        List<BottomSheetItem> items = this.input.items;
        List list = items == null ? EmptyList.INSTANCE : items;
        recyclerView.setAdapter(new ItemAdapter(list, listener));

        return this.binding.getRoot();
    }

    /**
     * Argument key callers must use for the JSON string read in onCreate.
     */
    public static final String getInputKey() {
        return "input";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final ModalBottomSheetItemBinding binding;

        public BindingViewHolder(ModalBottomSheetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adapter over a fixed list; the list and listener are given once at construction and not
     * changed here.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public final List<BottomSheetItem> items;

        public BottomSheetListener listener;

        public ItemAdapter(List<BottomSheetItem> items, BottomSheetListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            final BottomSheetItem item = this.items.get(position);
            BottomSheetListener listener = this.listener;
            holder.binding.setItem(item);
            // The listener may be null when the target fragment does not implement
            // BottomSheetListener; it is passed on unchanged together with the holder and item.
            holder.binding.itemContainer.setOnClickListener(new BottomSheetItemClickListener(holder, listener, item));
        }

        @Override
        public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with attachToParent false, since RecyclerView attaches each row
            // view itself.
            final ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.modal_bottom_sheet_item, parent, false);
            ModalBottomSheetItemBinding itemBinding = (ModalBottomSheetItemBinding)inflated;
            return new BindingViewHolder(itemBinding);
        }
    }
}
