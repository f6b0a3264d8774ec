/*
 * Describes one icon by a src string, a type string and a tint flag; tint is primitive, so it is
 * false unless set, and Icons holds two of these.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class IconImage {

    @c_2(a = "src") public String src;
    @c_2(a = "type") public String type;
    @c_2(a = "tint") public boolean tint;

    public String getSrc() {
        return src;
    }

    public boolean isTint() {
        return tint;
    }

    public String getType() {
        return type;
    }

    @Override public String toString() {
        return "IconImage{" + "src='" + src + '\'' + ", type='" + type + '\'' + ", tint=" + tint + '}';
    }
}
