/*
 * Adapter that renders each AccountData as a row of name, type label and icon, hiding text views
 * whose value is null. When the account has no icon it shows a default phone drawable.
 */
package ch.local.android.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ch.local.android.LocalApp;
import ch.local.android.R;
import ch.local.android.utilities.Appearance;

import java.util.List;

public class AccountAdapter extends ArrayAdapter<AccountData> {

    public AccountAdapter(Context context, List<AccountData> list) {
        super(context, R.layout.add_contact, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated from the application context, not the context given to the
        // constructor, so their styling comes from the application.
        Context context = LocalApp.getSharedApplication().getApplicationContext();
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A view is inflated only when no recycled view is passed in; recycled rows are
            // overwritten field by field below.
            view = inflater.inflate(R.layout.add_contact, parent, false);
        }

        TextView accountName = (TextView) view.findViewById(R.id.account_name);
        TextView accountType = (TextView) view.findViewById(R.id.account_type);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);

        // A null item leaves a recycled row showing its previous content.
        AccountData data = getItem(position);
        if (data != null) {
            if (data.name != null) {
                accountName.setText(data.name);
                Appearance.applyDefaultTypeFace(accountName);
                accountName.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the view's space, so a row with no name shows only the type
                // label.
                accountName.setVisibility(View.GONE);
            }
            if (data.typeLabel != null) {
                accountType.setText(data.typeLabel);
                Appearance.applyDefaultTypeFace(accountType);
                accountType.setVisibility(View.VISIBLE);
            } else {
                accountType.setVisibility(View.GONE);
            }

            if (data.icon != null) {
                icon.setImageDrawable(data.icon);
            } else {
                icon.setImageResource(R.drawable.phone_light);
            }
        }
        return view;
    }
}
