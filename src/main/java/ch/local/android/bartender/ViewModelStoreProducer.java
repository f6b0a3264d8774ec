/*
 * Looks up the ViewModelStore lazily: each invoke asks ownerProducer for the owner and returns
 * that owner's store, so the owner only needs to exist when the view model is first requested.
 */
package ch.local.android.bartender;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a ViewModelStore of the given ownerProducer
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
