/*
 * Drives screen navigation for one activity: it swaps fragments in the main content area, manages
 * the back stack, starts web, login and rating activities, and fades a shared loading view in and
 * out while searches run. Each activity gets one coordinator from the static map, and the
 * coordinator reaches its activity only through a weak reference, so several methods first check
 * that the activity is still alive. Search entry points show the loading view, then hand the
 * builder to a ResultActionCoordinator. Its callbacks either open a detail, open or refine a
 * result list, or report an error. setLoadingScreen must be called before the loading view can
 * appear; release and back can drop it again.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

import ch.local.android.AdvancedSearchFormFragment;
import ch.local.android.BartenderFragment;
import ch.local.android.CallLogPickerFragment;
import ch.local.android.Config;
import ch.local.android.HomepageFragment2;
import ch.local.android.MainActivity;
import ch.local.android.OfferFragment;
import ch.local.android.PhoneBookDetailFragment;
import ch.local.android.R;
import ch.local.android.ResultActionCoordinator;
import ch.local.android.ResultListFragment;
import ch.local.android.SearchFragment;
import ch.local.android.StaticServices;
import ch.local.android.UserAccountFragment;
import ch.local.android.WeatherFragment;
import ch.local.android.WebViewActivity;
import ch.local.android.auth.LoginOptionActivity;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.FutureRequestManager;
import ch.local.android.ui.filters.FiltersFragment;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;
import ch.local.android.utilities.bundle.BartenderBundle;
import ch.local.android.utilities.bundle.LoginOptionBundle;
import ch.local.android.utilities.bundle.OfferBundle;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;
import ch.local.android.utilities.bundle.ResultListBundle;
import ch.local.android.utilities.intent.RateIntent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MainCoordinator {

    /**
     * Holds one coordinator per activity. Keys are held weakly, so an entry can vanish once its
     * activity is collected; this works only because each coordinator holds its activity weakly
     * too, otherwise the value would keep its own key alive.
     */
    private static WeakHashMap<Context, MainCoordinator> instances = new WeakHashMap<>();

    /**
     * Returns the cached coordinator for this activity or creates and caches a new one, so
     * repeated calls with the same activity share loadingScreen and all other state.
     */
    public static MainCoordinator get(AppCompatActivity context) {
        MainCoordinator current = instances.get(context);
        if (current != null) {
            return current;
        }

        current = new MainCoordinator(context);
        instances.put(context, current);
        return current;
    }

    /**
     * Only AppCompatActivity instances are accepted; any other FragmentActivity raises a
     * RuntimeException.
     */
    public static MainCoordinator get(FragmentActivity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            throw new RuntimeException("Not a valid application object");
        }
        return get((AppCompatActivity) activity);
    }

    private static final String TAG = Utilities.getLogName(MainCoordinator.class);
    /**
     * Animation resources passed to setCustomAnimations in the order enter, exit, pop enter, pop
     * exit; POP_ENTER is 0, meaning no animation for a fragment coming back into view.
     */
    public static final int ENTER = R.anim.entry_in;
    public static final int EXIT = R.anim.fadeout;
    public static final int POP_ENTER = 0;
    public static final int POP_EXIT = R.anim.entry_out;

    public static final String FILTERS_FRAGMENT = "filtersFragment";
    public static final String HOME_FRAGMENT = "homeFragment";
    public static final String SEARCH_FRAGMENT = "searchFragment";
    public static final String WEATHER_FRAGMENT = "weatherFragment";
    public static final String ADVANCED_SEARCH_FRAGMENT = "advancedSearchFragment";
    public static final String RECENT_CALLS_FRAGMENT = "recentCallsFragment";
    public static final String OFFER_FRAGMENT = "offerFragment";
    public static final String DETAILS_FRAGMENT = "detailsFragment";
    private static final String USER_ACCOUNT_FRAGMENT = "userAccountFragment";

    /**
     * Shared loading view supplied by setLoadingScreen. It is null until then, and again after
     * release or after a back press that falls through; while it is null, show and hide do
     * nothing.
     */
    private View loadingScreen;

    private final WeakReference<AppCompatActivity> context;

    private static void addLocation(ExtApiBuilder builder, Location location) {
        builder.setOrigin(location);
    }

    public MainCoordinator(AppCompatActivity context) {
        this.context = new WeakReference<>(context);
    }

    private Location getLocation() {
        return MainActivity.currentLocation;
    }

    /**
     * Resets navigation to the root: hides any loading view, pops the whole back stack
     * synchronously, then installs the home fragment if the manager holds none.
     */
    public void backToMain(boolean showHomeFragment) {
        hideLoadingScreen();
        clearBackStack();
        addMainFragment(showHomeFragment, false);
    }

    /**
     * The result list replaces the main content and is pushed under ->result; because its enter
     * animation is POP_ENTER (0), it appears without an entry animation.
     */
    private void openResultList(ResultListBundle bundle) {
        AppCompatActivity context = getActivity();
        if (context != null) {
            addMainFragment(false, true);
            Fragment fragment = ResultListFragment.newInstance(bundle);
            FragmentManager fm = context.getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(POP_ENTER, EXIT, POP_ENTER, POP_EXIT);
            tx.replace(R.id.mainContentArea, fragment).addToBackStack("->result").commit();
        }
    }

    /**
     * Fades the loading view in from fully transparent, waiting the platform short animation time
     * and then fading over the long animation time; transparent picks the translucent or the
     * opaque background color.
     */
    private void showLoadingScreen(boolean transparent) {
        if (loadingScreen != null) {
            int bgColor = transparent ? R.color.loading_spinner_background_transparent : R.color.loading_spinner_background_opaque;

            int shortAnimationDuration = context.get().getResources().getInteger(android.R.integer.config_shortAnimTime);
            int longAnimationDuration = context.get().getResources().getInteger(android.R.integer.config_longAnimTime);
            loadingScreen.setVisibility(View.VISIBLE);
            loadingScreen.setBackgroundColor(ContextCompat.getColor(context.get(),bgColor));
            ViewCompat.setAlpha(loadingScreen, 0f);
            ViewCompat.animate(loadingScreen)
                    .setStartDelay(shortAnimationDuration)
                    .setDuration(longAnimationDuration)
                    .alpha(1f).start();
        }
    }

    /**
     * Returns true when a visible loading view has started fading out, and false when none is set
     * or it is already hidden. The view stays VISIBLE until the fade ends, so a second call during
     * the fade also returns true.
     */
    public boolean hideLoadingScreen() {
        if (loadingScreen != null && loadingScreen.getVisibility() == View.VISIBLE) {
            int shortAnimationDuration = context.get().getResources().getInteger(android.R.integer.config_shortAnimTime);
            ViewCompat.animate(loadingScreen)
                    .setDuration(shortAnimationDuration)
                    .alpha(0f)
                    .withEndAction(() -> {
                        // release can clear the field before the fade ends, hence the null check.
                        if (loadingScreen != null) {
                            loadingScreen.setVisibility(View.GONE);
                        }
                    });
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Posted to the main looper so that the toast and the view animation run on the UI thread,
     * whichever thread reports the error; suppressError silences only the toast, and the loading
     * view is hidden either way.
     */
    private void handleOnDataError(boolean suppressError) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!suppressError && getActivity() != null) {
                Toast.makeText(getActivity(), R.string.connectionerrordescription, Toast.LENGTH_SHORT).show();
            }
            hideLoadingScreen();
        });
    }

    /**
     * Opens a detail screen over the current content with the standard animations, pushed under
     * ->detail so that back returns to the previous screen.
     */
    public void openDetail(PhoneBookEntryBundle bundle) {
        AppCompatActivity context = getActivity();
        if (context != null) {
            addMainFragment(false, true);
            Fragment fragment = PhoneBookDetailFragment.newInstance(bundle);
            FragmentManager fm = context.getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(ENTER, EXIT, POP_ENTER, POP_EXIT);
            tx.replace(R.id.mainContentArea, fragment).addToBackStack("->detail").commit();
        }
    }

    /**
     * popBackStackImmediate runs each pop synchronously, so the count drops on every turn and the
     * stack is empty before the caller commits its next transaction.
     */
    private void clearBackStack() {
        AppCompatActivity context = getActivity();
        if (null != context) {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            while (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            }
        }
    }

    /**
     * Null once the activity has been collected.
     */
    private AppCompatActivity getActivity() {
        return context.get();
    }

    /**
     * Shows the loading view, then builds a ResultActionCoordinator around builder and data; its
     * overridden callbacks decide where the search leads.
     */
    private void openSearch(ExtApiBuilder builder, AdditionalSearchData data, boolean transparentLoading) {
        showLoadingScreen(transparentLoading);

        ResultActionCoordinator coordinator = new ResultActionCoordinator(builder, data) {
            @Override
            public void onDataError(boolean suppressError) {
                handleOnDataError(suppressError);
            }

            @Override
            protected void openDetailEntry(ExtApiBuilder builder, String id, AdditionalSearchData data) {
                // Opens the detail screen for the given id, passing 0 and null for the remaining
                // bundle fields.
                openDetail(new PhoneBookEntryBundle(builder, id, 0, null));
            }

            @Override
            protected void openResultList(ExtApiBuilder builder, AdditionalSearchData data) {
                if (context.get() != null) {
                    // Before a list opens, the search is reported as one kind of shortcut use:
                    // favorites searches, then searches whose categories contain localina, and
                    // otherwise the search's local URL as the last search. Reporting is skipped
                    // when the activity is gone, but the list is still requested, and
                    // openResultList then does nothing.
                    if (builder.isFavoriteSearch()) {
                         SafeCallKt.call(()->StaticServices.getInstance().getShortcutsHelper().reportFavoritesUsed());
                    }
                    else {
                        SafeCallKt.call(() -> {
                            if (builder.getCategories() != null && builder.getCategories().contains("localina")) {
                                StaticServices.getInstance().getShortcutsHelper().reportBookATableUsed();
                            }
                            else {
                                StaticServices.getInstance().getShortcutsHelper().reportLastSearchUsed(builder.getLocalUrl().toString());
                            }
                        });
                    }
                }
                MainCoordinator.this.openResultList(new ResultListBundle(builder,data));
            }
        };
    }

    /**
     * Shows the loading view, then pushes a BartenderFragment built from the id and the bar name
     * under ->bartender.
     */
    private void openBar(String bartenderId, AdditionalSearchData data, boolean transparentLoading, String barName) {
        showLoadingScreen(transparentLoading);
        AppCompatActivity ctx = getActivity();
        if (ctx != null) {
            addMainFragment(false, true);
            Fragment fragment = new BartenderFragment();
            fragment.setArguments(new BartenderBundle(bartenderId, barName).build());
            FragmentManager fm = ctx.getSupportFragmentManager();
            FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(ENTER, EXIT, POP_ENTER, POP_EXIT);
            tx.replace(R.id.mainContentArea, fragment).addToBackStack("->bartender").commit();
        }
    }

    public void search(ExtApiBuilder builder, AdditionalSearchData data, boolean transparentLoading) {
        openSearch(builder, data, transparentLoading);
    }

    /**
     * Unlike search, this first sets the builder's origin to the current location, which may be
     * null when no location is known.
     */
    public void openRawSearch(ExtApiBuilder builder, AdditionalSearchData data, boolean transparentLoading) {
        addLocation(builder, getLocation());
        openSearch(builder, data, transparentLoading);
    }

    /**
     * Installs the home fragment, tagged HOME_FRAGMENT and with no animation or back stack entry,
     * only when the manager holds no fragments at all; otherwise it does nothing. Callers run it
     * before pushing a screen, so that popping that screen leaves home underneath.
     */
    private void addMainFragment(boolean showHomeFragment, boolean keepBackStack) {
        AppCompatActivity context = this.context.get();
        FragmentManager fm = context.getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments == null || fragments.size() == 0) {
            Fragment home = HomepageFragment2.newInstance(showHomeFragment);
            FragmentTransaction tx = fm.beginTransaction();
            tx.setCustomAnimations(0, 0, 0, 0);
            tx.replace(R.id.mainContentArea, home, HOME_FRAGMENT).commit();
        }
    }

    /**
     * Builds a search with the id as q and opens its detail screen.
     */
    public void openDetail(String id) {
        ExtApiBuilder builder = new ExtApiBuilder();
        builder.setQ(id);
        openDetail(new PhoneBookEntryBundle(builder, id, 0, null));
    }

    /**
     * Merges params into a copy, leaving the caller's builder unchanged, and defaults the title to
     * the merged q when no data is given; the result runs as a new search with the transparent
     * loading view.
     */
    public void refineSearch(ExtApiBuilder builder, Map<String, String> params, AdditionalSearchData data) {
        ExtApiBuilder newBuilder = new ExtApiBuilder(builder);
        newBuilder.merge(params);
        if (data == null) {
            data = new AdditionalSearchData().setTitle(newBuilder.getQ());
        }
        openSearch(newBuilder, data, true);
    }

    /**
     * Unlike refineSearch, this merges params into the caller's own builder, and the new results
     * update the existing result list instead of pushing a new one.
     */
    public void refineAndReloadSearch(ExtApiBuilder builder, Map<String, String> params, AdditionalSearchData data) {
        builder.merge(params);
        if (data == null) {
            data = new AdditionalSearchData().setTitle(builder.getQ());
        }

        showLoadingScreen(true);
        ResultActionCoordinator coordinator = new ResultActionCoordinator(builder, data) {
            @Override
            public void onDataError(boolean suppressError) {
                handleOnDataError(suppressError);
            }

            @Override
            protected void openDetailEntry(ExtApiBuilder builder, String id, AdditionalSearchData data) {
                openDetail(new PhoneBookEntryBundle(builder, id, 0, null));
            }

            @Override
            protected void openResultList(ExtApiBuilder builder, AdditionalSearchData data) {
                AppCompatActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                // Scans the manager's fragment list from the end, so the last ResultListFragment
                // in it is refined; when none is present the results are dropped and nothing
                // changes.
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    Fragment fragment = fragments.get(i);
                    if ((fragment instanceof ResultListFragment)) {
                        ((ResultListFragment) fragment).refineResultList(builder, data);
                        return;
                    }
                }
            }
        };
    }

    /**
     * Opens favorites as a category search titled with the localized string, optionally clearing
     * the back stack first; openRawSearch adds the location.
     */
    public void favorites(boolean resetBackStack, boolean useTransparentSpinner) {
        if (resetBackStack) {
            clearBackStack();
        }
        ExtApiBuilder builder = new ExtApiBuilder().setCat("favorites");
        AdditionalSearchData data = AdditionalSearchData.create().setTitle(context.get().getString(R.string.favorites));
        openRawSearch(builder, data, useTransparentSpinner);
    }

    /**
     * Weather, advanced search and recent calls follow the same steps: an optional back stack
     * reset, then a replace of the main content with a named back stack entry and no custom
     * animations.
     */
    public void openWeather(boolean resetBackStack){
        if (resetBackStack) {
            clearBackStack();
        }
        FragmentManager fm = context.get().getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.mainContentArea, WeatherFragment.newInstance(), WEATHER_FRAGMENT)
                .addToBackStack("Main->Weather")
                .commit();
    }

    /**
     * Shared-element and fade transitions are set only on API 21 and later, where sourceView is
     * matched to sourceTransitionName; older devices get a plain replace.
     */
    public void openSearch(Fragment sourceFragment, View sourceView, String sourceTransitionName, boolean resetBackStack){
        if (resetBackStack) {
            clearBackStack();
        }
        Fragment searchFragment = new SearchFragment();
        FragmentManager fm = context.get().getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.setReorderingAllowed(true)
                .replace(R.id.mainContentArea, searchFragment, SEARCH_FRAGMENT)
                .addToBackStack("Main->Search");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchFragment.setSharedElementEnterTransition(new ChangeBounds());
            searchFragment.setEnterTransition(new Fade());
            sourceFragment.setExitTransition(new Fade());
            searchFragment.setSharedElementReturnTransition(new ChangeBounds());
            tx.addSharedElement(sourceView, sourceTransitionName);
        }
        tx.commit();
    }

    /**
     * The info page opens as a WebViewActivity rather than a fragment, so resetting the back stack
     * only changes what remains underneath it.
     */
    public void openInfo(boolean resetBackStack) {
        if (resetBackStack) {
            clearBackStack();
        }
        String url = buildInfoUrl();
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.setData(Uri.parse(url));
        getActivity().startActivity(intent);
    }

    public void openForgotPassword(boolean resetBackStack) {
        if (resetBackStack) {
            clearBackStack();
        }
        // Points the web view at the auth host's forgot password page, with source=mobile and the
        // current language as locale.
        String url = Config.AUTH_BASE_URL +"/forgot_password?"+
                "source=mobile" +
                "&locale="+Utilities.getLanguage();
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.setData(Uri.parse(url));
        getActivity().startActivity(intent);
    }

    /**
     * Appends the app version, OS release, device name and embed=1, each value URL-encoded, plus
     * the origin as latitude,longitude when a location is known; e.g. 46.9 and 7.4 give the raw
     * value 46.9,7.4 before encoding.
     */
    private String buildInfoUrl() {
        String version = Utilities.getVersion();
        String os = Build.VERSION.RELEASE;
        String manufacturer = Build.DEVICE;
        String url = "https://apps.phonebook.example/android/" + Utilities.getLanguage() + "/index.html?";
        url = url + "v=" + Utilities.URLEncode(version);
        url = url + "&os=" + Utilities.URLEncode(os);
        url = url + "&d=" + Utilities.URLEncode(manufacturer);
        url = url + "&embed=1";
        if (getLocation() != null) {
            String latlng = getLocation().getLatitude() + "," + getLocation().getLongitude();
            url = url + "&o=" + Utilities.URLEncode(latlng);
        }
        return url;
    }

    public AppCompatActivity getContext() {
        return context.get();
    }

    public void openAdvancedSearch(boolean resetBackStack) {
        if (resetBackStack) {
            clearBackStack();
        }
        FragmentManager fm = context.get().getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.mainContentArea, AdvancedSearchFormFragment.newInstance(),ADVANCED_SEARCH_FRAGMENT)
                .addToBackStack("Main->AdvSearch")
                .commit();
    }

    public void openRecentCalls(boolean resetBackStack){
        if (resetBackStack) {
            clearBackStack();
        }
        FragmentManager fm = context.get().getSupportFragmentManager();
        fm.beginTransaction()
                .replace(R.id.mainContentArea, CallLogPickerFragment.newInstance(),RECENT_CALLS_FRAGMENT)
                .addToBackStack("Main->RecentCalls")
                .commit();
    }

    /**
     * The given view becomes a shared element named positive_rating or negative_rating, depending
     * on positive, so the rating screen can animate from it.
     */
    public void openRateDialog(View view, String title, String message, boolean positive,
                               List<FeedbackDimensionPresenter> dimensions,
                               String issue, String where) {
        Pair<View,String> item = Pair.create(view, positive ?
                "positive_rating" :"negative_rating");
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                item).toBundle();
        RateIntent rateIntent = new RateIntent(title, message, positive, dimensions,
                hasBeenReviewed(dimensions), issue, where);
        rateIntent.startActivity(getActivity(),bundle);
    }

    /**
     * True when at least one dimension has a rating above 0; an empty list gives false.
     */
    private boolean hasBeenReviewed(List<FeedbackDimensionPresenter> dimensions) {
        boolean result = false;
        for (FeedbackDimensionPresenter feedbackDimensionPresenter : dimensions) {
            result |= feedbackDimensionPresenter.getRating() > 0;
        }
        return result;
    }

    /**
     * Like the other overload, but with no shared element transition and with the extraComment
     * flag passed through.
     */
    public void openRateDialog(String title, String message, boolean positive,
                               List<FeedbackDimensionPresenter> dimensions,
                               String issue, String where, boolean extraComment) {
        RateIntent rateIntent = new RateIntent(title, message, positive, dimensions,
                hasBeenReviewed(dimensions), issue, where, extraComment);
        rateIntent.startActivity(getActivity(), null);
    }

    public void setLoadingScreen(View loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    /**
     * After committing the offer screen under ->offer, the loading view is hidden at once, without
     * the fade used elsewhere.
     */
    public void openOffer(String offerId, String entryId, int entryPosition, boolean isServiceEntry) {
        AppCompatActivity context = getActivity();
        if (context != null) {
            addMainFragment(false, true);
            Fragment fragment = OfferFragment.newInstance(new OfferBundle(offerId,entryId,entryPosition,isServiceEntry));
            FragmentManager fm = context.getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.mainContentArea, fragment, OFFER_FRAGMENT)
                    .addToBackStack("->offer").commit();
            if (loadingScreen != null) {
                loadingScreen.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when the back press was consumed here. The loading view is hidden only when a
     * pending request was actually cancelled, because && skips hideLoadingScreen otherwise.
     */
    public boolean back() {
        boolean backHandled = false;

        // Need to cancel current request
        if (FutureRequestManager.getInstance().cancelCurrent() && hideLoadingScreen()) {
            backHandled = true; // but still need to pop the stack
        }

        AppCompatActivity context = getActivity();
        if (context != null) {
            FragmentManager fm = context.getSupportFragmentManager();

            // popBackStack is asynchronous and runs later; true is returned here whether or not a
            // request was cancelled.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();

                return true;
            }
            else {
                // With nothing to pop and nothing cancelled, back falls through to the activity,
                // so the loading view reference is dropped.
                if (!backHandled) {
                    loadingScreen = null;
                }
            }
        }
        return backHandled;
    }

    /**
     * A negative requestCode starts login without expecting a result; any other value, including
     * 0, starts it for a result delivered to the activity.
     */
    public void openLogin(String hint, int requestCode) {
        AppCompatActivity activity = getActivity();
        Intent intent = new Intent(activity, LoginOptionActivity.class);
        LoginOptionBundle loginOptionBundle = new LoginOptionBundle(hint);
        loginOptionBundle.append(intent);
        if (requestCode < 0) {
            ActivityCompat.startActivity(activity, intent, null);
        }
        else {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
        }
    }

    /**
     * Pushes the account screen under ->userAccount and then fades out any loading view.
     */
    public void openUserAccount() {
        AppCompatActivity context = getActivity();
        if (context != null) {
            addMainFragment(false, true);
            Fragment fragment = UserAccountFragment.newInstance();
            FragmentManager fm = context.getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.mainContentArea, fragment, USER_ACCOUNT_FRAGMENT)
                    .addToBackStack("->userAccount").commit();
            hideLoadingScreen();
        }
    }

    public void openBartenderSearch(String bartenderId, AdditionalSearchData data, boolean useTransparentSpinner, String barName) {
        openBar(bartenderId, data, useTransparentSpinner, barName);
    }

    /**
     * Drops the loading view; show and hide do nothing until setLoadingScreen is called again.
     */
    public void release() {
        loadingScreen = null;
    }

    /**
     * Uses add instead of replace, so the filters sit on top of the current content, which stays
     * in place underneath and shows again on back.
     */
    public void openResultListFilters() {
        AppCompatActivity context = getActivity();
        if (context != null) {
            addMainFragment(false, true);
            FiltersFragment fragment = FiltersFragment.newInstance();
            FragmentManager fm = context.getSupportFragmentManager();
            fm.beginTransaction()
                .setCustomAnimations(ENTER, EXIT, POP_ENTER, POP_EXIT)
                .add(R.id.mainContentArea, fragment, FILTERS_FRAGMENT).addToBackStack("->filters").commit();
            hideLoadingScreen();
        }
    }
}
