// Stand-in for nu.annat.beholder (not served), written from the app's callers: a RecyclerView
// holder around one data binding; prepareView runs once per view, prepareData on every bind.
package nu.annat.beholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public class ComponentViewHolder<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo, EXTRA> extends RecyclerView.ViewHolder {
    protected final BINDING binding;
    protected final ViewInformation viewInformation;
    protected final ActionHandler actionHandler;
    protected final ComponentFactory factory;
    protected PRESENTER presenter;

    @SuppressWarnings("unchecked")
    public ComponentViewHolder(ComponentData data) {
        super(data.binding.getRoot());
        this.binding = (BINDING) data.binding;
        this.viewInformation = data.viewInformation;
        this.actionHandler = data.actionHandler;
        this.factory = data.factory;
    }

    protected void prepareView() {
    }

    protected void prepareData() {
    }

    /** Shows the given presenter in this holder's view. */
    public void bind(PRESENTER presenter) {
        this.presenter = presenter;
        prepareData();
        binding.executePendingBindings();
    }

    /** Binds a holder made outside a factory; a new view is prepared first. */
    public void setData(PRESENTER presenter, boolean newView) {
        if (newView) prepareView();
        bind(presenter);
    }

    public PRESENTER getPresenter() {
        return presenter;
    }

    public ViewInformation getViewInformation() {
        return viewInformation;
    }

    public ActionHandler getActionHandler() {
        return actionHandler;
    }

    @SuppressWarnings("unchecked")
    public void act(Object action) {
        if (actionHandler != null) actionHandler.handle(action);
    }
}
