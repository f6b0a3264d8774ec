/*
 * Shows the detail page for one directory entry. onCreate parses the entry bundle from the
 * arguments, and onActivityCreated starts a detail query whose future goes to a view model. The
 * view model's response drives onResponseChange, which either shows an error and goes back or
 * fills the header, builds component views and registers indexing. Built components are collected
 * in lifecycleComponents and receive attach, resume, pause and destroy calls from the fragment's
 * own lifecycle. The options menu and the share, calendar and contact actions read presenter and
 * rawEntry, which exist only after a response, so the menu is rebuilt once one arrives.
 */
package ch.local.android;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ch.local.android.analytics.ShareAnalyticsBroadcast;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.backend.api.CallerInfo;
import ch.local.android.backend.future.Future;
import ch.local.android.contact.AccountAdapter;
import ch.local.android.contact.AccountData;
import ch.local.android.contact.ContactManager;
import ch.local.android.databinding.DetailList2Binding;
import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics;
import ch.local.android.geobusinesscontact.GeoBusinessContactEntry;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.ContactGroup;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.repository.RepoResponse;
import ch.local.android.ui.component.ComponentLifeCycle;
import ch.local.android.ui.component.WebLifeCycle;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.DetailEntryHeaderPresenter;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.FavoriteInfo;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.utilities.AppSpeedMeasure;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.CalendarUtilitiesFactory;
import ch.local.android.utilities.CustomDimension;
import ch.local.android.utilities.FavoriteUtil;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalBarTrackerNew;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.SafeCallKt;
import ch.local.android.utilities.SavedStats;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.appindexing.DetailEntryAppIndexing;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;
import ch.local.android.utilities.views.AnimatedLinearLayoutManager;
import ch.local.android.viewmodel.DetailViewModel;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

/**
 * Detail page for one entry.
 */
public class PhoneBookDetailFragment extends BaseAnalyticsFragment {
    private static final String TAG = Utilities.getLogName(PhoneBookDetailFragment.class);
    /**
     * Null until onResponseChange receives non-null data; the menu setup, category search and
     * header click read it.
     */
    private DetailEntryPresenter presenter;
    /**
     * Parsed in onCreate from the fragment arguments; supplies the entry id, query builder, list
     * index and force-follow flag used throughout.
     */
    private PhoneBookEntryBundle bundle;
    private DetailList2Binding binding;
    /**
     * True only when onCreate got no saved state, so detail-view screen tracking in
     * onResponseChange fires once and not again after recreation.
     */
    private boolean firstStart;
    private RuntimePermissionUtil permissionUtil;
    private ContactManager contactsManager;
    private FavoriteUtil favoriteUtil;
    /**
     * On connection it stores the client, warms it up, opens one session and passes that session
     * to every registered web component; onDetach unbinds only while a client is held.
     */
    private CustomTabsServiceConnection customTabsServiceConnection = new CustomTabsServiceConnection() {
        @Override
        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
            tabsClient = client;
            tabsClient.warmup(0);
            // A null callback opens a session without navigation callbacks.
            CustomTabsSession session = tabsClient.newSession(null);
            for (WebLifeCycle component : webLifeCycleComponents) {
                component.prepare(session);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            tabsClient = null;
        }
    };
    /**
     * The entry from the latest response; share, calendar, contact and menu code assume a response
     * has already set it.
     */
    private PhoneBookEntry rawEntry;
    private CustomTabsClient tabsClient;
    /**
     * Handed to ComponentDetailFactory in addComponents; every entry gets onAttached, onResume,
     * onPause and onDestroy from this fragment, and onDestroyView empties the list.
     */
    List<ComponentLifeCycle> lifecycleComponents = new LinkedList<>();
    /**
     * Each entry receives the custom tabs session when the service connects; cleared together with
     * lifecycleComponents in onDestroyView.
     */
    List<WebLifeCycle> webLifeCycleComponents = new LinkedList<>();
    private DetailEntryAppIndexing indexing;
    private ActionHandler handler;
    /**
     * Future of the running detail query; cancelled in onDestroy so a result can't arrive for a
     * destroyed fragment.
     */
    private Future<DetailEntryPresenter> holder;
    /**
     * The component list last built by addComponents, kept so onSaveInstanceState can store each
     * component's state.
     */
    private List<ComponentInfo> detailEntryComponents;
    private DetailViewModel viewModel;
    /**
     * Card view holders keyed by their non-empty identifier; onRatingsClicked looks up "ratings"
     * to find its scroll target. Cleared on each rebuild, on view destruction and on detach.
     */
    Map<String, ComponentViewHolder> taggedViewHolders = new HashMap<>();
    /**
     * True only for a view created without saved state; addComponents resets it after its first
     * build, so later rebuilds skip the fade-in.
     */
    private boolean animate = false;

    /**
     * The bundle is stored as fragment arguments so onCreate can parse it again when the system
     * recreates the fragment.
     */
    public static PhoneBookDetailFragment newInstance(PhoneBookEntryBundle bundle) {
        PhoneBookDetailFragment phoneBookDetailFragment = new PhoneBookDetailFragment();
        phoneBookDetailFragment.setArguments(bundle.build());
        return phoneBookDetailFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate, because the query needs the entry bundle parsed there. onDestroy
        // cancels this query.
        holder = ExtApiLoader.getInstance().queryDetails(bundle.getBuilder(), bundle.getEntryId());
        Crashlytics.setString("entryId", bundle.getEntryId());
        // ViewModelProvider(this) scopes the view model to the fragment itself, while each call
        // here passes it the newly started query's future.
        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        viewModel.init(holder);
        // The response is observed with the view lifecycle as the owner, so onResponseChange
        // receives values only while the fragment is started, and one observer exists per view.
        viewModel.getResponse().observe(getViewLifecycleOwner(), this::onResponseChange);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu would never be called for this fragment.
        setHasOptionsMenu(true);
        bundle = new PhoneBookEntryBundle(getArguments());
        firstStart = savedInstanceState == null;
        // Created without data; onResponseChange registers the presenter once it exists.
        indexing = new DetailEntryAppIndexing(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view restored from saved state gets no entry animation.
        animate = savedInstanceState == null;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_list2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar becomes the action bar only when both it and an activity exist; the up arrow
        // then arrives as android.R.id.home in onOptionsItemSelected.
        if (binding.toolbar != null && activity != null) {
            activity.setSupportActionBar(binding.toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // SRC_ATOP paints the logo's opaque pixels in the filter colour while keeping its
        // transparent areas.
        binding.smallLogo.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first response the list is empty; createComponents resumes components itself
        // if they are built while the fragment is already resumed.
        onResumeComponents();
    }

    @Override
    public void onPause() {
        super.onPause();

        for (ComponentLifeCycle component : lifecycleComponents) {
            component.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bundle.append(outState);
        // Component states are saved only after a response has built components; before that the
        // field is null and only the entry bundle goes into the state.
        List<ComponentInfo> detailEntryComponents = this.detailEntryComponents;
        if (detailEntryComponents != null) {
            ComponentFactory.saveStates(detailEntryComponents, outState);
        }
    }

    /**
     * Observer for the view model's response. Failure cases (null response, status 1, or null
     * data) hide the loading screen, toast and navigate back; otherwise the data becomes presenter
     * and rawEntry, feeds trackers and caller identification, fills the header and builds the
     * components.
     */
    public void onResponseChange(RepoResponse<DetailEntryPresenter> response) {
        AppSpeedMeasure.stop(AppSpeedMeasure.KPI.DetailEntry);
        // Only status 1 counts as failure here; a response with any other status but null data is
        // caught by the next check.
        if (response == null || response.status == 1) {
            Crashlytics.log(3, TAG, "loading detail entry failed");
            showErrorAndMoveBack();
            return;
        }
        if (response.data == null) {
            showErrorAndMoveBack();
            return;
        }
        // Fades the loading overlay to fully transparent.
        binding.loadingScreen.animate().alpha(0f);
        // A new handler per response, built with the entry's query builder; component views and
        // category search route their actions through it, so both need a response first.
        handler = new MainActionHandler(getActivity(), bundle.getBuilder(), null);

        DetailEntryPresenter data = response.data;
        SafeCallKt.call(() ->
                StaticServices.getInstance().getGeoFencing().addIt(new GeoBusinessContactEntry(data, LocalBarTracker.getDimensionValue(CustomDimension.WhatWhere))));

        CallerInfo callerInfo = data.getCallerInfo();
        if (callerInfo != null) {
            // The caller info is passed as a one-element list.
            StaticServices.getInstance().getCallIdentifierManager().insertCallerInfos(Collections.singletonList(callerInfo));
        }
        rawEntry = data.getPhoneBookEntry();
        LocalTracker.prepareAnalytics(
                data.getAnalyticsInfo(), true);
        // Skipped after recreation so the same visit is tracked as a screen view only once.
        if (firstStart) {
            LocalTracker.trackDetailViewScreen(rawEntry.getId());
        }
        presenter = data;
        DetailEntryHeaderPresenter header = presenter.getHeader();
        setupShortcut(presenter);
        // The menu was first built while presenter and rawEntry were null; invalidating it reruns
        // onCreateOptionsMenu, which now can configure favourite, category and contact items from
        // the entry.
        getActivity().invalidateOptionsMenu();

        binding.collapsingToolbar.setTitle(header.getTitle());
        binding.collapsingToolbar.setCollapsedTitleTypeface(Appearance.robotoLight);
        binding.setHeader(header);
        binding.setHandler(this);
        // createComponents reads getView(); observing with the view lifecycle owner means this
        // runs only while a view exists.
        createComponents();

        String dataAttributionTextKey = data.getDataAttributionText();
        // The response's attribution text is used as given; only a null value falls back to the
        // default string.
        String attributionText = dataAttributionTextKey == null ? getString(R.string.data_by_directories) : dataAttributionTextKey;
        binding.sourceAttributionText.setText(attributionText);
        binding.noAdsText.setVisibility(View.VISIBLE);
        binding.getRoot().forceLayout();

        indexing.register(presenter);
        AppSpeedMeasure.stop(AppSpeedMeasure.KPI.DetailEntry);
        new SavedStats(requireContext()).incDetailEntriesCount();
        MainCoordinator.get(getActivity()).hideLoadingScreen();
    }

    /**
     * Builds a result-list presenter for the entry and reads its thumbnail, asking for the small
     * thumbnail only when getThumbnail returns null.
     */
    private void setupShortcut(DetailEntryPresenter presenter) {
        DetailEntryHeaderPresenter header = presenter.getHeader();
        ResultListEntryPresenter resultListEntryPresenter = new ResultListEntryPresenter(presenter.getPhoneBookEntry());
        if (resultListEntryPresenter.getThumbnail() == null) {
            resultListEntryPresenter.getSmallThumbnail();
        } else {
            resultListEntryPresenter.getThumbnail();
        }
    }


    /**
     * Hides the loading screen first, then toasts and navigates back only if an activity is still
     * attached.
     */
    private void showErrorAndMoveBack() {
        MainCoordinator.get(getActivity()).hideLoadingScreen();
        FragmentActivity activity1 = getActivity();
        if (activity1 == null) {
            // Our activity got removed before we got connection back?
            return;
        }
        Toast.makeText(activity1, getString(R.string.sorry_connection_error), Toast.LENGTH_SHORT).show();
        MainCoordinator.get(activity1).back();
    }

    /**
     * Builds the views, tells every component it is attached, and resumes them only if onResume
     * has already run, since otherwise onResume will do it.
     */
    private void createComponents() {
        addComponents(LayoutInflater.from(getView().getContext()), presenter);
        onAttached();
        if (!isResumed()) {
            return;
        }
        onResumeComponents();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        Log.d(TAG, "onViewStateRestored() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
        if (holder != null) {
            holder.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.detail_entry_menu, menu);
        // Each menu item is set up in its own try block, so a failure hides only that item and
        // leaves the rest of the menu intact.
        try {
            favoriteUtil = null; // Reset so prepareFavMenu sets it up again for the new menu
            prepareFavMenu(menu);
        } catch (Throwable ex) {
            Log.e(TAG, "Could not setup favorites menu item", ex);
            menu.findItem(R.id.fav_toggle).setVisible(false);
        }
        try {
            // Before a response rawEntry is null, so this throws and the catch hides the item; the
            // rebuild triggered from onResponseChange evaluates it again with data.
            if (rawEntry.getCategories() == null || rawEntry.getCategories().isEmpty()) {
                menu.findItem(R.id.search_category).setVisible(false);
            }
        } catch (Throwable ex) {
            Log.e(TAG, "Could not setup searchCategory menu item.", ex);
            menu.findItem(R.id.search_category).setVisible(false);
        }
        try {
            if (!CalendarUtilitiesFactory.hasCalendarAccess(getContext())) {
                menu.findItem(R.id.create_appointment).setVisible(false);
            }

        } catch (Throwable ex) {
            Log.e(TAG, "Could not setup createAppointment menu item.", ex);
            menu.findItem(R.id.create_appointment).setVisible(false);
        }
        try {
            // With no presenter yet the add-contact item stays visible; once one exists the header
            // decides.
            if (presenter != null && !presenter.getHeader().showAddToContact()) {
                menu.findItem(R.id.add_contact).setVisible(false);
            }

        } catch (Throwable ex) {
            Log.e(TAG, "Could not setup addContact menu item.", ex);
            menu.findItem(R.id.add_contact).setVisible(false);
        }
    }

    /**
     * Scans only the first contact group and returns the value of its first contact typed "phone".
     * Example: contacts email then phone yield the phone's value; no phone contact yields an empty
     * string.
     */
    private String getMainPhone(PhoneBookEntry entry) {
        return SafeCallKt.call(() -> {
            ContactGroup phoneGroup = entry.getContactGroups().get(0);
            for (Contact contact : phoneGroup.getContacts()) {
                if (contact.getType().equals("phone")) {
                    return contact.getContactValue();
                }
            }
            return "";
        }, "");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Creates a FavoriteUtil once per menu, since onCreateOptionsMenu nulls it first, and only
     * when presenter and activity exist. If the header shows no favourite icon the item is hidden.
     * A force-follow bundle marks a not-yet-favourite entry as favourite. Any existing util then
     * syncs the item's checked state.
     */
    private void prepareFavMenu(Menu menu) {
        if (favoriteUtil == null && presenter != null && getActivity() != null) {
            if (presenter.getHeader().showFavIcon()) {
                FavoriteInfo favoriteInfo = presenter.getFavoriteInfo();
                favoriteUtil = new FavoriteUtil(getActivity(), favoriteInfo, menu.findItem(R.id.fav_toggle), R.drawable.fav_states);
                if (bundle.isForceFollow() && !favoriteInfo.isFavorite()) {
                    favoriteUtil.setFavorite(true);
                }
            } else {
                menu.findItem(R.id.fav_toggle).setVisible(false);
            }

        }

        if (favoriteUtil != null) {
            favoriteUtil.updateCheckedState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true to consume the click; other ids go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                MainCoordinator.get(getActivity())
                        .back();
                return true;
            }
            case R.id.share:
                shareAction();
                return true;
            case R.id.search_category:
                searchCategory();
                return true;
            case R.id.create_appointment:
                createAppointment();
                return true;
            case R.id.add_contact:
                addToContacts();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * On API 22 and later the chooser gets the IntentSender of a broadcast to
     * ShareAnalyticsBroadcast carrying the entry id, sent when the user picks a target; older
     * versions show a plain chooser with no such broadcast.
     */
    private void shareAction() {

        Intent shareAnalyticsIntent = new Intent(getActivity(), ShareAnalyticsBroadcast.class);
        shareAnalyticsIntent.putExtra("ch.local.android.share.ENTRY_ID", bundle.getEntryId());

        String mainPhone = getMainPhone(rawEntry);
        String shareTitle = getString(R.string.share);
        Map params = new HashMap<>();
        params.put("product.cta_placement", "PrimaryAction");
        LocalBarTrackerNew.INSTANCE.trackFirebase(new FirebaseAnalytics("Share", null, params));
        if (Build.VERSION.SDK_INT >= 22) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
            // extras, so the broadcast carries the current entry id.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, shareAnalyticsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent chooser = Intent.createChooser(getShareIntent(mainPhone), shareTitle, pendingIntent.getIntentSender());
            startActivity(chooser);
        } else {
            Intent intent = Intent.createChooser(getShareIntent(mainPhone), shareTitle);
            startActivity(intent);
        }
    }

    /**
     * Depends on handler and presenter from a response; the menu hides this item when the entry
     * has no categories.
     */
    private void searchCategory() {
        handler.handle(presenter.getCategoryAction(bundle.getBuilder()));
    }

    private void createAppointment() {
        LocalTracker.detailAddToCalendar(bundle.getEntryId(), bundle.getIndex());
        Map params = new HashMap<>();
        params.put("product.cta_placement", "PrimaryAction");
        LocalBarTrackerNew.INSTANCE.trackFirebase(new FirebaseAnalytics("Calendar", null, params));
        CalendarUtilitiesFactory.getCalendarUtilities().addToCalendar(getContext(), rawEntry);
    }

    /**
     * Lists the device's contact accounts and lets the user pick one in a dialog; with no
     * accounts, or a null list, it adds the contact with no account at once. The new
     * ContactManager is also the one addContactAfterPermissionCheck uses later.
     */
    private void addToContacts() {
        contactsManager = new ContactManager(LocalApp.getSharedApplication().getApplicationContext());

        LocalTracker.detailAddToContacts(bundle.getEntryId(), bundle.getIndex());
        Map params = new HashMap<>();
        params.put("product.cta_placement", "PrimaryAction");
        LocalBarTrackerNew.INSTANCE.trackFirebase(new FirebaseAnalytics("vCard", null, params));
        List<AccountData> phoneAccounts = contactsManager.getPhoneAccounts();

        int nrAcc = phoneAccounts == null ? 0 : phoneAccounts.size();
        if (nrAcc > 0) {
            // One slot beyond the accounts holds the phone-only label. Example: two accounts fill
            // indexes 0 and 1, and index 2 gets phone_only.
            CharSequence[] titles = new CharSequence[nrAcc + 1];
            for (int i = 0, size = phoneAccounts.size(); i < size; i++) {
                AccountData accountData = phoneAccounts.get(i);
                if (accountData.typeLabel != null) {
                    titles[i] = accountData.typeLabel + ": " + accountData.name;
                } else {
                    titles[i] = accountData.name;
                }
            }
            titles[nrAcc] = getString(R.string.phone_only);

            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle(getString(R.string.chooseaccount));
            builder1.setAdapter(new AccountAdapter(getContext(), phoneAccounts), (dialog, which) -> {
                // A choice past the account list, or an account without an Android account, leaves
                // name and type null, which addContact treats as no account.
                AccountData ad = phoneAccounts.size() > which ? phoneAccounts.get(which) : null;
                String type = null;
                String name = null;
                if (ad != null && ad.account != null) {
                    type = ad.account.type;
                    name = ad.account.name;
                }
                addContact(name, type);
            });
            AlertDialog alert = builder1.create();
            alert.show();
        } else {
            addContact(null, null);
        }
    }

    /**
     * Runs the insert only after the contact permissions are granted; a denial does nothing.
     * contactsManager must already be set by addToContacts, because the insert step reads it.
     */
    public void addContact(final String accountName, final String accountType) {
        permissionUtil = new RuntimePermissionUtil(this, RuntimePermissionUtil.getAddContactPermissions());
        permissionUtil.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
            @Override
            public void permissionsGranted() {
                addContactAfterPermissionCheck(accountName, accountType);
            }

            @Override
            public void permissionsDenied() {

            }
        });
    }

    /**
     * Inserts the entry into the chosen account, then opens the returned contact URI for editing
     * and confirms with a toast.
     */
    private void addContactAfterPermissionCheck(String accountName, String accountType) {
        ContentResolver contentResolver = getActivity().getContentResolver();
        Uri vCardUri = contactsManager.addContact(rawEntry, accountName, accountType, contentResolver);
        LocalTracker.detailAddToContacts(bundle.getEntryId(), bundle.getIndex());

        final Intent intent = new Intent(Intent.ACTION_EDIT, vCardUri);
        Utilities.startIntent(intent, getActivity());

        Toast.makeText(getActivity(), R.string.added_to_address_book, Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds the whole list: clears old views and tags, converts the presenter's groups into
     * component infos (kept for state saving), creates a view per info and appends it in order.
     * Cards with identifiers are indexed for lookup. The floating area shows a primary-action view
     * only when the presenter has one.
     */
    private void addComponents(LayoutInflater inflater, DetailEntryPresenter presenter) {
        binding.detailList.removeAllViews();
        taggedViewHolders.clear();
        binding.fabContentArea.removeAllViews();
        ComponentDetailFactory factory = new ComponentDetailFactory(lifecycleComponents);
        ComponentDetailConverter componentDetailConverter = new ComponentDetailConverter(getContext(), presenter, bundle.getBuilder(), bundle.getFreeTableInformation());
        List<ComponentInfo> componentInfos = detailEntryComponents = componentDetailConverter.prepareComponents(presenter.getGroups());
        // 40dp converted to pixels for the fade-in slide; at density 2.0 that is 80 pixels.
        float distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, inflater.getContext().getResources().getDisplayMetrics());
        int index = 0;
        for (ComponentInfo presenterInfo : componentInfos) {
            ComponentViewHolder viewHolder = factory.create(presenterInfo, binding.detailList, handler);
            if (presenterInfo instanceof CardPresenter) {
                CardPresenter cardPresenter = (CardPresenter) presenterInfo;
                if (!TextUtils.isEmpty(cardPresenter.getIdentifier())) {
                    taggedViewHolders.put(cardPresenter.getIdentifier(), viewHolder);
                }
            }
            binding.detailList.addView(viewHolder.itemView);
            if (animate) {
                // The index grows per animated view, so each row starts one step later than the
                // one above it.
                AnimatedLinearLayoutManager.getMoveFadeInAnimation(viewHolder.itemView, index++, distance).start();
            }
        }

        if (presenter.hasPrimaryAction()) {
            ComponentViewHolder viewHolder = factory.create(presenter.getFab(false), binding.coordinatorLayout, handler);
            binding.fabContentArea.addView(viewHolder.itemView);
            binding.fabContentArea.setVisibility(View.VISIBLE);
        } else {
            binding.fabContentArea.setVisibility(View.GONE);
        }
        animate = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (tabsClient != null) {
            // Unbinds only while a client is held; the connection is then dropped so its callbacks
            // no longer refer to this fragment.
            getActivity().unbindService(customTabsServiceConnection);
        }
        customTabsServiceConnection = null;
        tabsClient = null;
        taggedViewHolders.clear();
    }


    private void onAttached() {
        for (ComponentLifeCycle component : lifecycleComponents) {
            component.onAttached();
        }
    }

    private void onResumeComponents() {
        for (ComponentLifeCycle component : lifecycleComponents) {
            component.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView() called");
        super.onDestroyView();
        taggedViewHolders.clear();
        // Components are destroyed before the list is cleared, so every one gets onDestroy exactly
        // once per view.
        for (ComponentLifeCycle component : lifecycleComponents) {
            component.onDestroy();
        }
        lifecycleComponents.clear();
        webLifeCycleComponents.clear();
    }


    /**
     * Posted to the scroller so it runs after pending layout, when the ratings card's top is
     * known. It collapses the app bar with animation and scrolls to that card; without a tagged
     * ratings card it does nothing.
     */
    public void onRatingsClicked(View view) {
        binding.scroller.post(() -> {
            ComponentViewHolder viewHolder = taggedViewHolders.get("ratings");
            if (viewHolder == null || viewHolder.itemView == null) {
                return;
            }
            int top = viewHolder.itemView.getTop();
            LocalTracker.ratingStarsClicked();
            binding.appbar.setExpanded(false, true);
            binding.scroller.smoothScrollTo(0, top);
        });
    }

    /**
     * Opens the header logo's URI in WebViewActivity and tracks the click; a null URI does
     * nothing.
     */
    public void onHeaderIconClick(View view) {
        String logoUrl = presenter.getHeader().getLogoUri();

        if (logoUrl != null) {
            Intent webViewIntent = new Intent(getActivity(), WebViewActivity.class);
            webViewIntent.setData(Uri.parse(logoUrl));
            LocalTracker.detailHeaderClick(bundle.getEntryId(), bundle.getIndex(), logoUrl);
            getActivity().startActivity(webViewIntent);
        }
    }

    /**
     * Joins title, subtitle-plus-phone and permalink with blank lines. Example: title A, subtitle
     * B, phone 1 and link L give "A", "B\n1" split by blank lines, then L. An empty permalink is
     * replaced by one built from the entry id; a null title is left out of the text.
     */
    private Intent getShareIntent(String mainPhone) {
        String sharePermLink;
        String subject; // Entry title
        String content; // Information about the entry
        String sharedText; // Combination of title and content.

        ArrayList<String> contentList = new ArrayList<>(3);

        subject = rawEntry.getTitle();
        content = rawEntry.getSubtitle() + "\n\n" + mainPhone;

        sharePermLink = rawEntry.getWebPermalink();
        if (TextUtils.isEmpty(sharePermLink)) {
            sharePermLink = "https://i.directory.example/#d/" + rawEntry.getId();
        }

        if (subject != null) {
            contentList.add(subject);
        }
        contentList.add(content);
        if (sharePermLink != null) {
            contentList.add(sharePermLink);
        }

        sharedText = TextUtils.join("\n\n", contentList);
        Uri uri = Uri.parse(sharePermLink);
        Intent intent = ShareCompat.IntentBuilder.from(getActivity())
                .setType("text/plain")
                .setText(sharedText)
                .getIntent();
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TITLE, subject);
        intent.putExtra(Intent.EXTRA_TEXT, sharedText);

        // Referrer and originating URI extras are added only on API 17 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            intent.putExtra(Intent.EXTRA_REFERRER, uri);
            intent.putExtra(Intent.EXTRA_ORIGINATING_URI, uri);
        }
        return intent;
    }

    @Override
    protected String getWebStatsPageName() {
        return "DetailEntry";
    }
}
