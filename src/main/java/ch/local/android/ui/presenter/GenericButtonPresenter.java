/*
 * Actionable presenter that reports a null data class and a fixed placeholder title of "not set".
 */
package ch.local.android.ui.presenter;

import ch.local.android.component.action.AnalyticsAction;

public class GenericButtonPresenter<DATA> extends ActionablePresenter<DATA, AnalyticsAction> {
	@Override
	public Class<DATA> getDataClass() {
		return null;
	}

	public String getTitle() {
		return "not set";
	}

}
