/*
 * Holds a shared window layout component behind a lazily evaluated static value, and runs
 * reflective checks that report false when a class or method cannot be found.
 */
package androidx.window.layout;

import androidx.window.extensions.layout.WindowLayoutComponent;

import lazy.LazyValue;

import functions.ReflectiveCall;

public abstract class i {
    /**
     * a() reads this value on each call instead of creating a component each time.
     */
    public static final LazyValue a = new LazyValue(h.o);

    public static WindowLayoutComponent a() {
        return (WindowLayoutComponent) a.getValue();
    }

    public static boolean b(ReflectiveCall startFrom) {
        try {
            // The call may throw these checked exceptions without declaring them.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            // Only the two lookup failures become false; any other exception from the call reaches
            // the caller.
            return ((Boolean) startFrom.invoke()).booleanValue();
        } catch (ClassNotFoundException | NoSuchMethodException unused) {
            return false;
        }
    }
}
