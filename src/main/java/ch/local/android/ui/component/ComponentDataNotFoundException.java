package ch.local.android.ui.component;

/**
 * Extends Throwable directly, so catch (Exception) blocks do not catch it.
 */
public class ComponentDataNotFoundException extends Throwable {
}
