// Stand-in for nu.annat.beholder (not served): dispatches an action to the handler registered for
// its exact class, else to the delegate it was built with.
package nu.annat.beholder.action;

import java.util.HashMap;
import java.util.Map;

public class ActionHandler<T> {
    protected final Map<Class<?>, OnAction> handlers = new HashMap<>();
    private final ActionHandler delegate;

    public ActionHandler() {
        this(null);
    }

    public ActionHandler(ActionHandler delegate) {
        this.delegate = delegate;
    }

    public <A> void register(Class<A> type, OnAction<A> onAction) {
        handlers.put(type, onAction);
    }

    @SuppressWarnings("unchecked")
    public void handle(T action) {
        if (action == null) return;
        OnAction onAction = handlers.get(action.getClass());
        if (onAction != null) onAction.act(action);
        else if (delegate != null) delegate.handle(action);
    }
}
