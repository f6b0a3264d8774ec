/*
 * Declares the view operations of the report-issue screen, typed to ReportIssuePresenter through
 * BaseView: click and switch handlers, opening the day and hour dialogs, finishing with or without
 * a submitted entry, showing an error and adding form components. ReportIssueFragment implements
 * each of them.
 */
package ch.local.android.reportissue.view;

import android.view.View;

import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.ui.BaseView;

import java.util.List;

import nu.annat.beholder.presenter.ComponentInfo;

public interface ReportIssueView extends BaseView<ReportIssuePresenter> {
    void onSaveClick(View view);

    void onChangeLocationClick(String itemKey, double lat, double lon);

    void checkChangesAndFinish(boolean done, String entityKey);

    void onSwitchChecked(View compoundButton, boolean checked);

    void openDaySelectionDialog(OpeningHoursItem openingHoursItem);

    void openStartHourDialog(Hour hour);

    void openEndHourDialog(Hour hour);

    void deleteOpeningHoursItem(OpeningHoursItem openingHoursItem);

    void showErrorMessage();

    void updateFormComponents(List<ComponentInfo> componentInfo);
}
