/*
 * Presenter half of the view pairing, driven through resume, pause and destroy.
 */
package ch.local.android.ui;

public interface ViewPresenter<T extends BaseView> {
    void setView(T view);

    void resume();

    void pause();

    void destroy();
}
