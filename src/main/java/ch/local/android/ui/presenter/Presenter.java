/*
 * Base class several presenters here extend; it adds nothing to ObservablePresenter.
 */
package ch.local.android.ui.presenter;

import nu.annat.beholder.presenter.ObservablePresenter;

public class Presenter extends ObservablePresenter {
}
