/*
 * Shows a section with up to three tips for a venue, fetched by the presenter's id. Only tips
 * whose language is in a filter are shown: the filter starts as en, fr, it and de, and the
 * device's own locale languages are added to it. Each fetch result is posted to the main thread,
 * where populate removes the rows from the previous pass and builds new rows through a private
 * factory. The section is hidden unless at least one tip passes the filter. Taps open the
 * presenter's URL, and prepare warms a custom tab for that URL.
 */
package ch.local.android.ui.component;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.backend.ApiFactory;
import ch.local.android.databinding.DetailListFoursquareGroupRowBinding;
import ch.local.android.model.FoursquareModel;
import ch.local.android.model.foursquare.FoursquareItem;
import ch.local.android.model.foursquare.FoursquareTips;
import ch.local.android.ui.presenter.FourSquareRatingsPresenter;
import ch.local.android.ui.presenter.FourSquareReviewPresenter;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FourSquareRatingsComponent
    extends BaseComponent<DetailListFoursquareGroupRowBinding, FourSquareRatingsPresenter>
    implements WebLifeCycle {
    private static final String TAG = Utilities.getLogName(FourSquareRatingsComponent.class);
    private static final int MAX_REVIEWS = 3;
    /**
     * TreeSet drops duplicates, so a device language such as "de" that is already in the set is
     * not repeated.
     */
    private Set<String> languageFilter = new TreeSet<>(Arrays.asList("en", "fr", "it", "de"));
    /**
     * Bound to the main looper so populate touches views on the UI thread, whatever thread runs
     * the Retrofit callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ComponentFactory factory;
    /**
     * Tracks only the rows this component added, so a second populate removes them without
     * clearing other children of contentRoot.
     */
    private final List<View> reviewRows = new ArrayList<>();

    public FourSquareRatingsComponent(ComponentData componentData) {
        super(componentData);
        // Reads the context from binding, so it depends on binding already being set when the
        // superclass constructor returns.
        prepareLanguageFilter();

        factory = new ComponentFactory();
        factory.registerComponent(new ComponentFactory.Component<>(
            FourSquareReviewPresenter.class, FourSquareReviewComponent::new, R.layout.detail_list_foursquare_review_row
        ));

    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Hides the separator for the first item in the list.
        binding.setShowSeparator(!viewInformation.isFirst());
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Every prepareData sends a new request. A failure posts populate(null), and so does a
        // response without a body (Retrofit returns null for unsuccessful responses). Either way
        // the section is hidden.
        ApiFactory.getInstance().getFourSquareService()
            .query(Utilities.getLanguage(), presenter.getId()).enqueue(new Callback<FoursquareModel>() {
            @Override
            public void onResponse(Call<FoursquareModel> call, Response<FoursquareModel> response) {
                FoursquareModel foursquareModel = response.body();
                handler.post(() -> populate(foursquareModel));
            }

            @Override
            public void onFailure(Call<FoursquareModel> call, Throwable t) {
                handler.post(() -> populate(null));
            }
        });
    }

    @SuppressWarnings("Deprecated")
    private void prepareLanguageFilter() {
        Context context = binding.getRoot().getContext();
        // On API 24 and later every configured locale contributes a language; older versions
        // expose only the primary locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            for (int i = 0; i < locales.size(); i++)
                languageFilter.add(locales.get(i).getLanguage());
        } else {
            Locale locale = context.getResources().getConfiguration().locale;
            languageFilter.add(locale.getLanguage());
        }
    }

    private void populate(FoursquareModel foursquareModel) {
        // Counts the accepted tips. It limits them to MAX_REVIEWS and decides visibility at the
        // end.
        int i = 0;
        for (View row : reviewRows)
            binding.contentRoot.removeView(row);
        reviewRows.clear();
        if (languageFilter == null) {
            LocalTracker.trackException(
                "Foursquare_Populate",
                "languageFilter is null, fourSquare_id = " + presenter.getId(),
                null
            );
        } else if (foursquareModel != null) {
            FoursquareTips foursquareTips = foursquareModel.getResponse().getTips();
            // Missing tips or items hide the section at once, the same as when nothing matches.
            if (foursquareTips == null || foursquareTips.getItems() == null) {
                // This early return hides the section, the same as when nothing matches.
                presenter.setReady(false);
                binding.foursquareWrapper.setVisibility(View.GONE);
                return;
            }
            for (FoursquareItem tipItem : foursquareTips.getItems()) {
                // Example with the filter {de, en, fr, it} and tips en, ja, de, fr, it: en, de and
                // fr get rows, ja is skipped, and the loop stops before it. Null items or
                // languages are only reported.
                if (tipItem != null && tipItem.getLang() != null) {
                    if (languageFilter.contains(tipItem.getLang())) {
                        createNew(tipItem);
                        // The pre-increment counts the tip just added, so the loop breaks right
                        // after the third row.
                        if (++i >= MAX_REVIEWS)
                            break;
                    }
                } else {
                    LocalTracker.trackException(
                        "Foursquare_Populate",
                        "tipItem is null, fourSquare_id = " + presenter.getId(),
                        null
                    );
                }
            }
        }
        // Also reached with a null model or filter, where i is still 0 and the section is hidden.
        presenter.setReady(i > 0);
        binding.foursquareWrapper.setVisibility(presenter.isReady() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each review row shares this component's actionHandler, so taps inside a row reach the same
     * handler chain.
     */
    private void createNew(FoursquareItem tipItem) {
        ComponentViewHolder holder =
            factory.create(
                new FourSquareReviewPresenter(tipItem, getImageSize()),
                binding.contentRoot,
                actionHandler
            );
        binding.contentRoot.addView(holder.itemView);
        reviewRows.add(holder.itemView);
    }

    private String getImageSize() {
        // The size is 30dp converted to pixels and truncated: at a density of 2.0 it is 60, giving
        // "60x60".
        int length = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                binding.getRoot().getContext().getResources().getDisplayMetrics());

        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%1$dx%1$d", length);
    }

    public void onFourSquareRatingClick(View view) {
        act(new OpenWebAction(presenter.getUrl(), OpenWebAction.ViewType.internal));
    }

    @Override
    public void prepare(CustomTabsSession customTabsSession) {
        Log.d(TAG, "prepare() called with: session = [" + customTabsSession + "]");
        // Hints the custom tab session to preload the same URL that onFourSquareRatingClick opens.
        customTabsSession.mayLaunchUrl(Uri.parse(presenter.getUrl()), null, null);
    }
}
