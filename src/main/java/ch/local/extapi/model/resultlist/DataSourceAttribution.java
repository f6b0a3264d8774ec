/*
 * A text and url pair with no getters, so callers read the public fields directly.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class DataSourceAttribution {

    @c_2(a = "text") public String text;
    @c_2(a = "url") public String url;
}
