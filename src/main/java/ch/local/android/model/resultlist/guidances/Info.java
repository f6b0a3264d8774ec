/*
 * Empty type with no fields; an Info instance carries no data and always prints as Info{}.
 */
package ch.local.android.model.resultlist.guidances;

public class Info {
    @Override
    public String toString() {
        return "Info{" +
                '}';
    }
}
