/*
 * Supplies the fragment passed to it whenever invoked; ViewModelStoreProducer calls this to find
 * the owner whose ViewModelStore holds the fragment's view model.
 */
package ch.local.android.bartender;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment to retrieve the ViewModel from
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
