/*
 * Holds the reflected generic type Action<Object>, built once when the class loads, for code that
 * needs the full parameterized type rather than the raw class.
 */
package ch.local.android.garnish;

import app.shared.core.garnish.action.Action;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTypeAdapterFactoryKt {

    public static final Type getGarnishActionType() {
        return GarnishActionType;
    }

    public static final Type GarnishActionType;

    static {
        Type type = (new TypeToken<Action<Object>>() {
        }).getType();
        Intrinsics.checkNotNull(type);
        GarnishActionType = type;
    }
}
