/*
 * Empty Fragment subclass that adds no behavior of its own.
 */
package ch.local.android;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
