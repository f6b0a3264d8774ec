/*
 * Drives the home screen: a header with a background photo, city label and weather, above a
 * swipeable list of cards built from a server response. refreshCards is the single entry point for
 * reloading cards. It either queries the call log first through a cursor loader or calls
 * runBartenderFuture at once, and that method observes the view model and hands each successful
 * response to populatePage. Location updates go to CitiesLoader, whose callback loads the landmark
 * photo and fills the weather header. Lifecycle calls, several local broadcast receivers and the
 * card action handler all feed back into refreshCards.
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
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.backend.CitiesLoader;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.bundles.WeatherBundle;
import ch.local.android.component.action.AskForRateAction;
import ch.local.android.component.action.CancelQuestionAction;
import ch.local.android.component.action.DismissAskForRatingAction;
import ch.local.android.component.action.DismissIncomingCallAction;
import ch.local.android.component.action.DismissPhonelookupAction;
import ch.local.android.component.action.GenericDismissAction;
import ch.local.android.component.action.LambdaAction;
import ch.local.android.component.action.LaterQuestionAction;
import ch.local.android.component.action.MultiAction;
import ch.local.android.component.action.PresenterAction;
import ch.local.android.component.action.ShowLocationPermissionAction;
import ch.local.android.component.action.ShowTelemarketingPermissionAction;
import ch.local.android.component.factory.MainComponentFactory;
import ch.local.android.databinding.HomeFragmentBinding;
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

public class HomepageFragment2 extends LocationFragment implements LoaderManager.LoaderCallbacks<Cursor>, MotionLayout.TransitionListener {
    /**
     * Log tag built from the class for every Log call here.
     */
    private static final String TAG = Utilities.getLogName(HomepageFragment2.class);
    private static final Boolean SCROLLING_CAUSED_BY_FOCUS = true;

    /**
     * Static, so it is shared by every instance for the life of the process: only the first
     * location fix after process start triggers a card refresh from onLocationUpdated.
     */
    private static boolean isFirstLocationUpdate = true;
    /**
     * Mutable copy of the last background bitmap Glide delivered; a later LoadBackgroundImage
     * shows it as the placeholder, so a recreated fragment shows the previous photo while the new
     * one loads.
     */
    private static Bitmap ueiCache = null;
    private final Gson gson = new Gson();
    RuntimePermissionUtil locationPermission;
    /**
     * Work queued while the fragment has no activity; onAttach runs and removes each entry in
     * insertion order.
     */
    private List<Runnable> doOnAttach = new ArrayList<>();
    /**
     * When true, the next successful response updates lastAnalytics but does not rebuild the list;
     * the dismiss actions set it because they have already removed the card locally, and
     * runBartenderFuture clears it after a status 0 response.
     */
    private boolean backgroundRefresh = false;
    private HomeFragmentBinding binding;
    private TextView label;
    private View weatherArea;
    private WeatherBundle weatherBundle;
    private TextView weatherIcon;
    private TextView weatherTemperature;
    private ImageView backgroundImage;
    private HomeViewModel viewModel;
    /**
     * Epoch millis of the last accepted landmark image; it starts at 0, so the first city result
     * always passes imageDebounce.
     */
    private long lastImageLoadedTimestamp;
    private BeholderAdapter adapter;
    /**
     * Both flags start true only when there is no saved state; shouldAnimate is consumed once by
     * the layout manager in onViewCreated.
     */
    private boolean shouldAnimate;
    private boolean shouldSendAnalytics;
    /**
     * Analytics from the most recent non-null response, re-sent when a later request yields no
     * usable response.
     */
    private Analytics lastAnalytics;

    private LookupUtils lookupUtils;
    /**
     * Created anew in populatePage and passed to the action handler; onLocationUpdated sets its
     * origin, and it stays null until the first page is populated.
     */
    private ExtApiBuilder extApiBuilder;

    /**
     * Broadcasts a widget update to WidgetWeatherProvider carrying the ids of all its placed
     * widgets and the given parcelable under the "weatheridkey" and "weatherdatakey" extras.
     */
    public static void updateMyWidgets(Context ctx, Parcelable parcelable) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);

        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(ctx, WidgetWeatherProvider.class));

        Intent updateIntent = new Intent(ctx, WidgetWeatherProvider.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra("weatheridkey", ids);
        updateIntent.putExtra("weatherdatakey", parcelable);
        ctx.sendBroadcast(updateIntent);
    }

    /**
     * Stores focusSearch in the arguments through SearchFormBundle, so the value survives
     * recreation of the fragment.
     */
    public static HomepageFragment2 newInstance(boolean focusSearch) {

        SearchFormBundle searchFormBundle = new SearchFormBundle(focusSearch);
        Bundle arguments = searchFormBundle.build();

        HomepageFragment2 fragment = new HomepageFragment2();
        fragment.setArguments(arguments);
        Log.d(TAG, "Starting SearchFormFragment with focusSearch=" + focusSearch);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Removing from index 0 on each pass also runs any runnable that an earlier one queues
        // during the loop.
        while (doOnAttach.size() > 0) {
            doOnAttach.remove(0).run();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model outlives view recreation; it also carries coordinatorProgress between
        // onDestroyView and onViewStateRestored.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.init(MainRepository.getInstance(getContext()));
        // Analytics are sent only on a fresh creation, not when restoring after a configuration
        // change.
        refreshCards(savedInstanceState == null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);

        getActivity().setTitle(R.string.swiss_phone_book);
        getActivity().setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        // When the activity was started by the boot-completed broadcast, it is finished right
        // after setup instead of staying on screen.
        if (Intent.ACTION_BOOT_COMPLETED.equals(getActivity().getIntent().getAction())) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics and the list animation are enabled only on a fresh start; onStop re-enables
        // analytics for the next return.
        shouldSendAnalytics = savedInstanceState == null;
        shouldAnimate = shouldSendAnalytics;
        setHasOptionsMenu(true);

        // These two receivers live from onCreate to onDestroy, so they also react while the
        // fragment is stopped, unlike the refresh and permission receivers registered in onStart.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(loginStatusChanged, LocalIntents.getLoginStatusChangedFilter());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(searchHistoryDeleted, LocalIntents.getSearchHistoryDeletedFilter());

        lookupUtils = new LookupUtils(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        updateMyWidgets(getActivity(), savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // Makes this fragment the binding handler, so the layout can call public methods such as
        // toSearch.
        binding.setHandler(this);

        // Disable EditText views
        binding.searchField.setMovementMethod(null);
        binding.searchField.setKeyListener(null);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TimeMeasure.start("homepage-viewCreated");

        initializeViews();

        // Sets the status bar anchor height to the top system inset in every constraint set of the
        // motion layout, then rebuilds the scene so the new heights take effect; without this the
        // header would sit under the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinator, (v, insets) -> {
            int[] setIds = binding.coordinator.getConstraintSetIds();
            if (setIds != null) {
                for (int i = 0; i < setIds.length; i++) {
                    ConstraintSet cs = binding.coordinator.getConstraintSet(setIds[i]);
                    cs.constrainHeight(R.id.status_bar_anchor, insets.getSystemWindowInsetTop());
                }
                binding.coordinator.rebuildScene();
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(view);

        binding.coordinator.setTransitionListener(this);

        // Restores the last stored background photo right away, before any location-based image
        // arrives.
        getActivity().runOnUiThread(this::loadBackgroundImage);

        // Reads the bundle from the saved state only when this instance holds none, so fresher
        // weather kept in memory is not overwritten.
        if (savedInstanceState != null && weatherBundle == null) {
            weatherBundle = savedInstanceState.getParcelable("weather");
        }

        if (weatherBundle != null) {
            setLabel(weatherBundle.getCityLabel());
            setWeather(weatherBundle);
            // The scene must be rebuilt after the label and weather texts change so the constraint
            // sets measure the new content.
            binding.coordinator.rebuildScene();
        }

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new AnimatedLinearLayoutManager(getContext(), shouldAnimate));
        // Entry animation runs only for the first view of a freshly created fragment; later view
        // recreations do not animate.
        shouldAnimate = false;
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        attachTouchHelperToRecyclerView();

        TimeMeasure.stop("homepage-viewCreated");
    }

    public void toSearch(View v) {
        // Opens search with a shared-element transition from the search card wrapper.
        MainCoordinator.get(getActivity()).openSearch(this, binding.searchWrapper, "search_field_card", false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and unregistered in onStop, so these broadcasts refresh cards only while
        // the fragment is visible.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(permissionChanged, LocalIntents.getPermissionsChangedFilter());

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refresh, LocalIntents.getRefreshFilter());

        getView().findViewById(R.id.drawerMenuButton)
                .setOnClickListener(v -> ((MainActivity) getActivity()).toggleNavigation());

        Appearance.applyDefaultTypeFaceScan(getView());
        Appearance.setWeatherFont(weatherIcon);
        // Location updates run only between onStart and onStop; onLocationUpdated may stop them
        // earlier.
        startRequestingLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopRequestingLocationUpdates();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(permissionChanged);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refresh);
        // Lets the next call-log driven refresh send analytics again after the user comes back.
        shouldSendAnalytics = true;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (weatherBundle != null) {
            // Weather is kept across recreation; onViewCreated reads it back under the same
            // "weather" key.
            outState.putParcelable("weather", weatherBundle);
        }
    }

    /**
     * Swipe away feature Recyclerview
     */
    public void attachTouchHelperToRecyclerView() {
        // Swipe left or right is enabled and drag is disabled; getSwipeDirs narrows this per item.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Only holders that are both component holders and Dismissible reporting
                // isDismissible can be swiped; all others return 0 and stay fixed.
                if (viewHolder instanceof ComponentViewHolder) {
                    if (viewHolder instanceof Dismissible && ((Dismissible) viewHolder).isDismissible()) {
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    }
                }
                return 0;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                if (viewHolder instanceof ComponentViewHolder) {
                    ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
                    Object presenter = holder.getPresenter();
                    if (presenter instanceof ActionablePresenter) {
                        // If the holder accepts the dismissal its presenter is removed from the
                        // adapter data; otherwise notifyItemChanged redraws the item so the swiped
                        // view returns to its place.
                        if ((holder instanceof Dismissible) && ((Dismissible) holder).onDismissed()) {
                            adapter.getData().remove(holder.getPresenter());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemChanged(holder.getAdapterPosition());
                        }
                    }
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Receives the local refresh broadcast, for example the one sent by the rating and generic
     * dismiss actions.
     */
    private final BroadcastReceiver  refresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    /**
     * Receives the permissions-changed broadcast that the permission and question actions send
     * after any answer, so the cards reflect the new state.
     */
    private final BroadcastReceiver permissionChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    private void refreshCards(boolean sendAnalytics) {
        // The call-log path needs both the lookup service setting and READ_CALL_LOG; if either is
        // missing, only the clipboard number is sent.
        boolean callLogPermissionGranted = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;

        if (SharedPrefs.isLookupServiceEnabled() && callLogPermissionGranted) {
            // Loader id 0 is reused by initLoader while it exists; onLoadFinished destroys it so
            // the next refresh queries the call log again.
            getLoaderManager().initLoader(0, null, this);
        } else {
            runBartenderFuture(createRefreshCardsQuery(phoneNumberForLookup(), null), sendAnalytics);
        }
    }

    @NonNull
    private HashMap<String, String> createRefreshCardsQuery(String phoneNumber, String lastIncoming) {
        HashMap<String, String> params = new HashMap<>();

        if(!Utilities.isEmpty(phoneNumber)) {
            params.put("phonelookup", phoneNumber);
        }
        if(!Utilities.isEmpty(lastIncoming)) {
            params.put("last_incoming", lastIncoming);
        }

        return params;
    }

    private void runBartenderFuture(HashMap<String, String> params, boolean sendAnalytics) {
        // Cleared before the request, so once a load has started, later call-log refreshes do not
        // send analytics until onStop sets the flag again.
        shouldSendAnalytics = false;
        // Each call observes the response with this fragment as lifecycle owner; status 0 is
        // handled as success, null or status 1 as no usable response, and other statuses are
        // ignored.
        viewModel.getResponse("", "home", params, backgroundRefresh).observe(this, response -> {
            if (response == null || response.status == 1) {
                if (sendAnalytics) {
                    // No usable response yet: send the last known analytics.
                    LocalBarTracker.prepareAnalytics(lastAnalytics);
                }
                return;
            }
            if (response.status == 0) {
                String str = gson.toJson(response.data);
                Log.d(TAG, str);
                // A detached fragment has no views to fill, so the response is dropped.
                if (getContext() == null)
                    return;
                if (!backgroundRefresh)
                    populatePage((Bartender) response.data);
                if (response.data != null) {
                    // Saved even when the list is not rebuilt, so a later null or status 1
                    // response can still report analytics.
                    lastAnalytics = ((Bartender) response.data).getAnalytics();
                    if (sendAnalytics && response.source == ExtApiLoader.Source.Network) {
                        // Just for Network responses update analytics.
                        LocalBarTracker.prepareAnalytics(((Bartender) response.data).getAnalytics());
                    }
                }
                backgroundRefresh = false;
            }
        });
    }

    /**
     * Rebuilds the whole list: server components become presenters, and a fresh ExtApiBuilder with
     * query "*" is handed to the action handler.
     */
    public void populatePage(Bartender bartender) {
        Log.d(TAG, "Populate Homepage");
        List<ComponentInfo> presenters = bartenderToPresenters(bartender);

        extApiBuilder = ExtApiBuilder.create();
        extApiBuilder.setQ("*");

        adapter = new BeholderAdapter(MainComponentFactory.INSTANCE, presenters,
                getActionHandler(getActivity(), extApiBuilder, null), true);

        // swapAdapter with false lets the RecyclerView reuse its existing view holders for the new
        // adapter.
        binding.recyclerView.swapAdapter(adapter, false);
    }

    private List<ComponentInfo> bartenderToPresenters(Bartender bartender) {
        // Any Throwable during conversion is logged and tracked, and an empty list is returned, so
        // a bad response shows no cards instead of crashing.
        try {
            JsonConverter jsonConverter = new JsonConverter();
            List garnishComponents = jsonConverter.convert(gson, bartender.getComponents());
            List<ComponentInfo> presenters = GarnishToPresenterConverter.INSTANCE.convert(garnishComponents);
            LocalInfoCreator creator = new LocalInfoCreator(getContext());
            // Local optional cards are added after the server components.
            creator.addOptionalCards(presenters);
            return presenters;
        } catch (Throwable e) {
            Log.e(TAG, e.getLocalizedMessage());
            LocalTracker.trackException("PopulateHome", "bartenderToPresenters method", e);
        }
        return new ArrayList<>();
    }



    /**
     * Returns the clipboard phone number only when phone lookup is enabled, a number is detected,
     * it is not in the contacts and it is not the last number the user dismissed; otherwise null.
     */
    private String phoneNumberForLookup() {
        if (!SharedPrefs.getPhoneLookup()) {
            return null;
        }

        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String detectedPhoneNumber = ClipboardDataDetectorImpl.detectPhoneNumber(clipboardManager, getContext());
        if (detectedPhoneNumber == null) {
            return null;
        }

        if (lookupUtils.isStoredInContacts(detectedPhoneNumber)) {
            return null;
        }

        String lastDismissedNumber = lookupUtils.lastNumberLookup();
        if (!detectedPhoneNumber.equals(lastDismissedNumber)) {
            return detectedPhoneNumber;
        }

        return null;
    }

    private void loadBackgroundImage() {
        // The same preference key LoadBackgroundImage writes, so the last shown photo is reused on
        // the next view creation.
        String url = LocalApp.getSharedPreferences().getString("lastEmotionalImage", null);
        if (url != null) {
            new LoadBackgroundImage(url).run();
        }
    }

    private void setLabel(String label) {
        this.label.setText(label);
    }

    @Override
    public void onDestroyView() {
        // Saved before the view goes away and restored in onViewStateRestored, so the collapsed or
        // expanded header state survives view recreation.
        viewModel.coordinatorProgress = binding.coordinator.getProgress();
        super.onDestroyView();
        Utilities.hideKeyboard(getActivity());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        binding.coordinator.setProgress(viewModel.coordinatorProgress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(loginStatusChanged);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(searchHistoryDeleted);
    }

    private void initializeViews() {
        backgroundImage = binding.backgroundImage;
        label = binding.label;
        weatherArea = binding.weatherArea;
        weatherIcon = binding.weatherIcon;
        weatherTemperature = binding.weatherTemperature;

        weatherArea.setOnClickListener(v -> MainCoordinator.get(getActivity()).openWeather(false));
    }

    public void onRefresh() {
        refreshCards(false);
    }

    /**
     * Loads a photo into the header with a crossfade from the cached bitmap, then records the URL
     * for reuse.
     */
    @SuppressWarnings("deprecation")
    private class LoadBackgroundImage implements Runnable {

        private final String url;

        public LoadBackgroundImage(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            GlideApp.with(HomepageFragment2.this)
                    .load(url)
                    .placeholder(new BitmapDrawable(getResources(), ueiCache))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(
                            new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (resource instanceof BitmapDrawable) {
                                        // A mutable ARGB_8888 copy is kept, not the bitmap Glide
                                        // delivered; returning false lets Glide still set the
                                        // image on the view.
                                        ueiCache = ((BitmapDrawable) resource).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                                    }
                                    return false;
                                }
                            })
                    .into(backgroundImage);
            // The URL is stored as soon as the request starts, before the load succeeds.
            LocalApp.getSharedPreferences().edit().putString("lastEmotionalImage", url).apply();
        }
    }

    RuntimePermissionUtil callLookupPermission;

    /**
     * Login changes alter which cards apply, so the list is reloaded.
     */
    private BroadcastReceiver loginStatusChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshCards(false);
        }
    };

    private BroadcastReceiver searchHistoryDeleted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Cached repository data is cleared first, then the cards reload.
            MainRepository.getInstance(context).clearAllCachedData();
            refreshCards(false);
        }
    };

    /**
     * Receives the city for a location and, only if it has a landmark image and imageDebounce
     * allows it, updates the photo, weather and label together.
     */
    private CitiesLoader.CitiesCallback citiesCallback = new CitiesLoader.CitiesCallback() {
        @Override
        public void onResult(City forecast) {
            if (getActivity() == null) {
                return;
            }
            if (forecast != null && forecast.landmarkImage != null && imageDebounce()) {
                int width = ScreenUtil.getScreenWidth(getActivity());
                Resources resources = getActivity().getResources();
                int height = (int) resources.getDimension(R.dimen.big_header_height);
                String sourceUrl = forecast.landmarkImage.url;
                // Asks for an image sized to the screen width and header height, fitted inside
                // that box.
                String cutUrl = RemoteImageRenderService.urlForRemoteImageFetch(sourceUrl, width, height,
                        RemoteImageRenderService.Scale.FIT);
                // Only load the image when it differs from the last one shown.
                if (LocalApp.getSharedPreferences() == null || !(cutUrl.equals(LocalApp.getSharedPreferences().getString("lastEmotionalImage", null)))) {
                    LoadBackgroundImage loadBackgroundImage = new LoadBackgroundImage(cutUrl);
                    if (getActivity() != null) {
                        loadBackgroundImage.run();
                    } else {
                        // Queued for onAttach when no activity is present.
                        doOnAttach.add(loadBackgroundImage);
                    }
                }
                // With weather, the bundle sets both label and weather; without it only the label
                // and the analytics location are updated.
                if (forecast.weather != null) {
                    createWeatherAndCityBundle(forecast.weather.forecast, forecast.name);
                } else if (forecast.name != null) {
                    setLabel(forecast.name);
                    CustomDimension.Location.setValue(forecast.name);
                }
            }
        }

        // Allows one image update per five minutes: a call at 3 minutes after the last accepted
        // one returns false, one at 6 minutes returns true and resets the timestamp. The timestamp
        // is reset even if the URL later proves unchanged.
        private boolean imageDebounce() {
            long lastImageTime = System.currentTimeMillis() - lastImageLoadedTimestamp;
            if (lastImageTime > TimeUnit.MINUTES.toMillis(5)) {
                lastImageLoadedTimestamp = System.currentTimeMillis();
                return true;
            }
            return false;
        }
    };

    private void updateEmotionalImage(Location location) {
        // CitiesLoader resolves the location and reports back through citiesCallback.
        CitiesLoader.call(location, citiesCallback);
    }

    /**
     * Builds the weather header state, shows it and also stores the city name for the widget.
     */
    private void createWeatherAndCityBundle(Forecast calledForecast, String label) {
        weatherBundle = new WeatherBundle();
        weatherBundle.setCreated(System.currentTimeMillis());

        int weatherResId = ForecastUtil.getIcon(calledForecast);
        // A negative value from getIcon means no icon, so the bundle keeps no icon character.
        if (weatherResId > -1) {
            // The value is a Unicode code point for the weather font; toChars also handles code
            // points above the basic plane.
            char[] weatherChars = Character.toChars(weatherResId);
            String weatherIconChar = String.valueOf(weatherChars);
            weatherBundle.setWeatherIconChar(weatherIconChar);
        }

        // Rounds to whole degrees in the default locale, for example 21.6 becomes "22°".
        String temperature = String.format(Locale.getDefault(), "%.0f°", calledForecast.temperatureCelsius);
        weatherBundle.setTemperatureCelcius(temperature);
        weatherBundle.setCityLabel(label);
        widgetPreferences().edit().putString("widget_city", label).apply();
        setLabel(label);
        setWeather(weatherBundle);
        binding.coordinator.rebuildScene();

        // Set the selected location as custom dimension for analytics
        CustomDimension.Location.setValue(label);
    }

    private static SharedPreferences widgetPreferences() {
        // Preference file shared with the weather widget, which reads widget_city and
        // widget_location from it.
        return LocalApp.instance.getSharedPreferences("weather_widget", Context.MODE_PRIVATE);
    }

    private void setWeather(WeatherBundle weatherBundle) {
        // An invalid or missing bundle blanks both texts instead of leaving stale values.
        if (weatherBundle != null && weatherBundle.isValid()) {
            weatherIcon.setText(weatherBundle.getWeatherIconChar());
            weatherTemperature.setText(weatherBundle.getTemperatureCelcius());
        } else {
            weatherIcon.setText("");
            weatherTemperature.setText("");
        }
    }

    @Override
    public void onLocationUpdated(Location location) {

        // Image lookup and the stored widget location happen before the denied-settings check, so
        // every fix reaches them.
        updateEmotionalImage(location);
        // The weather widget draws the last place the home screen was given.
        widgetPreferences().edit().putString("widget_location", location.getLatitude() + "," + location.getLongitude()).apply();
        if (extApiBuilder != null) {
            extApiBuilder.setOrigin(location);
        }

        // If the user refused the location settings prompt, updates stop and the card refresh is
        // skipped.
        if (getSettingsResolutionDenied()) {
            stopRequestingLocationUpdates();
            return;
        }

        if (isFirstLocationUpdate) {
            refreshCards(false);
            isFirstLocationUpdate = false;
        }

        // Accuracy is in meters; a fix within 200 m is good enough, so updates stop to save power.
        if (location.getAccuracy() <= 200) {
            stopRequestingLocationUpdates();
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        // Calls older than 24 hours are ignored: the cutoff is now minus 86,400,000 ms.
        long maxTimeForNumberSubmission = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        // Selects only the newest non-outgoing call in that window; "LIMIT 1" is appended to the
        // sort order, and NUMBER is projection index 3, which onLoadFinished reads.
        return new CursorLoader(getActivity(), CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER},
                "(" + CallLog.Calls.TYPE + " != ?)AND (" + CallLog.Calls.DATE + " >= ?)",
                new String[]{String.valueOf(CallLog.Calls.OUTGOING_TYPE), String.valueOf(maxTimeForNumberSubmission)},
                CallLog.Calls.DATE + " DESC LIMIT 1");
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // NOOP
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Stays null when there is no call, when the call matches the last dismissed incoming
        // number, when the number is in the contacts, or when reading fails; the refresh runs in
        // every case.
        String number = null;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                number = cursor.getString(3);
                String previousNumber = SharedPrefs.getLastIncomingCallPhoneNumber();
                if (previousNumber.equals(number) || lookupUtils.isStoredInContacts(number)) {
                    number = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onLoadFinished: Exception", e);
        }

        runBartenderFuture(createRefreshCardsQuery(phoneNumberForLookup(), number), shouldSendAnalytics);
        // Destroyed so the next refreshCards creates a new loader and queries the call log again.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    protected String getWebStatsPageName() {
        return "HomePage";
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
        // NOOP
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
        Resources resources = getResources();
        // Header views are lifted up to 4 dp as the transition progresses: at progress 0.5 they
        // rise 2 dp in pixels, and at 0 they lie flat.
        float zAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
        float zAmountOnRest = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
        ViewCompat.setTranslationZ(binding.backgroundImage, zAmount * v);
        ViewCompat.setTranslationZ(binding.statusBarAnchor, zAmount * v);
        ViewCompat.setTranslationZ(binding.drawerMenuButton, zAmount * v);
        ViewCompat.setTranslationZ(binding.weatherArea, zAmount * v);
        ViewCompat.setTranslationZ(binding.label, zAmount * v);
        ViewCompat.setTranslationZ(binding.searchWrapper, zAmount * v);
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {
        // NOOP
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
        // NOOP
    }

    public boolean allowsTransition(MotionScene.Transition transition) {
        // Every motion transition is permitted.
        return true;
    }

    /**
     * Returns the handler for card actions: registered action types run here, and every other type
     * goes to a MainActionHandler built with the same activity and search builder.
     */
    private ActionHandler<Object> getActionHandler(final FragmentActivity activity, final ExtApiBuilder extApiBuilder, final AdditionalSearchData additionalSearchData) {
        // Actions without a local handler are passed on to the main action handler.
        ActionHandler<Object> handler = new ActionHandler<Object>() {
            private ActionHandler delegate = new MainActionHandler(activity, extApiBuilder, additionalSearchData);

            @Override
            public void handle(Object action) {
                // handlers is the registry filled by register below; a missing entry sends the
                // action to the delegate.
                if (handlers.get(action.getClass()) == null) {
                    delegate.handle(action);
                } else {
                    super.handle(action);
                }
            }
        };
        // Marks the location question as asked, then requests the permission; either answer
        // broadcasts a permission change so the cards are rebuilt, and a grant also starts
        // location updates.
        handler.register(ShowLocationPermissionAction.class, (OnAction<ShowLocationPermissionAction>) action -> {
                    SharedPrefs.setLocationAsked(true);
                    locationPermission = new RuntimePermissionUtil(activity,
                            RuntimePermissionUtil.getLocationPermissions());
                    locationPermission.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
                        @Override
                        public void permissionsGranted() {
                            LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                            startRequestingLocationUpdates();
                        }

                        @Override
                        public void permissionsDenied() {
                            LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                        }
                    });
                });
        // Marks the call lookup question as asked before requesting the call lookup permissions.
        handler.register(ShowTelemarketingPermissionAction.class, (OnAction<ShowTelemarketingPermissionAction>) action -> {
                    SharedPrefs.setCallLookupAsked(true);
                    callLookupPermission = new RuntimePermissionUtil(activity, RuntimePermissionUtil.getRequestIncomingCallLookupPermissions());
                    callLookupPermission.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
                        @Override
                        public void permissionsGranted() {
                            // A grant enables lookup, telemarketing muting and phone lookup, and
                            // asks for Do Not Disturb access if it is missing.
                            SharedPrefs.setLookupService(true);
                            SharedPrefs.setMuteTelemarketing(true);
                            SharedPrefs.setPhoneLookupEnabled(true);
                            if (!ConfirmServiceUtilities.hasDNDPermission(activity)) {
                                ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                            }
                            LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                        }

                        @Override
                        public void permissionsDenied() {
                            // On denial the lookup permission may still be held, in which case
                            // lookup and phone lookup are enabled but telemarketing muting is left
                            // as is.
                            if (RuntimePermissionUtil.hasIncomingCallLookupPermission(activity)) {
                                SharedPrefs.setLookupService(true);
                                SharedPrefs.setPhoneLookupEnabled(true);
                                if (!ConfirmServiceUtilities.hasDNDPermission(activity)) {
                                    ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                                }
                            }
                            LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                        }
                    });
                });
        handler.register(CancelQuestionAction.class, (OnAction<CancelQuestionAction>) action -> {
                    // The id picks which question stops being asked; unknown ids change nothing
                    // but still trigger the refresh.
                    switch (action.getId()) {
                        case "callLookup":
                            SharedPrefs.setCallLookupAsked(true);
                            break;
                        case "location":
                            SharedPrefs.setLocationAsked(true);
                            break;
                        default:
                            break;
                    }
                    LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                });
        handler.register(LaterQuestionAction.class,
                        (OnAction<LaterQuestionAction>) action -> {
                            LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                        });
        handler.register(LambdaAction.class, (OnAction<LambdaAction>) action -> {
                    // Runs the card's own code, then broadcasts a permission change so the list
                    // reflects any new state.
                    action.execute();
                    LocalBroadcastManager.getInstance(activity)
                            .sendBroadcast(new Intent(LocalIntents.PERMISSIONS_CHANGED_ACTION));
                });
        handler.register(AskForRateAction.class, (OnAction<AskForRateAction>) action -> {
                    Uri marketUri = Uri.parse("market://details?id=ch.local.android");
                    // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT opens
                    // it as a separate document.
                    final int goToMarketFlags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                    goToMarket.addFlags(goToMarketFlags);
                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=ch.local.android")).addFlags(goToMarketFlags));
                    }
                });
        handler.register(DismissPhonelookupAction.class, (OnAction<DismissPhonelookupAction>) action -> {
                    String phoneNumber = action.getPhoneNumber();
                    // Recording the number makes phoneNumberForLookup skip it while it stays on
                    // the clipboard.
                    lookupUtils.setLastNumberLookup(phoneNumber);

                    adapter.getData().remove(action.getPresenter());
                    adapter.notifyDataSetChanged();

                    // The card is already gone locally, so the following response must not rebuild
                    // the list.
                    backgroundRefresh = true;
                    refreshCards(false);
                });
        handler.register(DismissIncomingCallAction.class, (OnAction<DismissIncomingCallAction>) action -> {
                    // onLoadFinished compares against this stored number and drops the call when
                    // they match.
                    SharedPrefs.setLastIncomingCallPhoneNumber(action.getPhoneNumber());

                    adapter.getData().remove(action.getPresenter());
                    adapter.notifyDataSetChanged();

                    backgroundRefresh = true;
                    refreshCards(false);
                });
        handler.register(DismissAskForRatingAction.class, (OnAction<DismissAskForRatingAction>) action -> {
                    // Postpones the rating question, then sends the refresh broadcast that reloads
                    // the cards while the fragment is started.
                    new RatingHelper(requireContext()).postponePhoneRatingQuestion();
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.REFRESH_ACTION));
                });
        handler.register(GenericDismissAction.class, (OnAction<GenericDismissAction>) action -> {
                    // The dismissed card name is appended to the stored dismiss list before the
                    // refresh.
                    SharedPrefs.appendDismiss(action.getDismissName());
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.REFRESH_ACTION));
                });
        handler.register(MultiAction.class, (OnAction<MultiAction>) action -> {
                    // Each sub-action goes back through this handler, so it runs locally or is
                    // delegated like any single action.
                    for (PresenterAction pa : action.getActions()) {
                        handler.handle(pa);
                    }
                });
        return handler;
    }

}
