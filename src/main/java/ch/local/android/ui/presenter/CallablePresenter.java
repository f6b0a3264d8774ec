/*
 * Contract for presenters that can expose a primary action URL and report whether calling is
 * possible.
 */
package ch.local.android.ui.presenter;

public interface CallablePresenter {
    String getPrimaryActionUrl();

    boolean isCallable();
}
