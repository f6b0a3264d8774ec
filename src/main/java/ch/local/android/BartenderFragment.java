/*
 * Shows a screen described by server data as a RecyclerView of components. On activity creation it
 * renders a JSON snapshot stored in its arguments, or else requests the URL through
 * BartenderViewModel. Each response passes through onResponseChange, which writes the URL, JSON
 * and cache name back into the arguments so a recreated fragment can render without refetching.
 * prepareScreen then sets the toolbar, divider and style, and converts the components into the
 * componentInfos list that BeholderAdapter reads. URL actions are routed in getActionHandler:
 * "/bartender/" links load here or through the host's Navigate, and all others go to
 * MainActionHandler.
 */
package ch.local.android;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.component.action.PresenterAction;
import ch.local.android.component.action.UrlAction;
import ch.local.android.component.factory.MainComponentFactory;
import ch.local.android.databinding.ResultList2WithToolbarBinding;
import ch.local.android.garnish.JsonConverter;
import ch.local.android.garnish.action.Behavior;
import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.jsoncnverter.GarnishToPresenterConverter;
import ch.local.android.repository.BartenderRequest;
import ch.local.android.repository.MainRepository;
import ch.local.android.repository.RepoResponse;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.BartenderBundle;
import ch.local.android.viewmodel.BartenderViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.action.OnAction;
import nu.annat.beholder.presenter.ComponentInfo;

public class BartenderFragment extends BaseAnalyticsFragment {
    private static final String TAG = Utilities.getLogName(BartenderFragment.class);
    private BeholderAdapter beholderAdapter;
    private ResultList2WithToolbarBinding dataBinding;
    /**
     * Kept so onCreateView can redraw after the view is recreated, and so onResponseChange knows
     * whether anything has been shown yet.
     */
    private RepoResponse<Bartender> lastResponse;
    private BartenderViewModel viewModel;
    /**
     * This same list instance is handed to the adapter, so prepareScreen must mutate it in place
     * rather than replace it.
     */
    private List<ComponentInfo> componentInfos = new ArrayList<>();

    @Override // ch.local.android.BaseAnalyticsFragment
    protected String getWebStatsPageName() {
        return TAG;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        Bartender dataFromBundle;
        super.onActivityCreated(savedInstanceState);
        this.viewModel = (BartenderViewModel) new ViewModelProvider(this).get(BartenderViewModel.class);
        this.viewModel.init(MainRepository.getInstance(getContext()));
        BartenderBundle bartenderBundle = new BartenderBundle(getArguments());
        // A stored snapshot renders immediately without a network call.
        if (bartenderBundle.getData() != null) {
            dataFromBundle = (Bartender) ApiFactory.getInstance().getGson().fromJson(bartenderBundle.getData(), Bartender.class);
            prepareScreen(dataFromBundle);
        } else {
            // The request gets an empty map and the cache name from the bundle, and force is
            // false.
            BartenderRequest barReq = new BartenderRequest(bartenderBundle.getUrl(), new HashMap(), bartenderBundle.getCacheName());
            executeBartenderRequest(barReq, false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.dataBinding = (ResultList2WithToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.result_list2_with_toolbar, container, false);
        this.dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // onCreateView runs before onActivityCreated, so the binding and adapter exist by the time
        // prepareScreen is first called.
        this.beholderAdapter = new BeholderAdapter(MainComponentFactory.INSTANCE, this.componentInfos, getActionHandler(), true);
        this.dataBinding.recyclerView.swapAdapter(this.beholderAdapter, false);
        RepoResponse<Bartender> repoResponse = this.lastResponse;
        // When the view is rebuilt, for example on returning from the back stack, the last
        // response is rendered again.
        if (repoResponse != null) {
            onResponseChange(repoResponse);
        }
        return this.dataBinding.getRoot();
    }

    public void executeBartenderRequest(BartenderRequest request, boolean force) {
        // The arguments are reset to the path with no JSON until a response arrives and
        // setLastResponse stores a new snapshot.
        setArguments(new BartenderBundle(request.getPath(), null, request.getCacheName()).build());
        this.viewModel.getResponse(request, force).observe(this, this::onResponseChange);
    }

    private void setLastResponse(RepoResponse<Bartender> lastResponse) {
        this.lastResponse = lastResponse;
        // Reads the URL back from the arguments set in executeBartenderRequest.
        String url = new BartenderBundle(getArguments()).getUrl();
        String json = lastResponse.data == null ? null : ApiFactory.getInstance().getGson().toJson(lastResponse.data, Bartender.class);
        String cacheName = null;
        try {
            // Any failure along this chain, such as null data or missing meta, leaves cacheName
            // null.
            cacheName = lastResponse.data.getMeta().getCacheControl().getName();
        } catch (Exception e) {
        }
        setArguments(new BartenderBundle(url, json, cacheName).build());
    }

    public void onResponseChange(RepoResponse<Bartender> response) {
        // If the status is 1 before any response was shown, the fragment goes back instead of
        // rendering.
        if (response.status == 1 && this.lastResponse == null) {
            MainCoordinator.get(getActivity()).back();
            return;
        }
        setLastResponse(response);
        // Null data only hides the loader, so earlier content stays on screen.
        if (response.data == null) {
            hideLoadingScreen();
        } else {
            prepareScreen(response.data);
        }
    }

    /**
     * The hosting activity must implement this, because getActionHandler casts getActivity() to it
     * for "/bartender/" links.
     */
    public interface Navigate {
        void onNavigate(String url);
    }

    private ActionHandler<PresenterAction> getActionHandler() {
        final MainActionHandler mainActionHandler = new MainActionHandler(getActivity(), new ExtApiBuilder(), null);
        ActionHandler result = new ActionHandler<>(mainActionHandler);
        result.register(UrlAction.class, (OnAction<UrlAction>) urlAction -> {
            // A "/bartender/" link with a Replace or Append behavior reloads inside this fragment;
            // with any other operation or no behavior, the host activity navigates.
            if (urlAction.getUrl().contains("/bartender/")) {
                Behavior behavior = urlAction.getBehavior();
                if (behavior != null) {
                    switch (behavior.getOperation()) {
                        case Replace:
                        case Append:
                            executeUrlAction(urlAction);
                            return;
                        default:
                            break;
                    }
                }
                ((Navigate) getActivity()).onNavigate(urlAction.getUrl());
                return;
            }
            mainActionHandler.handle(urlAction);
        });
        return result;
    }

    private void executeUrlAction(final UrlAction action) {
        Uri uri = Uri.parse(action.getUrl());
        String url = uri.getEncodedPath() + (uri.getEncodedQuery() != null ? "?" + uri.getEncodedQuery() : "");
        BartenderRequest barReq = new BartenderRequest(url, new HashMap(), action.getCacheName(), action.getBehavior());
        executeBartenderRequest(barReq, false);
        Utilities.hideKeyboard(getActivity());
    }

    private void prepareScreen(Bartender data) {
        View contentView = this.dataBinding.getRoot().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (contentView != null && activity != null) {
            String title = data.getMeta().getPageTitle();
            setupActionBar(activity, contentView, title);
        }
        // Removes every existing decoration so that repeated calls do not stack dividers.
        while (this.dataBinding.recyclerView.getItemDecorationCount() > 0) {
            this.dataBinding.recyclerView.removeItemDecorationAt(0);
        }
        if (data.getMeta().getDivider() != null && data.getMeta().getDivider().getVisible()) {
            // 1 is DividerItemDecoration.VERTICAL.
            this.dataBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        }
        if (data.getMeta().getStyle() != null) {
            Iterator<String> it = data.getMeta().getStyle().iterator();
            // Only the first recognised style is applied, because the loop stops once setStyle
            // returns true; unknown names are skipped.
            while (it.hasNext() && !setStyle(it.next())) {
            }
        }
        Gson gson = ApiFactory.getInstance().getGson();
        JsonConverter converter = new JsonConverter();
        // Raw components become component models through JsonConverter, then presenter
        // ComponentInfo items through GarnishToPresenterConverter.
        List componentCommons = converter.convert(gson, data.getComponents());
        List<ComponentInfo> componentInfos = GarnishToPresenterConverter.INSTANCE.convert(componentCommons);
        this.componentInfos.clear();
        this.componentInfos.addAll(componentInfos);
        this.beholderAdapter.notifyDataSetChanged();
        hideLoadingScreen();
        LocalBarTracker.prepareAnalytics(data.getAnalytics());
    }

    private boolean setStyle(String styleName) {
        int c = -1;
        // The hash only narrows the choice, and equals confirms the name; any other name leaves c
        // at -1 and returns false.
        switch (styleName.hashCode()) {
            case 106748362:
                if (styleName.equals("plain")) {
                    c = 0;
                }
                break;
            case 293429086:
                if (styleName.equals("grouped")) {
                    c = 1;
                }
                break;
        }
        switch (c) {
            case 0:
                // The plain style uses a white background with vertical padding only; the grouped
                // style below uses the page background with padding on all four sides.
                int verticalPadding = getResources().getDimensionPixelSize(R.dimen.padding_medium);
                this.dataBinding.background.setBackgroundResource(R.color.white);
                this.dataBinding.recyclerView.setPadding(0, verticalPadding, 0, verticalPadding);
                return true;
            case 1:
                int padding = getResources().getDimensionPixelSize(R.dimen.card_container_padding);
                this.dataBinding.background.setBackgroundResource(R.color.page_background);
                this.dataBinding.recyclerView.setPadding(padding, padding, padding, padding);
                return true;
            default:
                return false;
        }
    }

    private void setupActionBar(AppCompatActivity activity, View contentView, String title) {
        activity.setSupportActionBar((Toolbar) contentView);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle(title);
        Appearance.applyDefaultTypeFaceScan(contentView);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // lastResponse survives this, so onCreateView can refill the list later.
        this.componentInfos.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Hides the loader in case the fragment is destroyed before any response arrives.
        hideLoadingScreen();
    }

    private void hideLoadingScreen() {
        FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached.
        if (activity != null) {
            MainCoordinator.get(activity).hideLoadingScreen();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the up arrow enabled in setupActionBar.
            case android.R.id.home:
                MainCoordinator.get(getActivity()).back();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
