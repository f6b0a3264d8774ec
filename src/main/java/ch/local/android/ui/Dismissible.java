/*
 * Lets an item report whether it is dismissible and handle its dismissal.
 */
package ch.local.android.ui;

public interface Dismissible {
    boolean onDismissed();
    boolean isDismissible();
}
