/*
 * Holds a key and a label for one group plus its list of item strings; the getters return the
 * fields as stored, and toString quotes key and label but not the list.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class DetailOrderGroup {

    @c_2(a = "items") public ArrayList<String> items;
    @c_2(a = "key") public String key;
    @c_2(a = "label") public String label;

    public ArrayList<String> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    @Override public String toString() {
        return "DetailOrderGroup{" + "items=" + items + ", key='" + key + '\'' + ", label='" + label + '\'' + '}';
    }
}
