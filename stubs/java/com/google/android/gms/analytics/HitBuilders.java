/*
 * Builds each hit as a parameter map, each subclass presetting its hit type under "&t".
 */
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics' hit builders: each builds the parameter map of one hit. */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            if (name != null) map.put(name, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /** Takes the utm_* campaign parameters of a URL, as the library does. */
        public T setCampaignParamsFromUrl(String url) {
            if (url == null) return set("&cn", null);
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                if (uri.getQueryParameter("utm_campaign") != null) set("&cn", uri.getQueryParameter("utm_campaign"));
                if (uri.getQueryParameter("utm_source") != null) set("&cs", uri.getQueryParameter("utm_source"));
                if (uri.getQueryParameter("utm_medium") != null) set("&cm", uri.getQueryParameter("utm_medium"));
            }
            @SuppressWarnings("unchecked") T self = (T) this;
            return self;
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) { return set("&ec", category); }

        public EventBuilder setAction(String action) { return set("&ea", action); }

        public EventBuilder setLabel(String label) { return set("&el", label); }

        public EventBuilder setValue(long value) { return set("&ev", Long.toString(value)); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() {
            set("&t", "timing");
        }

        public TimingBuilder setCategory(String category) { return set("&utc", category); }

        public TimingBuilder setVariable(String variable) { return set("&utv", variable); }

        public TimingBuilder setValue(long value) { return set("&utt", Long.toString(value)); }
    }
}
