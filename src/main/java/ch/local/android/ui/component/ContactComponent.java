/*
 * Contact row that copies its value to the clipboard and handles clicks by contact type. A click
 * dispatches on the type string to a call, SMS, email or web action. Each path first runs the
 * presenter's own analytics event when one is present. The call, email and web paths also record
 * through LocalTracker unless the analytics data carries a Google Analytics entry. The SMS path
 * never calls LocalTracker.
 */
package ch.local.android.ui.component;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ch.local.android.LocalApp;
import ch.local.android.R;
import ch.local.android.adapter.resultlist.action.CallAction;
import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.adapter.resultlist.action.SendEmailAction;
import ch.local.android.databinding.DetailListContactRowBinding;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.ui.presenter.ContactPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

public class ContactComponent extends BaseComponent<DetailListContactRowBinding, ContactPresenter> {


    public ContactComponent(ComponentData componentData) {
        super(componentData);
    }

    public boolean copy(View view) {
        ClipboardManager clipboard = (ClipboardManager) LocalApp.getSharedApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The value is stored as a raw URI, labelled with the presenter's label. A toast then
        // names the copied item, and the method always returns true.
        ClipData clip = ClipData.newRawUri(presenter.getLabel(), Uri.parse(presenter.getActionValue()));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(LocalApp.getSharedApplication(), view.getResources().getString(R.string.item_copied, presenter.getLabel()), Toast.LENGTH_SHORT).show();
        return true;
    }

    public void onActionClick(View view) {
        if (presenter != null) {
            String type = presenter.getType();
            // The type must be non-null, because a switch on a null String throws. Any type that
            // is not listed does nothing.
            switch (type) {
                // Mobile, fax and phone values are all handled as phone calls.
                case "mobile":
                case "fax":
                case "phone":
                    callPhone(this.presenter);
                    break;
                case "sms":
                    openSms(this.presenter);
                    break;
                case "email":
                    sendEmail(this.presenter);
                    break;
                case "website":
                    openWeb(this.presenter);
            }
        }
    }

    private void sendEmail(ContactPresenter contactItem) {
        if (contactItem.getAnalyticsEvent() != null) {
            contactItem.getAnalyticsEvent().execute();
        }
        if (!hasGoogleAnalytics(contactItem.getAnalytics())) {
            // Passes presenter.getIndex() where the other paths use contactItem; both refer to the
            // same presenter here.
            LocalTracker.contactEmail(contactItem.getEntryId(), presenter.getIndex(), contactItem.getActionValue());
        }
        act(new SendEmailAction(contactItem.getActionValue()));
    }

    private void callPhone(ContactPresenter contactItem) {
        // The value is given the tel: prefix. Example: "123" becomes "tel:123", which is both
        // tracked and passed to CallAction.
        String phoneNumber = "tel:" + contactItem.getActionValue();
        if (contactItem.getAnalyticsEvent() != null) {
            contactItem.getAnalyticsEvent().execute();
        }
        if (!hasGoogleAnalytics(contactItem.getAnalytics())) {
            LocalTracker.contactCall(contactItem.getEntryId(), contactItem.getIndex(), phoneNumber, false);
        }
        act(new CallAction(phoneNumber));
    }

    private void openSms(ContactPresenter contactItem) {
        // The SMS URI goes through CallAction with the sms: prefix. Example: "123" becomes
        // "sms:123".
        String sms = "sms:" + contactItem.getActionValue();
        if (contactItem.getAnalyticsEvent() != null) {
            contactItem.getAnalyticsEvent().execute();
        }
        act(new CallAction(sms));
    }

    private void openWeb(ContactPresenter contactItem) {
        if (contactItem.getAnalyticsEvent() != null) {
            contactItem.getAnalyticsEvent().execute();
        }
        if (!hasGoogleAnalytics(contactItem.getAnalytics())) {
            LocalTracker.contactOpenWeb(contactItem.getEntryId(), contactItem.getIndex(), contactItem.getActionValue());
        }
        act(new OpenWebAction(contactItem.getActionValue(), OpenWebAction.ViewType.internal));
    }

    private boolean hasGoogleAnalytics(Analytics analytics) {
        // True only when both the analytics object and its Google Analytics entry are non-null.
        return analytics != null && analytics.getGoogleAnalytics() != null;
    }
}
