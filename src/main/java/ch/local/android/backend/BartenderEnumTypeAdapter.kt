/*
 * Gson adapter that reads and writes an enum by its @SerializedName value, or by the constant's
 * name when that annotation is absent. Reading also accepts the annotation's alternate names. A
 * JSON null, or any string that matches no known name, is read as the single constant marked
 * @DefaultEnum, or as null when no constant is marked.
 */
package ch.local.android.backend

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BartenderEnumTypeAdapter<T : Enum<T>>(classOfT: Class<T>) : TypeAdapter<T>() {
    private val nameToConstant = HashMap<String, T>()
    private val constantToName = HashMap<T, String>()
    private var defaultEnum: T? = null

    init {
        try {
            for (constant in classOfT.enumConstants) {
                var name = constant.name
                val annotation = classOfT.getField(name).getAnnotation(SerializedName::class.java)
                val defaultAnnotation = classOfT.getField(name).getAnnotation(DefaultEnum::class.java)
                if (annotation != null) {
                    name = annotation.value
                    for (alternate in annotation.alternate) {
                        // Alternates go only into the read map, so writing always uses the primary
                        // name.
                        nameToConstant[alternate] = constant
                    }
                }
                nameToConstant[name] = constant
                constantToName[constant] = name
                if (defaultAnnotation != null) {
                    // A second @DefaultEnum constant makes construction throw, so the fallback is
                    // never ambiguous.
                    if (defaultEnum != null) {
                        throw IllegalArgumentException("Can't have 2 default enums")
                    }
                    defaultEnum = constant
                }
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError(e)
        }

    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): T? {

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            // The null token must be consumed, or the reader would stay on it.
            return defaultEnum
        }
        val enum = nameToConstant[reader.nextString()]
        return enum
                ?: defaultEnum
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: T?) {
        // A null value finds no name, so a null string is passed to the writer.
        writer.value(constantToName[value])
    }
}
