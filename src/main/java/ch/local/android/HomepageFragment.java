/*
 * Drives the home screen: a collapsing header with a search field, city label, weather and a
 * background landmark image, above a list of cards fetched through HomeViewModel. Every card
 * refresh enters through refreshCards. It either runs a one-row call-log query through the loader
 * callbacks or goes straight to runBartenderFuture, and both paths send a query map with optional
 * phone numbers. A successful response is converted to presenters and swapped into a new
 * BeholderAdapter. Location updates feed the search helper and CitiesLoader, whose callback sets
 * the background image, city label and weather bundle. backgroundRefresh is shared between the
 * dismiss actions and the response observer, and it keeps a dismissal-triggered refresh from
 * rebuilding the list.
 */
package ch.local.android;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.analytics.HitAnalytics;
import ch.local.android.backend.CitiesLoader;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.bundles.WeatherBundle;
import ch.local.android.component.action.AskForRateAction;
import ch.local.android.component.action.CancelQuestionAction;
import ch.local.android.component.action.DismissAskForRatingAction;
import ch.local.android.component.action.DismissIncomingCallAction;
import ch.local.android.component.action.DismissPhonelookupAction;
import ch.local.android.component.action.LaterQuestionAction;
import ch.local.android.component.action.MultiAction;
import ch.local.android.component.action.PresenterAction;
import ch.local.android.component.action.ShowLocationPermissionAction;
import ch.local.android.component.action.ShowTelemarketingPermissionAction;
import ch.local.android.component.factory.MainComponentFactory;
import ch.local.android.databinding.SearchFormFragmentBinding;
import ch.local.android.garnish.JsonConverter;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.jsoncnverter.GarnishToPresenterConverter;
import ch.local.android.location.LocationFragment;
import ch.local.android.model.City;
import ch.local.android.model.Forecast;
import ch.local.android.repository.MainRepository;
import ch.local.android.ui.Dismissible;
import ch.local.android.ui.presenter.ActionablePresenter;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.QuestionPresenter;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.ClipboardDataDetectorImpl;
import ch.local.android.utilities.ConfirmServiceUtilities;
import ch.local.android.utilities.CustomDimension;
import ch.local.android.utilities.ForecastUtil;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.LookupUtils;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.RatingHelper;
import ch.local.android.utilities.RemoteImageRenderService;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.ScreenUtil;
import ch.local.android.utilities.SearchUtils;
import ch.local.android.utilities.TimeMeasure;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.SearchFormBundle;
import ch.local.android.utilities.views.AnimatedLinearLayoutManager;
import ch.local.android.viewmodel.HomeViewModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.action.OnAction;
import nu.annat.beholder.presenter.ComponentInfo;

public class HomepageFragment extends LocationFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = Utilities.getLogName(HomepageFragment.class);
    /**
     * Tag stored on searchView while a focus-triggered collapse is running; the offset listener
     * compares it with ==, so it must stay this same Boolean.TRUE instance.
     */
    private static final Boolean SCROLLING_CAUSED_BY_FOCUS = Boolean.TRUE;
    /**
     * Bitmap of the last background image Glide delivered, used as the placeholder for the next
     * load; being static it outlives fragment instances, and it is null until the first load
     * succeeds.
     */
    private static Bitmap ueiCache = null;
    /**
     * Static, so only the first location update in the process triggers a card refresh; recreating
     * the fragment does not reset it.
     */
    private static boolean isFirstLocationUpdate = true;
    private SearchFormFragmentBinding binding;
    private SearchView searchView;
    private View weatherArea;
    private ImageView backgroundImage;
    private TextView weatherIcon;
    private TextView weatherIconShadow;
    private TextView weatherTemperature;
    private TextView weatherTemperatureShadow;
    private TextView label;
    private TextView labelShadow;
    private LookupUtils lookupUtils;
    private BeholderAdapter adapter;
    private AppBarLayout appBarLayout;
    private SearchUtils searchUtils;
    /**
     * Runnables queued while the fragment has no activity; onAttach runs and drains them.
     */
    private List<Runnable> doOnAttach = new ArrayList<>();
    private Toolbar toolbar;
    private WeatherBundle weatherBundle;
    private HomeViewModel viewModel;
    private ExtApiBuilder extApiBuilder;
    private Analytics lastAnalytics;
    /**
     * Time of the last city result accepted by imageDebounce; it starts at 0, so the first result
     * always passes.
     */
    private long lastImageLoadedTimestamp;
    /**
     * Set by the dismiss actions just before refreshCards so the response observer skips
     * populatePage; every response, success or error, clears it again.
     */
    private boolean backgroundRefresh = false;
    private final Gson gson = new Gson();

    /**
     * Assigned when the yes action of the location or call-lookup card runs.
     */
    RuntimePermissionUtil locationPermission;
    RuntimePermissionUtil callLookupPermission;
    /**
     * True only for a fresh creation; onViewCreated consumes it once and clears it, so only the
     * first layout manager animates its items.
     */
    private boolean shouldAnimate;
    /**
     * True on a fresh onCreate and after each onStop, cleared by every runBartenderFuture call;
     * the call-log loader path uses it as its analytics flag.
     */
    private boolean shouldSendAnalytics;

    /**
     * Acts only while attached and only for a city that has a landmark image; imageDebounce also
     * gates the label and weather updates, so a result inside the five-minute window changes
     * nothing.
     */
    private CitiesLoader.CitiesCallback citiesCallback = new CitiesLoader.CitiesCallback() {
        @Override public void onResult(City city) {
            if (getActivity() != null && city != null && city.landmarkImage != null) {
                if (imageDebounce()) {
                    int screenWidth = ScreenUtil.getScreenWidth(getActivity());
                    int imageHeight = (int) getActivity().getResources().getDimension(R.dimen.big_header_height);

                    // Requests the image scaled to fit the screen width by the big_header_height
                    // dimension.
                    String url = RemoteImageRenderService.urlForRemoteImageFetch(city.landmarkImage.url, screenWidth, imageHeight, RemoteImageRenderService.Scale.FIT);

                    // Skips the load when this url equals the stored lastEmotionalImage, which
                    // loadBackgroundImage already shows at view creation; with no shared
                    // preferences the load always runs.
                    if (LocalApp.getSharedPreferences() == null || !url.equals(LocalApp.getSharedPreferences().getString("lastEmotionalImage", null))) {
                        LoadBackgroundImage loadBackgroundImage = new LoadBackgroundImage(url);
                        // Runs at once while attached, otherwise waits in doOnAttach until
                        // onAttach.
                        if (getActivity() != null) {
                            loadBackgroundImage.run();
                        } else {
                            doOnAttach.add(loadBackgroundImage);
                        }
                    }

                    // With weather, createWeatherAndCityBundle sets the label and the location
                    // dimension as well; without it, only the name is applied.
                    if (city.weather != null) {
                        createWeatherAndCityBundle(city.weather.forecast, city.name);
                    } else if (city.name != null) {
                        setLabel(city.name);
                        CustomDimension.Location.setValue(city.name);
                    }
                }
            }
        }

        // Returns true and restamps when more than five minutes have passed since the last true
        // result. Example: accepted at t=0, a call at 4 min returns false, a call at 6 min returns
        // true and moves the stamp to 6 min.
        private boolean imageDebounce() {
            if (System.currentTimeMillis() - lastImageLoadedTimestamp > TimeUnit.MINUTES.toMillis(5)) {
                lastImageLoadedTimestamp = System.currentTimeMillis();
                return true;
            }
            return false;
        }
    };

    /**
     * Registered in onStart and removed in onStop, so permission changes refresh the cards only
     * while the fragment is started.
     */
    private BroadcastReceiver permissionChanged = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    /**
     * Also registered only between onStart and onStop; the rating dismissal sends REFRESH_ACTION
     * to reach it.
     */
    private BroadcastReceiver refresh = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    /**
     * Registered from onCreate to onDestroy, so it also reacts while the fragment is stopped.
     */
    private BroadcastReceiver loginStatusChanged = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    /**
     * The repository's cached data is cleared before the refresh starts, so the refresh is issued
     * against an emptied repository.
     */
    private BroadcastReceiver searchHistoryDeleted = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            MainRepository.getInstance(context).clearAllCachedData();
            refreshCards(false);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Removes from the front before running, so queued loads run in the order they were added,
        // and anything queued during a run is picked up by the same loop.
        while (doOnAttach.size() > 0) {
            doOnAttach.remove(0).run();
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and must be initialised before refreshCards,
        // because runBartenderFuture reads from it.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewModel.init(MainRepository.getInstance(getContext()));
        // Sends analytics only for a fresh creation, not when restoring from saved state.
        refreshCards(savedInstanceState == null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getActivity().setTitle(R.string.swiss_phone_book);
        getActivity().setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        // When the activity was started with the boot-completed action, it is finished right after
        // setup.
        if (Intent.ACTION_BOOT_COMPLETED.equals(getActivity().getIntent().getAction())) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment starts without analytics and without the list animation.
        shouldSendAnalytics = (savedInstanceState == null);
        shouldAnimate = shouldSendAnalytics;
        setHasOptionsMenu(true);

        // These two receivers stay registered until onDestroy, unlike the pair registered in
        // onStart.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginStatusChanged, LocalIntents.getLoginStatusChangedFilter());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(searchHistoryDeleted, LocalIntents.getSearchHistoryDeletedFilter());
        lookupUtils = new LookupUtils(getContext());
    }

    /**
     * Sends APPWIDGET_UPDATE to WidgetWeatherProvider with the ids of all its widgets and the
     * weather data under the weatheridkey and weatherdatakey extras; weatherData may be null.
     */
    public static void updateMyWidgets(Context context, Parcelable weatherData) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetComponent = new ComponentName(context, WidgetWeatherProvider.class);
        int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);
        Intent update = new Intent(context, WidgetWeatherProvider.class);
        update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.putExtra("weatheridkey", widgetIds);
        update.putExtra("weatherdatakey", weatherData);
        context.sendBroadcast(update);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the held weatherBundle if set, otherwise the "weather" parcelable from saved state.
        // On a fresh creation both are null, so null is passed to the widgets.
        updateMyWidgets(getActivity(), weatherBundle != null || savedInstanceState == null ? weatherBundle : savedInstanceState.<WeatherBundle>getParcelable("weather"));
        binding = DataBindingUtil.inflate(inflater, R.layout.search_form_fragment, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TimeMeasure.start("homepage-viewCreated");

        initializeViews();

        // When fully collapsed (|offset| equals the total range), the focus tag is cleared. At any
        // other offset, focus is dropped if no tag is set, so expanding the header by hand ends
        // search focus but the focus-driven collapse does not.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                if (searchView.getTag() != null && searchView.getTag() == SCROLLING_CAUSED_BY_FOCUS) {
                    searchView.setTag(null);
                }
            } else {
                if (searchView.getTag() == null && searchView.hasFocus()) {
                    searchView.clearFocus();
                }
            }

            if (toolbar != null) {
                // Alpha falls at twice the scroll rate. Example: range 400 and offset -100 give
                // 0.25, so alpha becomes 1 - 0.5 = 0.5; any offset from -200 on clamps to 0, and
                // the menu button is disabled below 0.001.
                float fraction = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                fraction = Math.max(0f, 1.0f - fraction * 2f); // => Fade out twice as fast on scroll
                ViewCompat.setAlpha(toolbar, fraction);
                ViewCompat.setAlpha(label, fraction);
                ViewCompat.setAlpha(labelShadow, fraction);
                ViewCompat.setAlpha(binding.drawerMenuButton, fraction);
                binding.drawerMenuButton.setEnabled(fraction >= 0.001f);
            }
        });

        // Making the view focusable and requesting focus triggers the focus listener below.
        searchView.setOnClickListener(v -> {
            searchView.setFocusable(true);
            searchView.requestFocus();
        });

        searchView.setOnQueryTextFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                // The tag is set before the collapse starts, so the offset listener keeps focus
                // during the animation.
                searchView.setTag(SCROLLING_CAUSED_BY_FOCUS);
                appBarLayout.setExpanded(false, true);
            }
        });

        // SearchUtils gets the current location here; onLocationUpdated later calls setLocation on
        // it.
        getActivity().runOnUiThread(() -> {
            searchUtils = new SearchUtils(getActivity(), searchView, getCurrentLocation());
            loadBackgroundImage();
        });

        // The saved bundle is used only when the fragment does not already hold one, for example
        // when only its view was recreated.
        if (savedInstanceState != null && weatherBundle == null) {
            weatherBundle = savedInstanceState.getParcelable("weather");
        }
        if (weatherBundle != null) {
           setLabel(weatherBundle.getCityLabel());
           setWeather(weatherBundle);
        }

        binding.recyclerView.setHasFixedSize(true);
        // shouldAnimate is read once here and then cleared, so later view recreations lay out
        // without animation.
        binding.recyclerView.setLayoutManager(new AnimatedLinearLayoutManager(getContext(), shouldAnimate));
        shouldAnimate = false;
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        attachTouchHelperToRecyclerView();

        TimeMeasure.stop("homepage-viewCreated");
    }

    public void attachTouchHelperToRecyclerView() {
        // No drag directions; left and right swipes are allowed, and getSwipeDirs narrows them per
        // holder.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only holders that are both ComponentViewHolder and Dismissible and report
                // isDismissible can be swiped; returning 0 disables swiping for all others.
                if (viewHolder instanceof ComponentViewHolder && viewHolder instanceof Dismissible
                        && ((Dismissible) viewHolder).isDismissible()) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                } else {
                    return 0;
                }
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // The presenter is removed from the adapter data only when it is an
                // ActionablePresenter and the holder's onDismissed returns true.
                if (viewHolder instanceof ComponentViewHolder) {
                    ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
                    if (holder.getPresenter() instanceof ActionablePresenter) {
                        if(viewHolder instanceof Dismissible) {
                            if(((Dismissible) viewHolder).onDismissed()) {
                                adapter.getData().remove(holder.getPresenter());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        };
        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.recyclerView);
    }

    /**
     * focusSearch travels in the arguments through SearchFormBundle and is read back in onStart to
     * focus or clear the search field.
     */
    public static HomepageFragment newInstance(boolean focusSearch) {
        Bundle args = new SearchFormBundle(focusSearch).build();
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(args);
        Log.d(TAG, "Starting SearchFormFragment with focusSearch=" + focusSearch);
        return fragment;
    }

    @Override public void onStart() {
        super.onStart();
        // Paired with the unregister calls in onStop.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(permissionChanged, LocalIntents.getPermissionsChangedFilter());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refresh, LocalIntents.getRefreshFilter());
        prepareSearchBar(new SearchFormBundle(getArguments()).getFocusSearch());
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // The toolbar is set as the support action bar on every start, with the title and home
        // icon hidden.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        // The cast requires the host activity to be a MainActivity.
        toolbar.findViewById(R.id.drawerMenuButton).setOnClickListener(v -> ((MainActivity) getActivity()).toggleNavigation());
        Appearance.applyDefaultTypeFaceScan(toolbar);
        Appearance.setWeatherFont(weatherIcon, weatherIconShadow);

        // Location updates run between onStart and onStop; onLocationUpdated may stop them
        // earlier.
        startRequestingLocationUpdates();
    }

    @Override public void onResume() {
        super.onResume();
        // Restores focus when a query is still typed; posting runs the request after the pending
        // layout pass.
        if (searchView != null && searchView.getQuery().length() > 0) {
            searchView.post(() -> {
                searchView.requestFocus();
                searchView.requestFocusFromTouch();
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRequestingLocationUpdates();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(permissionChanged);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refresh);
        // The next loader-path refresh after the user returns sends analytics again.
        shouldSendAnalytics = true;
    }

    /**
     * The call-log path needs both the lookup-service preference and READ_CALL_LOG; it ignores
     * sendAnalytics and uses shouldSendAnalytics in onLoadFinished instead.
     */
    private void refreshCards(boolean sendAnalytics) {
        boolean canLookupLastIncomingCallPhoneNumber = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
        if (SharedPrefs.isLookupServiceEnabled() && canLookupLastIncomingCallPhoneNumber) {
            // this will trigger onLoadFinished
            getLoaderManager().initLoader(0, null, this);
        } else {
            // The direct path has no call-log data, so only the clipboard number can be sent.
            runBartenderFuture(createRefreshCardsQuery(phoneNumberForLookup(), null), sendAnalytics);
        }
    }

    /**
     * Adds a key only for a non-empty value; with neither number the map is empty, which still
     * requests the home cards.
     */
    private HashMap<String, String> createRefreshCardsQuery(String phoneLookup, String lastIncomingCall) {
        HashMap<String, String> map = new HashMap<>();
        if(!Utilities.isEmpty(phoneLookup)) {
            map.put("phonelookup", phoneLookup);
        }
        if(!Utilities.isEmpty(lastIncomingCall)) {
            map.put("last_incoming", lastIncomingCall);
        }
        return map;
    }

    private void runBartenderFuture(HashMap<String, String> map, boolean sendAnalytics) {
        // Cleared at the start, so later loader completions send no analytics until onStop or a
        // fresh onCreate sets the flag again.
        shouldSendAnalytics = false;
        // Each call observes a new LiveData with the fragment as lifecycle owner;
        // backgroundRefresh is passed along to the repository request.
        viewModel.getResponse("", "home", map, backgroundRefresh).observe(this, dataContainer -> {
            binding.swipeContainer.setRefreshing(false);
            // status 1: error, status 0: success
            if (dataContainer == null || dataContainer.status == 1) {
                // On error or a null container, the spinner stops and backgroundRefresh is reset,
                // and the current list stays as it is.
                if (sendAnalytics) {
                    LocalBarTracker.prepareAnalytics(lastAnalytics);
                }
                backgroundRefresh = false;
                return;
            }

            if (dataContainer.status == 0) {
                // Serialised only for the debug log.
                String data = gson.toJson(dataContainer.data);
                Log.d(TAG, data);
                // A detached fragment has no views to fill, so it returns before touching them.
                if(getContext() == null) {
                    return;
                }

                // A background refresh keeps the current list, which already has the dismissed
                // card removed.
                if(!backgroundRefresh) {
                    populatePage((Bartender) dataContainer.data);
                }

                // Analytics are sent only when requested and only for data that came from the
                // network, not from a cache.
                if (dataContainer.data != null && sendAnalytics && dataContainer.source == ExtApiLoader.Source.Network) {
                    LocalBarTracker.prepareAnalytics(((Bartender) dataContainer.data).getAnalytics());
                }

                // Reset after a success as after an error, so the next ordinary refresh rebuilds the page.
                backgroundRefresh = false;
            }
        });
    }

    /**
     * Each population creates a new ExtApiBuilder with query "*" and hands it to the action
     * handler; onLocationUpdated later sets its origin. swapAdapter with false leaves the existing
     * views for the item animator instead of recycling them all first.
     */
    public void populatePage(Bartender bartender) {
        Log.d(TAG, "Populate Homepage");
        List<ComponentInfo> presenterList = bartenderToPresenters(bartender);

        extApiBuilder = ExtApiBuilder.create();
        extApiBuilder.setQ("*");

        adapter = new BeholderAdapter<>(
                MainComponentFactory.INSTANCE,
                presenterList,
                getActionHandler(getActivity(), extApiBuilder, null),
                true);
        binding.recyclerView.swapAdapter(adapter, false);
        binding.swipeContainer.setRefreshing(false);
    }

    /**
     * Components become models, then presenters. At most one prompt card is inserted at the top,
     * in priority order telemarketing, location, then rating. Any Throwable is logged and tracked,
     * and an empty list is returned, so the page shows no cards.
     */
    private List<ComponentInfo> bartenderToPresenters(Bartender bartender) {
        try {
            List modelComponentList = new JsonConverter().convert(gson, bartender.getComponents());
            List<ComponentInfo> componentInfos = GarnishToPresenterConverter.INSTANCE.convert(modelComponentList);
            if(!optionallyAddTelemarketingCard(componentInfos, 0)) {
                if(!optionallyAddLocationCard(componentInfos, 0)) {
                    optionallyAddRateQuestion(componentInfos, 0);
                }
            }
            return componentInfos;
        } catch (Throwable e) {
            Log.e(TAG, e.getLocalizedMessage());
            LocalTracker.trackException("PopulateHome", "bartenderToPresenters method", e);
            return new ArrayList<>();
        }
    }

    /**
     * Shown until the location question has been answered; both its yes and no actions set the
     * asked flag through the handler.
     */
    private boolean optionallyAddLocationCard(List<ComponentInfo> componentDomains, int positionToAppear) {
        if(!SharedPrefs.isLocationAsked()) {
            componentDomains.add(positionToAppear, new CardPresenter(null,
                            new QuestionPresenter(
                            R.string.location_permission_title,
                            R.drawable.icon_feature_location,
                            R.string.location_permission_rationale,
                            new ShowLocationPermissionAction(HitAnalytics.create("widget-geolocation", "yes")),
                            getString(R.string.mobile_yes),
                            new CancelQuestionAction("location", HitAnalytics.create("widget-geolocation", "no")),
                            getString(R.string.mobile_no),
                            null,
                            null)));
            return true;
        }
        return false;
    }

    /**
     * Requires a device with phone ability and a call-lookup question that has not been answered
     * yet.
     */
    private boolean optionallyAddTelemarketingCard(List<ComponentInfo> componentDomains, int positionToAppear) {
        if(Utilities.hasPhoneAbility(getActivity()) && !SharedPrefs.isCallLookupAsked())
        {
            componentDomains.add(positionToAppear, new CardPresenter(null,
                            new QuestionPresenter(
                            R.string.enableTelemarketingHeader,
                            R.drawable.icon_feature_telemarketing,
                            R.string.prefs_confirm_detectservice,
                            new ShowTelemarketingPermissionAction(HitAnalytics.create("widget-telemarketing", "yes")),
                            getString(R.string.mobile_yes),
                            new CancelQuestionAction("callLookup", HitAnalytics.create("widget-telemarketing", "no")),
                            getString(R.string.mobile_no),
                            null,
                            null)));
            return true;
        }
        return false;
    }

    /**
     * RatingHelper decides visibility. Yes runs a MultiAction that postpones and then opens the
     * store; no only postpones.
     */
    private boolean optionallyAddRateQuestion(List<ComponentInfo> componentDomains, int positionToAppear) {
        RatingHelper ratingHelper = new RatingHelper(requireActivity());
        if (ratingHelper.showRatingQuestion()) {
            componentDomains.add(positionToAppear, new CardPresenter(null,
                            new QuestionPresenter(
                            R.string.please_rate_title,
                            R.drawable.ic_drawer_heart_wrapper,
                            R.string.please_rate_body,
                            new MultiAction(new DismissAskForRatingAction(null), new AskForRateAction(HitAnalytics.create("widget-askforRating", "yes"))),
                            getString(R.string.rate_now_button),
                            new DismissAskForRatingAction(HitAnalytics.create("widget-askforRating", "no")),
                            getString(R.string.later),
                            null,
                            null)));
            return true;
        }
        return false;
    }

    /**
     * Returns the clipboard phone number only when phone lookup is enabled, a number is detected,
     * it is not in contacts, and it differs from the last looked-up number. Example: the clipboard
     * holds X and an earlier dismissal stored X, so the result is null.
     */
    private String phoneNumberForLookup() {
        if (!SharedPrefs.getPhoneLookup()) {
            return null;
        }
        final ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String phone = ClipboardDataDetectorImpl.detectPhoneNumber(clipboard, getContext());
        if (phone == null) {
            return null;
        }
        if (lookupUtils.isStoredInContacts(phone)) {
            return null;
        } else {
            if (!phone.equals(lookupUtils.lastNumberLookup())) {
                return phone;
            }
        }
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView and onViewCreated.
        if (weatherBundle != null) {
            outState.putParcelable("weather", weatherBundle);
        }
    }

    /**
     * Shows the last stored image as soon as the view exists, before any new city result arrives.
     */
    private void loadBackgroundImage() {
        String url = LocalApp.getSharedPreferences().getString("lastEmotionalImage", null);
        if (url != null) {
            new LoadBackgroundImage(url).run();
        }
    }

    /**
     * A Runnable, so a load can be deferred in doOnAttach until the fragment is attached.
     */
    private class LoadBackgroundImage implements Runnable {
        private final String url;

        public LoadBackgroundImage(String url) {
            this.url = url;
        }

        @Override public void run() {
            // The placeholder wraps ueiCache, which may be a null bitmap, and the new image
            // cross-fades over it.
            GlideApp
                    .with(HomepageFragment.this)
                    .load(url)
                    .placeholder(new BitmapDrawable(getResources(), ueiCache))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false leaves failure handling to Glide.
                        @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        // Keeps the bitmap for the next placeholder; returning false still lets
                        // Glide set the image into backgroundImage.
                        @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof BitmapDrawable) {
                                ueiCache = ((BitmapDrawable) resource).getBitmap();
                            }
                            return false;
                        }
                    })
                    .into(backgroundImage);

            // The url is stored as soon as the load starts, not when it completes; citiesCallback
            // compares new urls against this value.
            LocalApp.getSharedPreferences().edit().putString("lastEmotionalImage", url).apply();
        }
    }

    /**
     * The label and its shadow copy always receive the same text.
     */
    private void setLabel(String cityName) {
        label.setText(cityName);
        labelShadow.setText(cityName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops search focus and hides the keyboard when the view is torn down.
        searchView.clearFocus();
        Utilities.hideKeyboard(getActivity());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginStatusChanged);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(searchHistoryDeleted);
    }

    private void initializeViews() {

        searchView = binding.searchView;
        appBarLayout = binding.appbar;
        backgroundImage = binding.backgroundImage;
        toolbar = binding.toolbarMain;
        label = binding.label;
        labelShadow = binding.labelShadow;
        weatherArea = binding.weatherArea;
        weatherIcon = binding.weatherIcon;
        weatherIconShadow = binding.weatherIconShadow;
        weatherTemperature = binding.weatherTemperature;
        weatherTemperatureShadow = binding.weatherTemperatureShadow;

        // Tapping the weather area opens the weather screen through MainCoordinator.
        weatherArea.setOnClickListener(v -> {
            MainCoordinator.get(getActivity()).openWeather(false);
        });
    }

    public void prepareSearchBar(Boolean focus) {
        if (searchView != null) {
            // Posted so the focus change runs after the view's pending layout; focus is requested
            // both normally and from touch.
            searchView.post(() -> {
                if (focus) {
                    searchView.requestFocus();
                    searchView.requestFocusFromTouch();
                } else {
                    searchView.clearFocus();
                }
            });
        }
    }

    /**
     * No cursor reference is kept, so there is nothing to release.
     */
    @Override public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Same refresh as the broadcast receivers, without analytics.
     */
    public void onRefresh() {
        refreshCards(false);
    }

    private void updateEmotionalImage(@NonNull Location location) {
        CitiesLoader.call(location, citiesCallback);
    }

    /**
     * The icon is set only when ForecastUtil returns 0 or more, converted from a code point to its
     * characters. The temperature is rounded to whole degrees with a degree sign in the default
     * locale, for example 21.6 becomes "22°".
     */
    private void createWeatherAndCityBundle(Forecast forecast, String city) {
        String weatherIconChar;

        weatherBundle = new WeatherBundle();
        // The creation time goes into the bundle together with the icon and temperature.
        weatherBundle.setCreated(System.currentTimeMillis());

        int icon = ForecastUtil.getIcon(forecast);
        if (icon > -1) {
            weatherIconChar = String.valueOf(Character.toChars(icon));
            weatherBundle.setWeatherIconChar(weatherIconChar);
        }

        String temperatureCelcius = String.format(Locale.getDefault(), "%.0f\u00B0", forecast.temperatureCelsius);
        weatherBundle.setTemperatureCelcius(temperatureCelcius);

        weatherBundle.setCityLabel(city);

        setLabel(city);
        setWeather(weatherBundle);
        CustomDimension.Location.setValue(city);
    }

    private void setWeather(WeatherBundle weatherBundle) {
        // A null or invalid bundle hides the whole weather area.
        if (weatherBundle != null && weatherBundle.isValid()) {
            weatherIcon.setText(weatherBundle.getWeatherIconChar());
            weatherIconShadow.setText(weatherBundle.getWeatherIconChar());
            weatherTemperature.setText(weatherBundle.getTemperatureCelcius());
            weatherTemperatureShadow.setText(weatherBundle.getTemperatureCelcius());
            weatherArea.setVisibility(View.VISIBLE);
        } else {
            weatherArea.setVisibility(View.GONE);
        }
    }

    /**
     * Each fix updates search, requests the city image and sets the API origin. Updates stop once
     * the accuracy is 200 m or better. Example: a first fix at 500 m refreshes the cards and keeps
     * listening; a later fix at 150 m stops updates.
     */
    @Override public void onLocationUpdated(Location location) {
        searchUtils.setLocation(location);
        updateEmotionalImage(location);
        if (extApiBuilder != null) {
            extApiBuilder.setOrigin(location);
        }
        // When location settings resolution was denied, updates stop at once and no refresh is
        // triggered.
        if (getSettingsResolutionDenied()) {
            stopRequestingLocationUpdates();
        } else {
            if (isFirstLocationUpdate) {
                refreshCards(false);
                isFirstLocationUpdate = false;
            }
            if (location.getAccuracy() <= 200) {
                stopRequestingLocationUpdates();
            }
        }
    }

    @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Looks back 24 hours from now.
        long lastDay = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Selects the single most recent non-outgoing call in that window; LIMIT 1 is appended to
        // the sort order.
        return new CursorLoader(
                getActivity(),
                CallLog.Calls.CONTENT_URI,
                new String[]{ CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER },
                "(type != ?) AND (date >= ?)",
                new String[]{ String.valueOf(CallLog.Calls.OUTGOING_TYPE), String.valueOf (lastDay)},
                CallLog.Calls.DATE + " DESC LIMIT 1");
    }

    @Override public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        String lastIncomingCallPhoneNumber = null;
        try {
            if (data != null && data.moveToFirst()) {
                // Index 3 is NUMBER, by the order of the projection.
                lastIncomingCallPhoneNumber = data.getString(3);
                // The number is dropped when it equals the last dismissed incoming number or
                // belongs to a contact.
                if (SharedPrefs.getLastIncomingCallPhoneNumber().equals(lastIncomingCallPhoneNumber)) {
                    lastIncomingCallPhoneNumber = null;
                } else if (lookupUtils.isStoredInContacts(lastIncomingCallPhoneNumber)) {
                    lastIncomingCallPhoneNumber = null;
                }
            }
        } catch (Exception e) {
            // Any exception is logged, and the refresh still runs with whatever number was read.
            Log.e(TAG, "onLoadFinished: Exception", e);
        }

        // Destroying loader 0 afterwards makes the next initLoader run a fresh query.
        runBartenderFuture(createRefreshCardsQuery(phoneNumberForLookup(), lastIncomingCallPhoneNumber), shouldSendAnalytics);
        getLoaderManager().destroyLoader(0);
    }

    @Override
    protected String getWebStatsPageName() {
        return "HomePage";
    }

    /**
     * Actions whose class is registered below are handled here; any other class goes to a
     * MainActionHandler built with the same activity, builder and search data.
     */
    private ActionHandler<Object> getActionHandler(FragmentActivity activity, ExtApiBuilder extApiBuilder, AdditionalSearchData additionalSearchData) {
        ActionHandler<Object> handler = new ActionHandler<Object>() {
            private ActionHandler delegate = new MainActionHandler(activity, extApiBuilder, additionalSearchData);

            @Override
            public void handle(Object action) {
                if (handlers.get(action.getClass()) == null) {
                    delegate.handle(action);
                } else {
                    super.handle(action);
                }
            }
        };

        // The asked flag is set before the request, so the card does not return whatever the
        // outcome. Both outcomes broadcast PERMISSIONS_CHANGED_ACTION, which refreshes the cards;
        // only a grant starts location updates.
        handler.register(ShowLocationPermissionAction.class, (OnAction<ShowLocationPermissionAction>) showLocationPermission -> {
            SharedPrefs.setLocationAsked(true);
            locationPermission = new RuntimePermissionUtil(activity, RuntimePermissionUtil.getLocationPermissions());
            locationPermission.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
                @Override
                public void permissionsGranted() {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                    startRequestingLocationUpdates();
                }

                @Override
                public void permissionsDenied() {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                }
            });
        });

        // A grant enables the lookup service, telemarketing muting and phone lookup, and asks for
        // the DND permission when it is missing.
        handler.register(ShowTelemarketingPermissionAction.class, (OnAction<ShowTelemarketingPermissionAction>) showTelemarketingPermission -> {
            SharedPrefs.setCallLookupAsked(true);
            callLookupPermission = new RuntimePermissionUtil(activity, RuntimePermissionUtil.getRequestIncomingCallLookupPermissions());
            callLookupPermission.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
                @Override
                public void permissionsGranted() {
                    SharedPrefs.setLookupService(true);
                    SharedPrefs.setMuteTelemarketing(true);
                    SharedPrefs.setPhoneLookupEnabled(true);
                    if (!ConfirmServiceUtilities.hasDNDPermission(activity)) {
                        ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                    }
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                }

                @Override
                public void permissionsDenied() {
                    // On denial, if the incoming-call lookup permission is held anyway, lookup and
                    // phone lookup are enabled but muting is not.
                    if (RuntimePermissionUtil.hasIncomingCallLookupPermission(activity)) {
                        SharedPrefs.setLookupService(true);
                        SharedPrefs.setPhoneLookupEnabled(true);
                        if (!ConfirmServiceUtilities.hasDNDPermission(activity)) {
                            ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                        }
                    }
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                }
            });
        });

        handler.register(CancelQuestionAction.class, (OnAction<CancelQuestionAction>) cancelQuestion -> {
            // The id comes from the card's CancelQuestionAction; an unknown id sets no flag but
            // still broadcasts.
            switch (cancelQuestion.getId()) {
                case "callLookup":
                    SharedPrefs.setCallLookupAsked(true);
                    break;
                case "location":
                    SharedPrefs.setLocationAsked(true);
                    break;
            }
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
        });
        handler.register(LaterQuestionAction.class, (OnAction<LaterQuestionAction>) laterQuestion -> {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
        });

        // Stores the number so phoneNumberForLookup skips it next time, removes the card locally,
        // then refreshes in the background without rebuilding the list.
        handler.register(DismissPhonelookupAction.class, (OnAction<DismissPhonelookupAction>) action -> {
            final String phoneNumber = action.getPhoneNumber();
            lookupUtils.setLastNumberLookup(phoneNumber);
            adapter.getData().remove(action.getPresenter());
            adapter.notifyDataSetChanged();
            backgroundRefresh = true;
            refreshCards(false);
        });
        // The stored number is what onLoadFinished compares against, so this call is not offered
        // again.
        handler.register(DismissIncomingCallAction.class, (OnAction<DismissIncomingCallAction>) action -> {
            final String phoneNumber = action.getPhoneNumber();
            SharedPrefs.setLastIncomingCallPhoneNumber(phoneNumber);
            adapter.getData().remove(action.getPresenter());
            adapter.notifyDataSetChanged();
            backgroundRefresh = true;
            refreshCards(false);
        });

        handler.register(AskForRateAction.class, (OnAction<AskForRateAction>) action -> {
            final String appPackageName = "ch.local.android";
            // Opens the store app page; if no activity handles the market scheme, the web page is
            // opened with the same flags.
            Intent rating = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
            rating.addFlags(flags);
            try {
                activity.startActivity(rating);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(flags));
            }
        });
        // Postpones the question, then REFRESH_ACTION reaches the refresh receiver, which rebuilds
        // the cards.
        handler.register(DismissAskForRatingAction.class, (OnAction<DismissAskForRatingAction>) action -> {
            RatingHelper ratingHelper = new RatingHelper(requireContext());
            ratingHelper.postponePhoneRatingQuestion();
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.REFRESH_ACTION));
        });
        handler.register(MultiAction.class, (OnAction<MultiAction>) multiAction -> {
            // Each inner action is dispatched in order through this same handler, so it gets the
            // same routing; for the rating card's yes, the postpone runs before the store opens.
            for (PresenterAction action: multiAction.getActions()) {
                handler.handle(action);
            }
        });

        return handler;
    }
}
