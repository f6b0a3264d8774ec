/*
 * Base fragment that reports itself when started. If the attaching context implements
 * FragmentActiveListener, onStart passes it the fragment's simple class name, and onDetach drops
 * the reference so it is held only while attached.
 */
package ch.local.android;

import android.content.Context;

public class LocalBaseFragment extends BaseFragment {
    public interface FragmentActiveListener {
        void onFragmentActivated(final String fragmentInfo);
    }
    protected FragmentActiveListener fragmentActiveListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FragmentActiveListener) {
            fragmentActiveListener = ((FragmentActiveListener)context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentActiveListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(fragmentActiveListener != null) {
            fragmentActiveListener.onFragmentActivated(getClass().getSimpleName());
        }
    }
}
