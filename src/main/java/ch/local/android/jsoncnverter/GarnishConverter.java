/*
 * Turns a tree of Component objects into presenters. For each component it looks up a presenter
 * class registered for the exact class of the component's data, creates it reflectively, and fills
 * it with the identifier, the data and a converted action. Actions go through a second registry
 * keyed by the action data's class. Children are converted recursively and appended to their
 * parent presenter, so the result mirrors the input tree. Registrations must be made before
 * convert is called.
 */
package ch.local.android.jsoncnverter;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.component.action.GarnishAction;
import ch.local.android.garnish.model.output.Action;
import ch.local.android.garnish.model.output.Component;
import ch.local.android.ui.presenter.ActionablePresenter;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nu.annat.beholder.presenter.ComponentInfo;

public class GarnishConverter {

    private static final String TAG = Utilities.getLogName(GarnishConverter.class);

    /**
     * Keyed by the exact runtime class of the data, so a subclass of a registered class gets no
     * presenter unless it is registered itself.
     */
    private Map<Class<?>, Class<? extends ActionablePresenter>> mapper = new HashMap<>();
    private Map<Class<?>, Class<? extends GarnishAction>> actionMapper = new HashMap<>();

    public void registerPresenter(Class<?> dataClass, Class<? extends ActionablePresenter> presenterClass) {
        // Registering the same data class again replaces the earlier presenter class.
        mapper.put(dataClass, presenterClass);
    }

    public void registerAction(Class<?> actionDataClass, Class<? extends GarnishAction> actionClass) {
        actionMapper.put(actionDataClass, actionClass);
    }

    /**
     * Returns null for null input, which lets the recursive call below skip components that have
     * no children.
     */
    public List<ComponentInfo> convert(List<Component<?>> components) {
        if (components == null) {
            return null;
        }
        final List<ComponentInfo> infos = new ArrayList<>();

        for (Component<?> component : components) {
            // With no mapping this yields null, and the exception that newInstance then raises is
            // caught below. That component and its subtree are left out, and the loop goes on with
            // the next one.
            final Class<? extends ActionablePresenter> presenterClass = mapper.get(component.getData().getClass());
            try {
                ActionablePresenter presenter = presenterClass.newInstance();
                presenter.setIdentifier(component.getIdentifier());
                presenter.setData(component.getData());
                presenter.setAction(convertAction(component.getAction()));
                infos.add(presenter);

                final List<ComponentInfo> infoList2 = convert(component.getComponents());
                if (infoList2 != null) {
                    presenter.addAll(infoList2);
                }
            } catch (Exception exception) {
                Log.e(TAG, "Could not create component " + component.getType() + " please add " +
                        "it to the GarnishToPresenterConverter class", exception);
            }
        }

        return infos;
    }

    /**
     * Returns null when there is no action or no action data. Only instantiation and access
     * failures are handled here; any other exception reaches the try in convert.
     */
    private AnalyticsAction convertAction(Action action) {
        if (action != null && action.getData() != null) {
            final Class<? extends GarnishAction> actionClass = actionMapper.get(action.getData().getClass());
             try {
                 final GarnishAction garnishAction = actionClass.newInstance();
                 garnishAction.setData(action.getData());
                 garnishAction.setAnalytics(action.getAnalytics());
                 return garnishAction;
             } catch (InstantiationException e) {
                 e.printStackTrace();
             } catch (IllegalAccessException e) {
                 e.printStackTrace();
             }
        }
        return null;
    }
}
