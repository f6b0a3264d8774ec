/*
 * Pairs a guidance with one suggestion and exposes only the suggestion's plain text, with no
 * styling; the guidance is stored but not read by getText.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.guidances.Guidance;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;

public class ResultListInformationalDeviceActivationPresenter extends Presenter {

    private final Guidance guidance;
    private final GuidanceSuggestion information;

    public ResultListInformationalDeviceActivationPresenter(Guidance guidance, GuidanceSuggestion information) {
        this.guidance = guidance;
        this.information = information;
    }

    public String getText() {
        return information.getText();
    }

}
