package ch.local.android.component.action;

/**
 * Base class for actions that carry a typed data object.
 */
abstract public class GarnishAction<DATA> extends AnalyticsAction {

	protected DATA data;

	public void setData(DATA data) {
		this.data = data;
	}

	/**
	 * Must return the class matching DATA, for callers that handle the data by type.
	 */
	public abstract Class<DATA> getDataClass();
}
