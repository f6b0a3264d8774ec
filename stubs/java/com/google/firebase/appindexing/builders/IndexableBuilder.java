// Stand-in for Firebase App Indexing (not served): collects an indexable's properties.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

import java.util.HashMap;
import java.util.Map;

public class IndexableBuilder<T extends IndexableBuilder<?>> {
    protected final Map<String, Object> properties = new HashMap<>();

    protected IndexableBuilder(String type) {
        properties.put("type", type);
    }

    @SuppressWarnings("unchecked")
    public T put(String key, Object value) {
        properties.put(key, value instanceof IndexableBuilder ? ((IndexableBuilder<?>) value).properties : value);
        return (T) this;
    }

    public T setName(String name) { return put("name", name); }

    public T setUrl(String url) { return put("url", url); }

    public T setImage(String url) { return put("image", url); }

    public T setDescription(String description) { return put("description", description); }

    public Indexable build() {
        return new Indexable(new HashMap<>(properties));
    }
}
