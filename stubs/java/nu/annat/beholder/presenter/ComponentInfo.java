// Stand-in for the component library nu.annat.beholder (not served by any registry), written from
// the app's callers: a presenter that may hold child presenters.
package nu.annat.beholder.presenter;

import android.os.Bundle;

import java.util.Collection;
import java.util.List;

public interface ComponentInfo {
    List<ComponentInfo> getChildren();

    void add(ComponentInfo component);

    void addAll(Collection<ComponentInfo> components);

    /** A stable id for the adapter's stable-id mode. */
    long itemId();

    /** Keeps what the presenter must restore after recreation. */
    void saveStates(Bundle extras);

    void restoreStates(Bundle extras);
}
