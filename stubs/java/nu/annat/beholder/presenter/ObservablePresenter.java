// Stand-in for nu.annat.beholder (not served): a data-binding observable presenter with children.
package nu.annat.beholder.presenter;

import androidx.databinding.BaseObservable;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ObservablePresenter extends BaseObservable implements ComponentInfo {
    protected final List<ComponentInfo> children = new ArrayList<>();

    @Override
    public List<ComponentInfo> getChildren() {
        return children;
    }

    @Override
    public void add(ComponentInfo component) {
        children.add(component);
    }

    @Override
    public void addAll(Collection<ComponentInfo> components) {
        children.addAll(components);
    }

    @Override
    public long itemId() {
        return System.identityHashCode(this);
    }

    @Override
    public void saveStates(Bundle extras) {
        for (ComponentInfo child : children) child.saveStates(extras);
    }

    @Override
    public void restoreStates(Bundle extras) {
        for (ComponentInfo child : children) child.restoreStates(extras);
    }
}
