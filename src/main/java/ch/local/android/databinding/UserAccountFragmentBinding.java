/*
 * Declares the views and the two bindable variables of the account screen.
 * UserAccountFragmentBindingImpl implements the setters, putting the presenter's name into
 * userName and the handler's click methods onto the two buttons.
 */
package ch.local.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.UserAccountFragment;

/** Binding of user_account_fragment: the user's name, profile and logout buttons. */
public abstract class UserAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView userName;
    @NonNull
    public final Button userProfile;
    @NonNull
    public final Button logout;
    /**
     * Read only when bindings execute, so a new presenter shows after the next rebind.
     */
    @Bindable
    protected UserAccountFragment.UserAccountPresenter mPresenter;
    /**
     * Supplies the click targets of both buttons; a null handler leaves them without listeners.
     */
    @Bindable
    protected UserAccountFragment mHandler;

    protected UserAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userName,
            Button userProfile, Button logout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userName = userName;
        this.userProfile = userProfile;
        this.logout = logout;
    }

    public abstract void setPresenter(@Nullable UserAccountFragment.UserAccountPresenter presenter);

    public abstract void setHandler(@Nullable UserAccountFragment handler);
}
