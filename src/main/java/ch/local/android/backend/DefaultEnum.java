/*
 * Marker annotation without members, kept at runtime so reflection can find it on fields and
 * methods.
 */
package ch.local.android.backend;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface DefaultEnum {
}
