/*
 * Describes one contact entry: its raw value, a display form, a label, a type, cost text and a
 * flag for refusing advertising; ContactGroup collects these.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Contact {

    @c_2(a = "contact_value") public String contactValue;
    /**
     * The c_2 key is refuse_advertising, and the field has the same name as its getter,
     * isRefusingAdvertising; as a primitive it is false when never set.
     */
    @c_2(a = "refuse_advertising") public boolean isRefusingAdvertising;
    @c_2(a = "label") public String label;
    @c_2(a = "type") public String type;
    @c_2(a = "display") public String display;
    @c_2(a = "cost") public String cost;

    public String getContactValue() {
        return contactValue;
    }

    public String getCost() {
        return cost;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isRefusingAdvertising() {
        return isRefusingAdvertising;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    @Override public String toString() {
        return "Contact{" + "contactValue='" + contactValue + '\'' + ", isRefusingAdvertising=" +
                isRefusingAdvertising + ", label='" + label + '\'' + ", type='" + type + '\'' + ", display='" +
                display + '\'' + ", cost='" + cost + '\'' + '}';
    }
}
