/*
 * Builds a tree of Component objects from a JSON document. The constructor fills two lookup maps
 * from type strings to data classes. convert(String) parses the root into a Bartender with Gson
 * and passes its item list to convert(Gson, List). That method looks up each item's type,
 * deserializes the item's raw data element into the mapped class, attaches an Action built the
 * same way from the action map, and recurses into child items. Items whose type is not registered
 * are dropped, so the two maps decide which parts of the document survive.
 */
package ch.local.android.garnish;

import ch.local.android.garnish.action.DismissIncomingCallData;
import ch.local.android.garnish.action.DismissPhonelookupData;
import ch.local.android.garnish.action.ModifyTextData;
import ch.local.android.garnish.action.ShowEntryData;
import ch.local.android.garnish.action.ShowMapData;
import ch.local.android.garnish.action.UrlData;
import ch.local.android.garnish.component.ActionablePaddedGroupData;
import ch.local.android.garnish.component.AdEntryData;
import ch.local.android.garnish.component.AverageRatingData;
import ch.local.android.garnish.component.ButtonData;
import ch.local.android.garnish.component.CompactEntryData;
import ch.local.android.garnish.component.ComplexEntryData;
import ch.local.android.garnish.component.ContainerData;
import ch.local.android.garnish.component.DismissibleData;
import ch.local.android.garnish.component.FreeTableSearchData;
import ch.local.android.garnish.component.GroupData;
import ch.local.android.garnish.component.HorizontalGroupData;
import ch.local.android.garnish.component.HorizontalScrollableGroupData;
import ch.local.android.garnish.component.ImageAndContentData;
import ch.local.android.garnish.component.ImageAndTitleData;
import ch.local.android.garnish.component.ImageData;
import ch.local.android.garnish.component.LabelData;
import ch.local.android.garnish.component.NavigationItemData;
import ch.local.android.garnish.component.PaddedGroupData;
import ch.local.android.garnish.component.SimpleEntryData;
import ch.local.android.garnish.component.VerticalGroupData;
import ch.local.android.garnish.component.VerticalImageAndContentData;
import ch.local.android.garnish.component.VerticallyLabeledImageData;
import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.garnish.model.input.BaseAction;
import ch.local.android.garnish.model.input.BaseItem;
import ch.local.android.garnish.model.output.Action;
import ch.local.android.garnish.model.output.Component;
import ch.local.android.utilities.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonConverter {

    /**
     * Maps a component type string to the class that the item's data element is deserialized into;
     * convert drops any item whose type is missing here.
     */
    private Map<String, Class<?>> dataMap;
    /**
     * Maps an action type string to the class for that action's data; createAction returns null
     * for any type missing here.
     */
    private Map<String, Class<?>> actionMap;

    /**
     * A name that is already registered is overwritten, because HashMap.put replaces the old
     * class, so a later call can override a built-in mapping.
     */
    public <DATA> void registerComponentData(String name, Class<?> clazz) {
        dataMap.put(name, clazz);
    }

    /**
     * Like registerComponentData but for actions; a repeated name replaces the earlier class.
     */
    public void registerActionData(String name, Class<?> clazz) {
        actionMap.put(name, clazz);
    }

    /**
     * Both maps must exist before the register calls below, since those calls put into them.
     */
    public JsonConverter() {
        this.dataMap   = new HashMap<>();
        this.actionMap = new HashMap<>();

        // These strings must match the type values in the JSON exactly; for example an item with
        // type "label" gets LabelData, while an unlisted type such as "labels" is dropped.
        registerComponentData("container",                       ContainerData.class);
        registerComponentData("label",                           LabelData.class);
        registerComponentData("group",                           GroupData.class);
        registerComponentData("vertical_group",                  VerticalGroupData.class);
        registerComponentData("horizontal_group",                HorizontalGroupData.class);
        registerComponentData("padded_group",                    PaddedGroupData.class);
        registerComponentData("actionable_padded_group",         ActionablePaddedGroupData.class);
        registerComponentData("horizontally_scrollable_group",   HorizontalScrollableGroupData.class);
        registerComponentData("simple_entry",                    SimpleEntryData.class);
        registerComponentData("compact_entry",                   CompactEntryData.class);
        registerComponentData("complex_entry",                   ComplexEntryData.class);
        registerComponentData("image_and_title",                 ImageAndTitleData.class);
        registerComponentData("image",                           ImageData.class);
        registerComponentData("vertically_labeled_image",        VerticallyLabeledImageData.class);
        registerComponentData("dismissible",                     DismissibleData.class);
        registerComponentData("average_rating",                  AverageRatingData.class);
        registerComponentData("navigation_item",                 NavigationItemData.class);
        registerComponentData("ad_entry",                        AdEntryData.class);
        registerComponentData("image_and_content",               ImageAndContentData.class);
        registerComponentData("free_table_search",               FreeTableSearchData.class);
        registerComponentData("button",                          ButtonData.class);
        registerComponentData("vertical_image_and_content",      VerticalImageAndContentData.class);
        // Action types live in their own map, so a name could mean one thing as a component and
        // another as an action.
        registerActionData("url",                                UrlData.class);
        registerActionData("show_entry",                         ShowEntryData.class);
        registerActionData("show_map",                           ShowMapData.class);
        registerActionData("dismiss_phonelookup",                DismissPhonelookupData.class);
        registerActionData("dismiss_incoming_call_lookup",       DismissIncomingCallData.class);
        registerActionData("modify_text",                        ModifyTextData.class);
    }

    /**
     * A new Gson is built on each call and passed down, so the root, every nested item and every
     * action data element are parsed by the same instance; malformed JSON makes fromJson throw
     * before any conversion starts.
     */
    public List<Component<?>> convert(String json) {
        Gson gson = new GsonBuilder().serializeNulls().create();

        Bartender bartender = gson.fromJson(json, Bartender.class);

        // If the JSON is the literal null, fromJson returns null and this call throws a
        // NullPointerException.
        return convert(gson, bartender.getComponents());
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Surviving items keep
     * their input order.
     */
    public List<Component<?>> convert(Gson gson, List<BaseItem> baseComponents) {
        List<Component<?>> components = new ArrayList<>();

        if (baseComponents == null || baseComponents.size() == 0) {
            return components;
        }

        for (BaseItem baseComponent : baseComponents) {
            // A null item or a null type is logged and skipped, and the loop goes on with the
            // remaining siblings.
            if (baseComponent == null || baseComponent.getType() == null) {
                Log.e("GarnishJsonConverter",
                        "Component is null",
                        new IllegalArgumentException("component is null"));
                continue;
            }

            // The Component is created before the type lookup and is simply discarded if the
            // lookup fails.
            Component component = new Component(baseComponent.getType());

            Class dataClass = dataMap.get(baseComponent.getType());

            // An unregistered type is skipped without logging, and all of its child items are lost
            // with it.
            if (dataClass == null) {
                continue;
            }

            component.setIdentifier(baseComponent.getIdentifier());
            // A missing data element still yields an object (see createEvenIfNull), so registered
            // components get a data instance.
            component.setData(createEvenIfNull(gson, baseComponent.getData(), dataClass));
            // The action may be null when it is absent or its type is unregistered; the component
            // is still kept.
            component.setAction(createAction(gson, baseComponent.getAction()));

            // Children are converted recursively with the same Gson and maps, so the recursion
            // depth equals the nesting depth of the JSON. When the list is null, setComponents is
            // not called at all.
            if (baseComponent.getComponents() != null) {
                component.setComponents(convert(gson, baseComponent.getComponents()));
            }

            components.add(component);
        }

        return components;
    }

    /**
     * Returns null for a missing action or an unregistered type; otherwise returns an Action with
     * typed data and the analytics value copied over unchanged.
     */
    private Action createAction(Gson gson, BaseAction baseAction) {
        if (baseAction == null) {
            return null;
        }

        Action action = new Action(baseAction.getType());
        Class dataClass = actionMap.get(baseAction.getType());

        if (dataClass == null) {
            return null;
        }

        action.setData(createEvenIfNull(gson, baseAction.getData(), dataClass));

        action.setAnalytics(baseAction.getAnalytics());

        return action;
    }

    /**
     * When the JSON element is absent, a no-argument instance of dataClass is returned instead of
     * null; for example {"type":"label"} with no data gives a default LabelData. When the element
     * is present, Gson maps it onto the class.
     */
    private <T> T createEvenIfNull(Gson gson, JsonElement json, Class<? extends T> dataClass) {
        return json == null ? create(dataClass) :
                gson.fromJson(json, dataClass);
    }

    /**
     * Void.class yields null, which lets a type be registered that carries no data. Any other
     * class needs an accessible no-argument constructor; reflection failures are printed and null
     * is returned.
     */
    private <T> T create(Class<? extends T> clazz) {
        try {
            return clazz == Void.class ? null : clazz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }

}
