/*
 * Holds first name, name and maiden name strings, each left null when not set; the keys first_name
 * and maiden_name map to firstName and maidenName.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Person {

    @c_2(a = "first_name") public String firstName;
    @c_2(a = "name") public String name;
    @c_2(a = "maiden_name") public String maidenName;

    public String getFirstName() {
        return firstName;
    }
    public String getMaidenName() {
        return maidenName;
    }
    public String getName() {
        return name;
    }

    @Override public String toString() {
        return "Person{" + "firstName='" + firstName + '\'' + ", name='" + name + '\'' + ", maidenName='" +
                maidenName + '\'' + '}';
    }
}
