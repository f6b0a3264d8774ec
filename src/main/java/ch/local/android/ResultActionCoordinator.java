/*
 * Starts a result-list load and, when the first page arrives, chooses between opening a single
 * detail entry and opening the full result list. Subclasses supply both actions. The constructor
 * registers the coordinator as the list's callback, so newResult drives the single decision.
 */
package ch.local.android;

import ch.local.android.adapter.resultlist.ResultList;
import ch.local.android.adapter.resultlist.ResultListCallback;
import ch.local.android.adapter.resultlist.ResultListFactory;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.ui.presenter.Presenter;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.utilities.AdditionalSearchData;

public abstract class ResultActionCoordinator implements ResultListCallback {

	private boolean handled;
	private final ExtApiBuilder       builder;
	private final AdditionalSearchData additionalSearchData;
	private final ResultList          list;

	public ResultActionCoordinator( ExtApiBuilder builder, AdditionalSearchData additionalSearchData ) {
		this.builder = builder;
		this.additionalSearchData = additionalSearchData;
		list = ResultListFactory.getInstance().createResultList(builder);
		this.list.initialize( this );
	}

	@Override
	public final void newResult( ResultList list, int firstItem, int itemCount, int totalCount ) {
		// The list is released on every callback, including ones that are then ignored.
		list.release();
		// One-shot: after the first page starting at item 0 is handled, later pages and repeat
		// callbacks do nothing.
		if(handled) return;
		if(firstItem!=0) return;

		handled = true;

		AdditionalSearchData newAdditionalSearchData = additionalSearchData;
		// A titled list gets fresh search data that carries its title and keeps the original
		// referrer. Otherwise the original data, possibly null, is passed on unchanged.
		if(list.getTitle()!=null) {
			newAdditionalSearchData = AdditionalSearchData.create().setTitle( list.getTitle() );
			if(additionalSearchData!=null)
				newAdditionalSearchData.setReferrer( additionalSearchData.getReferrer() );
		}

		Presenter resultListEntryPresenter = list.getFirstDetailEntry();
		// Opens the detail entry only when the list asks for it and has a first entry; that entry
		// is cast to ResultListEntryPresenter.
		if(list.shouldShowDetailEntry() && resultListEntryPresenter != null) {
			ResultListEntryPresenter presenter = (ResultListEntryPresenter)resultListEntryPresenter;
			openDetailEntry( builder, presenter.getEntryId(), newAdditionalSearchData );
		}
		else {
			openResultList( builder, newAdditionalSearchData );
		}

	}

	protected abstract void openDetailEntry( ExtApiBuilder builder, String id, AdditionalSearchData additionalSearchData );
	protected abstract void openResultList( ExtApiBuilder builder, AdditionalSearchData additionalSearchData );
}
