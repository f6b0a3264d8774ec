// Stand-in for Firebase App Indexing (not served): an indexed item as a map of its properties.
package com.google.firebase.appindexing;

import com.google.firebase.appindexing.builders.IndexableBuilder;

import java.util.Map;

public final class Indexable {
    private final Map<String, Object> properties;

    public Indexable(Map<String, Object> properties) {
        this.properties = properties;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static final class Builder extends IndexableBuilder<Builder> {
        public Builder() {
            super("Thing");
        }
    }
}
