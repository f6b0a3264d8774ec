/*
 * Has no fields, so toString always yields Info{}.
 */
package ch.local.extapi.model.resultlist.guidances;

public class Info {
    @Override
    public String toString() {
        return "Info{" +
                '}';
    }
}
