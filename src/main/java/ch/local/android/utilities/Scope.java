/*
 * Three scope levels; @Keep stops shrinking from removing or renaming them.
 */
package ch.local.android.utilities;

import androidx.annotation.Keep;

@Keep
public enum Scope {
    Hit,
    Session,
    User
}
