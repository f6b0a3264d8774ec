/*
 * Builds the display data for an account row from an Account and its AuthenticatorDescription. A
 * null Account or a null description gives a phone-only entry with the default phone icon.
 * Otherwise it reads the label and icon from the authenticator's package.
 */
package ch.local.android.contact;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import ch.local.android.R;

public class AccountData {

    public Drawable icon;
    public String typeLabel;
    public String name;
    public Account account;

    @Override
    public String toString() {
        // Returns null for phone-only entries, where name is never set.
        return name;
    }

    public AccountData(Account account, AuthenticatorDescription ad, Context context) {
        this.account = account;
        if (account == null) {
            this.name = null;
            this.typeLabel = context.getString(R.string.phone_only);
        }
        // This branch runs after the account check, so a non-null account with no description
        // still gets a null name and the phone-only label.
        if (ad == null) {
            this.icon = context.getResources().getDrawable(R.drawable.phone_light);
            this.name = null;
            this.typeLabel = context.getString(R.string.phone_only);
        } else {
            String packageName = ad.packageName;
            PackageManager pm = context.getPackageManager();
            
            if (pm != null) {
                // A labelId of 0 skips the lookup, so typeLabel keeps its earlier value: the
                // phone-only text when account is null, otherwise null.
                if (ad.labelId != 0) {
                    CharSequence sequence = pm.getText(packageName, ad.labelId, null);
                    if (sequence != null) typeLabel = sequence.toString();
                }
            }
            
            if (account != null) this.name = account.name;
            // An iconId of 0 means the authenticator has no icon, so the default phone drawable is
            // used instead.
            if(ad.iconId != 0){
                this.icon = pm.getDrawable(packageName, ad.iconId, null);
            }else{
                this.icon = context.getResources().getDrawable(R.drawable.phone_light);
            }
            
        }
    }
}
