/*
 * Shows a server-described page as a RecyclerView list, backed by a BartenderViewModel kept in
 * this fragment's own ViewModelStore. A page comes from JSON in the arguments, from data the model
 * already holds, or from a network load. LiveData observers then copy each BartenderData into the
 * shared items list, apply the page Meta to the toolbar, dividers and padding, and show or hide
 * the loading row. Item taps, scrolling near the end and outside callers all route actions through
 * a freshly built ActionRegistry. That registry turns choice, append, replace, filter and reauth
 * actions into dialogs or new requests, and a good recent location fix reloads the pending
 * request.
 */
package ch.local.android.bartender;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.garnish.action.AppendData;
import ch.local.android.garnish.action.ChoiceItemData;
import ch.local.android.garnish.action.Operation;
import ch.local.android.garnish.component.Filtering;
import ch.local.android.garnish.model.Meta;
import ch.local.android.garnish.model.Refresh;
import ch.local.android.garnish.model.RefreshPolicy;
import ch.local.android.garnish.model.RefreshWhenPolicy;
import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.garnish.model.input.PageActions;
import ch.local.android.location.LocationFragment;
import ch.local.android.ui.bottomsheet.ModalBottomSheetDialogFragment;
import ch.local.android.ui.filters.FiltersFragment;

import components.list.core.ComponentAdapter;
import components.list.core.handlers.ActionCallback;
import components.list.core.handlers.binding.CallbackBinding;
import components.list.core.items.ListItem;

import shared.app.core.ActionHandler;
import shared.app.core.ActionRegistry;
import shared.app.core.AppConfig;
import shared.app.core.Session;
import shared.app.core.action.model.Action;
import shared.app.core.action.model.ActionBase;
import shared.app.core.action.model.AppendAction;
import shared.app.core.action.model.ChoiceAction;
import shared.app.core.action.model.ReauthAction;
import shared.app.core.action.model.ReplaceAction;
import shared.app.core.action.view.types.ActionItemTypes;
import shared.app.core.api.ActionFactory;
import shared.app.core.api.ApiFactory;
import shared.app.core.bartender.ActionClickListener;
import shared.app.core.bartender.ActionDispatcher;
import shared.app.core.bartender.BartenderData;
import shared.app.core.bartender.BartenderViewModel;
import shared.app.core.bartender.RefreshCallback;
import shared.app.core.bartender.ShowLoadingRunnable;
import shared.app.core.databinding.ResultListBinding;
import shared.app.core.filters.action.model.FilterAction;
import shared.app.core.mapping.items.ItemMapper;
import shared.app.core.network.NetworkUtils;
import shared.app.core.repository.BartenderRequest;
import shared.app.core.repository.MainRepository;
import shared.app.core.ui.choice.ChoiceItem;
import shared.app.core.ui.choice.ChoiceRequest;
import shared.app.core.ui.list.LoadingItem;
import shared.app.core.util.LoginHelper;
import shared.app.core.util.Logger;
import shared.app.core.util.ProgressHelper;
import shared.app.core.util.UrlUtils;
import shared.app.core.util.Utils;
import shared.app.core.util.ViewUtils;
import shared.app.core.util.args.BartenderArgs;

import f.d.a.f.f0.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

/**
 * Implements ActionDispatcher so other components can send actions back in through dispatchAction,
 * where they get the same handlers as list items.
 */
public final class BartenderFragment extends LocationFragment implements ActionDispatcher {
    public static final String TAG = Utils.tagOf(BartenderFragment.class);

    /**
     * Inflated in onCreateView; applyMeta reads its toolbar, recycler view and container from it.
     */
    public ResultListBinding binding;
    /**
     * Null until onCreateView runs, which is why applyBartender checks it before notifying.
     */
    public ComponentAdapter<?> recyclerAdapter;
    /**
     * Passed as the target request code when the filters dialog is opened, so its result comes
     * back tagged with 4.
     */
    public final int requestCode;
    /**
     * The adapter holds this same list object, so contents are changed in place and the adapter
     * learns of changes only through a notify call.
     */
    public final ArrayList<ListItem> items;
    /**
     * Resolved on the first getViewModel call; the store comes from this fragment through the two
     * producer objects.
     */
    public final Lazy viewModel;
    /**
     * A single instance is kept so that contains() can tell whether the spinner row is already in
     * the list.
     */
    public final LoadingItem loadingItem;

    public BartenderFragment() {
        requestCode = 4;
        items = new ArrayList<>();
        // The owner producer returns this fragment and the store producer asks it for its
        // ViewModelStore; the null factory producer leaves the fragment's default factory in use.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(BartenderViewModel.class),
                new ViewModelStoreProducer(ownerProducer), null);
        loadingItem = new LoadingItem("loading_spinner");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        BartenderViewModel model = getViewModel();
        MainRepository repository = MainRepository.getInstance(requireContext());
        // A model kept from an earlier instance already has a repository, so one is injected only
        // when it is missing.
        if (model.repository == null) {
            model.repository = repository;
        }
        BartenderArgs bundle = new BartenderArgs(getArguments());
        // Inline page JSON takes priority, is parsed and published to the model directly, and
        // needs no network request.
        if (bundle.bartenderJson != null) {
            Bartender bartender = ApiFactory.getInstance().serializer.fromJson(bundle.bartenderJson, Bartender.class);
            BartenderViewModel barModel = getViewModel();
            List<ListItem> list = ItemMapper.toItems(bartender);
            barModel.data.j(new BartenderData(bartender, list));
            barModel.metaData.j(bartender.getMeta());
            barModel.setLoading(false);
        } else if (getViewModel().data.getValue() != null) {
            applyBartender(getViewModel().data.getValue(), false);
        } else {
            // Otherwise the page is fetched from the argument url and filter, with Replace so the
            // list starts fresh and no error signal.
            loadRequest(new BartenderRequest(bundle.url, new HashMap<String, String>(), bundle.filter),
                    Operation.Replace, false);
        }

        // The observers are bound to the fragment lifecycle, not the view lifecycle, so they stay
        // registered across view recreation.
        getViewModel().data.observe(this, new Observer<BartenderData>() {
            @Override
            public void onChanged(BartenderData barData) {
                // Passing true means incomplete data raises a toast here, unlike the silent paths
                // in onCreate.
                applyBartender(barData, true);
            }
        });

        getViewModel().metaData.observe(this, new Observer<Meta>() {
            @Override
            public void onChanged(Meta meta) {
                applyMeta(meta);
            }
        });

        getViewModel().loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // The spinner row is appended only when the page already has items and the row is
                // absent, so an empty first load shows no lone spinner and repeated true values
                // add no duplicates.
                if (loading) {
                    Utils.hideKeyboard(getActivity());
                    if (!items.isEmpty() && !items.contains(loadingItem)) {
                        items.add(loadingItem);
                        Activity activity = getActivity();
                        if (activity != null) {
                            // Posted to the UI thread because it touches the adapter; the row is
                            // later dropped when applyBartender clears the list.
                            activity.runOnUiThread(new ShowLoadingRunnable(this));
                        }
                    }
                } else {
                    // Turning loading off hides the activity-level progress indicator rather than
                    // the spinner row.
                    hideProgress();
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The model's restored flag is set only when no saved state is passed in.
        if (savedInstanceState == null) {
            getViewModel().restored = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.result_list2_with_toolbar, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps the shared items list and gets its own action handler for taps on list
        // items.
        ComponentAdapter<?> adapter = recyclerAdapter = new ComponentAdapter<>(ActionItemTypes.DEFAULT, items,
                createActionHandler(), true);
        binding.recyclerView.swapAdapter(adapter, false);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging starts within 25 rows of the end: with 100 items and row 75 the last
                // visible, 100 <= 75 + 25 holds, so the next action is dispatched.
                if (layoutManager.getItemCount() <= layoutManager.findLastVisibleItemPosition() + 25) {
                    BartenderData data = getViewModel().data.getValue();
                    Action<?> action = null;
                    if (data != null) {
                        Bartender bartender = data.bartender;
                        if (bartender != null) {
                            // Each link of the chain may be missing, and any null leaves action
                            // null so nothing is dispatched.
                            PageActions actions = bartender.getActions();
                            if (actions != null) {
                                action = actions.getNext();
                            }
                        }
                    }
                    if (action != null) {
                        // The next-page action goes through a new registry, so it is handled
                        // exactly like an action from a list item.
                        createActionHandler().dispatch(action);
                    }
                }
            }
        });

        // The metaData observer does not redeliver an unchanged value when only the view is
        // rebuilt, so the new toolbar and list are styled here from the stored value.
        Meta meta = getViewModel().metaData.getValue();
        if (meta != null) {
            applyMeta(meta);
        }

        return binding.getRoot();
    }

    /**
     * Builds a new registry on each call and overrides the handlers for five action classes; other
     * action types fall to whatever the registry already provides.
     */
    public final ActionHandler<ActionBase> createActionHandler() {
        ActionRegistry registry = new ActionRegistry(getActivity(), new ActionFactory(), null);
        registry.handlers.put(ChoiceAction.class, new CallbackBinding<>(false, new ActionCallback() {
            @Override
            public void handle(Object o) {
                ChoiceAction action = (ChoiceAction) o;
                FragmentManager manager = getParentFragmentManager();
                Fragment target = BartenderFragment.this;
                // Phones with five or fewer choices get a bottom sheet; tablets, or six or more
                // choices, get an AlertDialog list instead.
                if (!target.getResources().getBoolean(R.bool.isTablet) && action.getItems().size() <= 5) {
                    List<ChoiceItemData> choices = action.getItems();
                    ArrayList<ChoiceItem> choiceItems = new ArrayList<>(h_2.N(choices, 10));
                    for (ChoiceItemData data : choices) {
                        choiceItems.add(new ChoiceItem(data.getTitle(), data.getImage(), data.getAction()));
                    }
                    String title = action.data.getTitle();
                    // The title and choices are serialized to JSON and passed to the sheet under
                    // the "input" key.
                    String input = ApiFactory.getInstance().serializer.toJson(new ChoiceRequest(title, choiceItems));
                    Bundle bundle = new Bundle();
                    ModalBottomSheetDialogFragment.getCompanion();
                    bundle.putString("input", input);
                    ModalBottomSheetDialogFragment sheet = new ModalBottomSheetDialogFragment();
                    // Request code 150 routes the sheet's result back to this fragment.
                    sheet.setTargetFragment(target, 150);
                    sheet.setArguments(bundle);
                    sheet.show(manager, sheet.getTag());
                } else {
                    Context context = target.getContext();
                    if (context != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle(action.data.getTitle());
                        List<ChoiceItemData> choices = action.getItems();
                        // Titles are added in the same order as the action's items, so a clicked
                        // list position matches its item.
                        ArrayList<String> titles = new ArrayList<>(h_2.N(choices, 10));
                        for (ChoiceItemData data : choices) {
                            titles.add(data.getTitle());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
                        adapter.addAll(titles);
                        builder.setAdapter(adapter, new ActionClickListener(action, target));
                        builder.setCancelable(true);
                        builder.show();
                    }
                }
            }
        }));

        registry.handlers.put(AppendAction.class, new CallbackBinding<>(false, new ActionCallback() {
            @Override
            public void handle(Object o) {
                AppendAction action = (AppendAction) o;
                AppendData data = (AppendData) action.data;
                // A missing AppendData gives a null url, which requestBartender logs and then
                // drops without loading.
                requestBartender(data != null ? data.getUrl() : null, Operation.Append, null);
            }
        }));

        registry.handlers.put(ReplaceAction.class, new CallbackBinding<>(false, new ActionCallback() {
            @Override
            public void handle(Object o) {
                ReplaceAction action = (ReplaceAction) o;
                // The target url is the action's url with its parameters merged in by
                // UrlUtils.build.
                requestBartender(UrlUtils.build(action.data.getUrl(), action.parameters), Operation.Replace, null);
            }
        }));

        registry.handlers.put(FilterAction.class, new CallbackBinding<>(false, new ActionCallback() {
            @Override
            public void handle(Object o) {
                FilterAction action = (FilterAction) o;
                Filtering filtering = (Filtering) action.data;
                Action<?> applyAction = filtering != null ? filtering.getApplyAction() : null;
                FiltersFragment fragment = new FiltersFragment();
                Bundle bundle = new Bundle();
                // The filtering state and its apply action travel to the dialog as JSON strings,
                // and the apply action may serialize as null.
                String filteringJson = ApiFactory.getInstance().serializer.toJson(filtering);
                String actionJson = ApiFactory.getInstance().serializer.toJson(applyAction);
                bundle.putString("filtering", filteringJson);
                bundle.putString("action", actionJson);
                fragment.setArguments(bundle);
                fragment.setTargetFragment(BartenderFragment.this, requestCode);
                fragment.setShowsDialog(true);
                fragment.show(getParentFragmentManager(), "filters_fragment_tag");
            }
        }));

        registry.handlers.put(ReauthAction.class, new CallbackBinding<>(false, new ActionCallback() {
            @Override
            public void handle(Object o) {
                // The session is marked running before login starts, and RefreshCallback is handed
                // this callback for when login completes.
                Session.setRunning(true);
                new LoginHelper(getActivity(), LoginHelper.create()).start(true, new RefreshCallback(this));
            }
        }));

        return registry;
    }

    private void requestBartender(String url, Operation operation, String filter) {
        try {
            // A null url throws here; the catch block logs it so no request is made, and the
            // keyboard is still hidden below.
            Objects.requireNonNull(url);
            loadRequest(new BartenderRequest(url, new HashMap<String, String>(), null, operation), operation, false);
        } catch (Exception e) {
            Logger.error(TAG, "Error creating bartender request", e);
        }

        Utils.hideKeyboard(getActivity());
    }

    public final void loadRequest(BartenderRequest request, Operation operation, boolean signalOnError) {
        // The arguments are rewritten from this request's url and filter, so a recreated fragment
        // loads the latest page rather than the one it was opened with.
        setArguments(new BartenderArgs(request.url, null, request.filter).toBundle());
        getViewModel().load(request, operation, signalOnError);
    }

    public final void applyBartender(BartenderData bartenderData, boolean signalOnError) {
        // Incomplete data leaves the current list untouched; the toast appears only when the
        // caller asks for an error signal.
        if (bartenderData.bartender == null || bartenderData.items == null) {
            if (signalOnError) {
                Toast.makeText(getContext(), "Error loading bartender data", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Clearing in place also drops the loading row, so no separate removal is needed.
        items.clear();
        items.addAll(bartenderData.items);

        if (recyclerAdapter != null) {
            // The whole list may have changed, so a full data-set notify is used.
            recyclerAdapter.notifyDataSetChanged();
        }

        getViewModel().refresh();
    }

    public final void applyMeta(Meta meta) {
        // re-style title app-bar
        View toolbar = binding.getRoot().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (toolbar != null && activity != null) {
            // The toolbar is installed as the support action bar on every call, so each new meta
            // replaces the title and up button.
            activity.setSupportActionBar((Toolbar) toolbar);
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setTitle(meta.getPageTitle());
            ViewUtils.styleToolbar(toolbar);
        }

        // All existing decorations are removed first, so repeated calls do not stack dividers.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        if (meta.getDivider() != null && meta.getDivider().getVisible()) {
            binding.recyclerView.addItemDecoration(
                    new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        }

        // re-style the look and feel for components with styling options; the first known style wins
        if (meta.getStyle() != null) {
            // Unknown styles are skipped: for ["compact", "plain", "grouped"] the plain look is
            // applied and the loop stops. If nothing matches, background and padding keep their
            // current values.
            for (String style : meta.getStyle()) {
                if (style.equals("grouped")) {
                    int containerPadding = getResources().getDimensionPixelSize(R.dimen.card_container_padding);
                    binding.container.setBackgroundResource(R.color.page_background);
                    binding.recyclerView.setPadding(containerPadding, containerPadding, containerPadding,
                            containerPadding);
                    return;
                } else if (style.equals("plain")) {
                    int padding = getResources().getDimensionPixelSize(R.dimen.padding_medium);
                    binding.container.setBackgroundResource(R.color.white);
                    binding.recyclerView.setPadding(0, padding, 0, padding);
                    return;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The model is asked to refresh on start unless a refresh policy with when = View exists.
        // With meta absent, or policies only for other triggers, the refresh always happens.
        Meta meta = getViewModel().metaData.getValue();
        boolean refreshes = false;
        if (meta != null) {
            Refresh refresh = meta.getRefresh();
            if (refresh != null) {
                for (RefreshPolicy policy : refresh.getPolicy()) {
                    if (policy.getPolicyWhen() == RefreshWhenPolicy.View) {
                        refreshes = true;
                        break;
                    }
                }
            }
        }
        if (!refreshes) {
            getViewModel().refresh();
        }
    }

    private void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ProgressHelper.of(activity).hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ProgressHelper.of(activity).hide();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up/home button is handled here; any other item goes to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        ProgressHelper.of(getActivity()).navigateBack();
        return true;
    }

    @Override
    public void dispatchAction(Action<?> action) {
        // Null actions are ignored; others get a new registry, the same path used by list items.
        if (action != null) {
            createActionHandler().dispatch(action);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every update is stored, even one that is too old or too coarse to trigger a reload.
        lastLocation = location;
        // A fix is accepted when it is under one minute old and its accuracy radius is under 5000
        // metres. A 30-second-old fix at 200 m passes, while a 2-minute-old fix is ignored and
        // updates keep running.
        if (location != null && System.currentTimeMillis() - location.getTime() < TimeUnit.MINUTES.toMillis(1L)
                && location.getAccuracy() < 5000) {
            // we got a good recent fix
            // let's stop the silly location updates now!
            stopLocationUpdates(); // stop listening for location

            // if we do have a location, let's refresh the current page
            BartenderViewModel model = getViewModel();
            // A reload happens only when the model still holds a pending request to repeat.
            if (model.pendingRequest != null) {
                String url = model.pendingRequest.url;
                try {
                    if (!k.v.f_2.j(url, "http", false, 2)) {
                        url = AppConfig.settings.baseUrl + k.v.f_2.h(url, "/");
                    }
                    // A non-empty start parameter means the url is rebuilt by UrlUtils.build with
                    // the pair start = 0.
                    String start = Uri.parse(url).getQueryParameter("start");
                    if (start != null && start.length() > 0) {
                        url = UrlUtils.build(model.pendingRequest.url, h_2.e1(new Pair<>("start", "0")));
                    }

                    // The rebuilt request keeps the pending params and filter and uses Replace,
                    // and it becomes the new pending request before loading.
                    BartenderRequest refresh = new BartenderRequest(url, model.pendingRequest.params,
                            model.pendingRequest.filter, Operation.Replace);
                    model.pendingRequest = refresh;
                    // Progress is shown before the load, and errors are signalled because this
                    // reload was not started by the user.
                    ProgressHelper.of(getActivity()).setLoading(true);
                    model.load(refresh, Operation.Replace, true);
                } catch (Exception ex) {
                    Logger.log("TAG", "ERROR REFRESHING DATA!!! -------------");
                }
            }
        }
    }

    @Override
    public void onConnectivityRestored() {
        // The stored location is reset first, and new updates are requested only when the device
        // reports it is online.
        resetLocation();
        Context context = getContext();
        if (context != null && NetworkUtils.isOnline(context)) {
            startLocationUpdates(); // start listening for location changes
        }
    }

    public final BartenderViewModel getViewModel() {
        // The first call creates the model, or fetches it from the fragment's store; later calls
        // return the same instance.
        return (BartenderViewModel) viewModel.getValue();
    }
}
