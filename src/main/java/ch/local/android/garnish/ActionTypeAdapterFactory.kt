package ch.local.android.garnish

import app.core.base.filter.view.actions.ShowFilterAction
import app.core.base.garnish.actions.Action
import app.core.base.garnish.actions.AppendAction
import app.core.base.garnish.actions.BaseAction
import app.core.base.garnish.actions.ChoiceAction
import app.core.base.garnish.actions.DismissIncomingCallLookupAction
import app.core.base.garnish.actions.DismissPhoneLookupAction
import app.core.base.garnish.actions.ModifyTextAction
import app.core.base.garnish.actions.OpenAction
import app.core.base.garnish.actions.ReplaceAction
import app.core.base.garnish.actions.RequestLocationAction
import app.core.base.garnish.actions.ShowEntryAction
import app.core.base.garnish.actions.ShowEntrySuggestionAction
import app.core.base.garnish.actions.ShowMapAction
import app.core.base.garnish.actions.ShowOfferAction
import app.core.base.garnish.actions.UrlAction
import app.core.base.logging.Logger
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import f.d.a.f.f0.h_2
import java.lang.reflect.ParameterizedType

/**
 * Gson factory that reads and writes actions polymorphically, using the "type" label in each JSON
 * object to pick the concrete class.
 */
object ActionTypeAdapterFactory : TypeAdapterFactory {
    // map of all registered actions with key label and class value
    private val actionMap = HashMap<String, Class<*>>()
    // map that keeps track of each registered class with its associated label
    private val actionReverseMap = HashMap<Class<*>, String>()
    // map that keeps track of each registered class with its type token
    private val actionReverseTypeMap = HashMap<Class<*>, TypeToken<*>>()

    /**
     * These labels must match the "type" values in the JSON, and they are written back out on
     * serialization, so renaming one breaks existing data.
     */
    init {
        // register all your actions here
        register("url", UrlAction::class.java)
        register("open", OpenAction::class.java)
        register("replace", ReplaceAction::class.java)
        register("append", AppendAction::class.java)
        register("show_entry", ShowEntryAction::class.java)
        register("show_map", ShowMapAction::class.java)
        register("dismiss_phonelookup", DismissPhoneLookupAction::class.java)
        register("dismiss_incoming_call_lookup", DismissIncomingCallLookupAction::class.java)
        register("modify_text", ModifyTextAction::class.java)
        register("request_location", RequestLocationAction::class.java)
        register("show_entry_suggestion", ShowEntrySuggestionAction::class.java)
        register("show_offer", ShowOfferAction::class.java)
        register("choice", ChoiceAction::class.java)
        register("show_filter", ShowFilterAction::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        // Returning null makes Gson fall through to its other factories for every type whose raw
        // type differs.
        if (rawType != (garnishActionType as ParameterizedType).rawType) {
            return null
        }

        return (object : TypeAdapter<Any?>() {
            private fun getClassFromLabel(s: String): Class<*>? {
                return actionMap[s]
            }

            override fun read(reader: JsonReader): Any? {
                val jsonElement = h_2.h1(reader)
                if (jsonElement.isJsonNull) {
                    return null
                }
                // the label of each object is stored in its "type" field
                val labelJsonElement = jsonElement.asJsonObject.get("type")
                val label = labelJsonElement.asString

                val classFromLabel = getClassFromLabel(label)

                // An unknown label is logged and read as null instead of failing the whole parse.
                if (classFromLabel == null) {
                    Logger.error("ActionTypeAdapterFactory", "$label not found, please register it in ${javaClass.name}")
                    return null
                }

                // getDelegateAdapter skips past this factory, so the concrete class is read by the
                // next adapter that can handle it.
                return gson.getDelegateAdapter(ActionTypeAdapterFactory, TypeToken.get(classFromLabel)).fromJsonTree(jsonElement)
            }

            // Serializes with the runtime class and then adds "type". An unregistered class gets a
            // null type, and a value that is not an Action throws ClassCastException.
            override fun write(out: JsonWriter, value: Any?) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                // cast the value to an action
                val action = value as Action<*>

                // get the label from this class
                val label = actionReverseMap[action.javaClass]

                // convert the object to a JSON tree
                val element: JsonElement = gson.toJsonTree(action)

                // add a type label to the object so we can find it back when we want to read it
                element.asJsonObject.add("type", if (label != null) JsonPrimitive(label) else JsonNull.INSTANCE)

                // write it as an element
                gson.toJson(element, out)
            }
        }) as TypeAdapter<T>
    }

    /**
     * This function simply registers a new class
     */
    fun register(name: String, clazz: Class<out BaseAction>) {
        // Registering a name or a class twice overwrites its entry here, but the entry in the
        // opposite map stays, so the two lookups can disagree.
        actionMap[name] = clazz
        actionReverseMap[clazz] = name
        actionReverseTypeMap[clazz] = TypeToken.get(clazz)
    }
}
