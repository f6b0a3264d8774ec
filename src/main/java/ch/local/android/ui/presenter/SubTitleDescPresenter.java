/*
 * Holds the fixed data of one detail row, all set once by the constructor and only read through
 * the getters; an imageRes of 0 stands for a row with no icon.
 */
package ch.local.android.ui.presenter;

import ch.local.android.component.action.PresenterAction;

/** A detail row: a title over a description, with an optional icon and an action on tap. */
public class SubTitleDescPresenter extends Presenter {
    private final int imageRes;
    private final String title;
    private final String description;
    private final PresenterAction action;

    public SubTitleDescPresenter(int imageRes, String title, String description, PresenterAction action) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
        this.action = action;
    }

    /**
     * Passes 0 as imageRes, so hasImage returns false for every row built this way.
     */
    public SubTitleDescPresenter(String title, String description, PresenterAction action) {
        this(0, title, description, action);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public PresenterAction getAction() {
        return action;
    }

    /**
     * Any nonzero value counts as an image; whether the resource exists is not checked here.
     */
    public boolean hasImage() {
        return imageRes != 0;
    }

    public int imageRes() {
        return imageRes;
    }
}
