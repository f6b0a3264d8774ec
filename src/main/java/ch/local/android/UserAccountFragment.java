/*
 * Shows the signed-in user's account screen: a data-bound layout whose presenter reads the name
 * and avatar from AuthPreferences, plus click handlers for logging out and for opening the profile
 * settings. The binding and preferences are set up in onCreateView, and the toolbar setup, click
 * handlers and network callbacks all rely on both. Opening the settings fetches a redirect link
 * and launches WebViewActivity. When that activity returns, the user information is fetched again,
 * stored, broadcast and rebound. Logout clears local state, navigates back and broadcasts the
 * login and user-info change actions.
 */
package ch.local.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.UserInformation;
import ch.local.android.auth.UserProfileRedirect;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ClientFactory;
import ch.local.android.databinding.UserAccountFragmentBinding;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.UserAccountHelper;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAccountFragment extends BaseAnalyticsFragment {
    private static final String TAG = Utilities.getLogName(UserAccountFragment.class);

    /**
     * Created in onCreateView; onActivityCreated and updateUserinfo read it, so they depend on the
     * view having been inflated first.
     */
    private UserAccountFragmentBinding binding;

    private AuthPreferences authPreferences;

    public static Fragment newInstance() {
        return new UserAccountFragment();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so the binding already holds the inflated
        // layout; the toolbar is only configured when both the view and the hosting activity are
        // present.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        View barView = binding.getRoot().findViewById(R.id.toolbar);
        if (barView != null && activity != null) {
            setupActionBar(activity, barView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the toolbar's home (up) item.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.user_account_fragment, container, false);

        authPreferences = AuthPreferences.getInstance(getContext());

        // Must run after authPreferences is assigned, because the presenter reads the name and
        // avatar from it.
        updateUserinfo();

        // Lets the layout call onLogout and onShowUserPreference directly as click handlers.
        binding.setHandler(this);

        return binding.getRoot();
    }


    private void setupActionBar(AppCompatActivity activity, View barView) {

        activity.setSupportActionBar((Toolbar) barView);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle(R.string.user_login_user_account);

        Appearance.applyDefaultTypeFaceScan(barView);
    }

    @Override
    protected String getWebStatsPageName() {
        return "";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            MainCoordinator.get(getActivity()).back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stored credentials and helper state are cleared first, so the client update, navigation and
     * broadcasts that follow all happen after logout has taken effect locally.
     */
    public void onLogout(View view) {
        authPreferences.clear();
        UserAccountHelper.reset();
        ClientFactory.updateAuth(getContext());
        MainCoordinator.get(getActivity()).back();
        notifyUserInfoChanged();
        LocalTracker.trackLoginClicked("LogOut");
    }

    private void notifyUserInfoChanged() {
        // Two separate broadcasts go out, one for login status and one for user info, so receivers
        // registered for either action are notified.
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(new Intent(LocalIntents.LOGIN_STATUS_CHANGED_ACTION));
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(new Intent(LocalIntents.USER_INFO_CHANGED_ACTION));
    }

    private void updateUserinfo() {
        UserAccountPresenter presenter = new UserAccountPresenter(authPreferences);
        binding.setPresenter(presenter);
    }

    /**
     * Requests a profile link using the stored token type and token plus the current language; the
     * third argument is the address the profile page redirects to on error.
     */
    public void onShowUserPreference(View v) {

        ApiFactory.getInstance().getClientApi().getUserProfileLink(
                authPreferences.getTypeAndToken(),
                Utilities.getLanguage(),
                "localch://error/user-preference"
        ).enqueue(new Callback<UserProfileRedirect>() {

            public void onResponse(Call<UserProfileRedirect> call, Response<UserProfileRedirect> response) {
                if (response.isSuccessful()) {
                    Activity activity = getActivity();
                    // The callback arrives asynchronously, so the activity may be gone or
                    // finishing by then; in that case nothing is launched.
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    UserProfileRedirect userProfileRedirect = response.body();
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.setData(Uri.parse(userProfileRedirect.getUrl()));
                    // Request code 1 is not checked in onActivityResult, which refreshes the user
                    // info after any returning activity.
                    startActivityForResult(intent, 1);

                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<UserProfileRedirect> call, Throwable t) {
                showError();
            }
        });


    }

    public void showError() {
    }

    @Override
    public void onActivityResult(
            final int requestCode, final int resultCode, final Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every request and result code, re-reading the user's information so that
        // changes made in the profile web page show up here.
        ApiFactory.getInstance().getClientApi().getUserInformation(
                authPreferences.getTypeAndToken(),
                Utilities.getLanguage()
        ).enqueue(new Callback<UserInformation>() {

            public void onResponse(Call<UserInformation> call, Response<UserInformation> response) {
                // The body is stored only on a successful, non-empty reply; a failed call changes
                // nothing.
                if (null != authPreferences && response.isSuccessful() && response.body() != null) {
                    authPreferences.store(response.body());
                    // The fragment may be detached when the reply arrives. Broadcasting needs a
                    // context and rebinding needs the view, so each step is guarded separately.
                    if (getContext() != null) {
                        notifyUserInfoChanged();
                    }

                    if (getView() != null) {
                        updateUserinfo();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInformation> call, Throwable t) {

            }
        });

    }

    /**
     * Snapshot of the name and avatar URL taken at construction; it does not follow later
     * preference changes, which is why updateUserinfo builds a new one.
     */
    public static class UserAccountPresenter {
        private final String name;
        private final String avatarUrl;

        public UserAccountPresenter(AuthPreferences authPreferences) {
            this.name = authPreferences.getUserName();
            this.avatarUrl = authPreferences.getUserAvatarUrl();
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }

}
