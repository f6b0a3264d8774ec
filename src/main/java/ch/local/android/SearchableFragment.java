/*
 * Search fragment that finishes its host activity on resume unless keepOpen is true; both
 * assignments in this class set keepOpen to false, in onCreateView and in onPause.
 */
package ch.local.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SearchableFragment extends BaseSearchFragment {

	boolean keepOpen = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View inflate = super.onCreateView(inflater, container, savedInstanceState);

		keepOpen = false;

		getActivity().finishActivity(-1);

		return inflate;
	}

	@Override
	public void onPause() {
		super.onPause();
		keepOpen = false;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!keepOpen) {
			getActivity().finish();
		}
	}
}
