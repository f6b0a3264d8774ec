package ch.local.android.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.ResourceCursorAdapter;

import ch.local.android.R;
import ch.local.android.utilities.Appearance;

/**
 * Wraps another CursorAdapter and forwards almost every call to it. Rows come from the wrapped
 * adapter and are only restyled here in getView.
 */
public class SuggestionsAdapterAdapter extends ResourceCursorAdapter implements View.OnClickListener {

	public CursorAdapter mOriginalAdapter;
	public Context mContext;

	public SuggestionsAdapterAdapter(Context context, SearchView mSearchView,
			CursorAdapter mSuggestionsAdapter) {
		// Layout 0 and a null cursor: this adapter never inflates rows itself, because newView
		// delegates.
		super(context, 0, null, true);
		mOriginalAdapter = mSuggestionsAdapter;
		mContext = context;
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The context.
	 * @param layout
	 *            resource identifier of a layout file that defines the views
	 *            for this list item. The layout file should include at least
	 *            those named views defined in "to"
	 * @param c
	 *            The database cursor. Can be null if the cursor is not
	 *            available yet.
	 */
	public SuggestionsAdapterAdapter(Context context, int layout, Cursor c) {
		// Leaves mOriginalAdapter null. getCount then reports 0, and observers are registered only
		// on this adapter.
		super(context, layout, c);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The context.
	 * @param layout
	 *            Resource identifier of a layout file that defines the views
	 *            for this list item. Unless you override them later, this layout
	 *            defines what views to create for each row in the drop down
	 *            list.
	 * @param c
	 *            The cursor from which to get the data. The cursor can be null,
	 *            but using a newView and bindView implementation that does not
	 *            use the cursor will not work.
	 * @param autoRequery
	 *            If true the adapter will call requery() on the cursor whenever
	 *            it changes so the most recent data is always displayed.
	 */
	public SuggestionsAdapterAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
		super(context, layout, c, autoRequery);
	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The context.
	 * @param layout
	 *            Resource identifier of a layout file that defines the views
	 *            for this list item. Unless you override them later, this layout
	 *            defines what views to create for each row in the drop down
	 *            list.
	 * @param c
	 *            The cursor from which to get the data. The cursor can be null,
	 *            but using a newView and bindView implementation that does not
	 *            use the cursor will not work.
	 * @param flags
	 *            Flags used to determine the behavior of the adapter, as per
	 *            {@link CursorAdapter#CursorAdapter(Context, Cursor, int)}.
	 */
	public SuggestionsAdapterAdapter(Context context, int layout, Cursor c, int flags) {
		super(context, layout, c, flags);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		mOriginalAdapter.bindView(view, context, cursor);
	}

	/**
	 * Precondition: the wrapped adapter must implement View.OnClickListener, otherwise this throws
	 * ClassCastException.
	 */
	@Override
	public void onClick(View v) {
		((View.OnClickListener) mOriginalAdapter).onClick(v);
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
		return mOriginalAdapter.runQueryOnBackgroundThread(constraint);
	}

	@Override
	public void notifyDataSetChanged() {
		// The wrapped adapter is notified first, then this adapter's own observers.
		mOriginalAdapter.notifyDataSetChanged();
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		mOriginalAdapter.notifyDataSetInvalidated();
		super.notifyDataSetInvalidated();
	}

	@Override
	public void changeCursor(Cursor cursor) {
		// Both adapters hold the same cursor, so the rows bound by the wrapped adapter match the
		// data this one reports.
		super.changeCursor(cursor);
		mOriginalAdapter.changeCursor(cursor);
	}

	@Override
	public Cursor swapCursor(Cursor newCursor) {
		// The caller receives the wrapped adapter's previous cursor. The value returned by super
		// is dropped.
		super.swapCursor(newCursor);
		return mOriginalAdapter.swapCursor(newCursor);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return mOriginalAdapter.newView(context, cursor, parent);
	}

	@Override
	public CharSequence convertToString(Cursor cursor) {
		return mOriginalAdapter.convertToString(cursor);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The wrapped adapter builds and binds the row. This adapter only adjusts its look
		// afterwards.
		final View orgView = mOriginalAdapter.getView(position, convertView, parent);
		final Object holder = orgView.getTag();
		Class<?> clazz;
		// Relies on the holder having fields named mIconRefine and mText1. A null holder, a
		// missing field or refused access leaves the row exactly as the wrapped adapter returned
		// it.
		try {
			// restyle the original suggestion row through its view holder's private fields
			clazz = holder.getClass();
			final
			ImageView icon = (ImageView) clazz.getDeclaredField("mIconRefine").get(holder);
			icon.setImageResource(R.drawable.ic_commit_search_api_holo_light);
			final TextView text1 = (TextView) clazz.getDeclaredField("mText1").get(holder);
			text1.setTextColor(Color.BLACK);
			final
			TextView text11 = (TextView) clazz.getDeclaredField("mText2").get(holder);
			text11.setTextColor(Color.BLACK);
            Appearance.applyDefaultTypeFace(text1);
            Appearance.applyDefaultTypeFace(text11);
		} catch (IllegalAccessException | NoSuchFieldException | NullPointerException e) {
			e.printStackTrace();
		}
		return orgView;
	}

	@Override
	public int getCount() {
		// A wrapper built without a wrapped adapter shows an empty list.
		if (mOriginalAdapter != null) {
			return mOriginalAdapter.getCount();
		}
		return 0;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// Observers are registered on both adapters, so a change announced by either one reaches
		// the list.
		super.registerDataSetObserver(observer);
		if (mOriginalAdapter != null) {
			mOriginalAdapter.registerDataSetObserver(observer);
		}
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		super.unregisterDataSetObserver(observer);
		if (mOriginalAdapter != null) {
			mOriginalAdapter.unregisterDataSetObserver(observer);
		}
	}
}
