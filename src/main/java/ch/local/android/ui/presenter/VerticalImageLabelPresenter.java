/*
 * Exposes the label and image URL of the VerticallyLabeledImageData held in the inherited data
 * field. The image must be non-null for getUrl.
 */
package ch.local.android.ui.presenter;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.VerticallyLabeledImageData;

public class VerticalImageLabelPresenter extends ActionablePresenter<VerticallyLabeledImageData, AnalyticsAction> {

    @Override
    public Class<VerticallyLabeledImageData> getDataClass() {
        return VerticallyLabeledImageData.class;
    }

    public String getLabel() {
        return data.getLabel();
    }

    public String getUrl() {
        return data.getImage().getUrl();
    }

}
