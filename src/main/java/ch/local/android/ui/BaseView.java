/*
 * View half of a view/presenter pair; it is handed its presenter through a setter.
 */
package ch.local.android.ui;

public interface BaseView<T extends ViewPresenter> {
    void setPresenter(T presenter);
}
