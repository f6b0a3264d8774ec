package ch.local.android.garnish.component;

import androidx.annotation.Keep;

import app.shared.core.backend.DefaultEnumValue;

/**
 * Enum of the valid padding types.
 */

@Keep
public enum PaddingEnum {
    /**
     * Without SerializedName, Gson matches these exact constant names, so renaming one changes the
     * JSON it accepts.
     */
    @DefaultEnumValue
    zero,
    xxs,
    xs,
    s,
    m,
    l,
    xl,
    xxl;
}
