/*
 * Registers one component per presenter class at construction, each with its layout, so the base
 * ComponentFactory can turn the presenters of a detail or offer screen into view holders. create
 * lets the base factory build each holder, then appends the ones that implement ComponentLifeCycle
 * to the list given to the constructor. That list is shared with its owner. The factory keeps the
 * reference, only adds to it and never clears it, so the owner decides when entries go.
 */
package ch.local.android;

import android.view.ViewGroup;

import java.util.List;

import ch.local.android.ui.component.ActionComponent;
import ch.local.android.ui.component.ActionMediaComponent;
import ch.local.android.ui.component.CardComponent;
import ch.local.android.ui.component.ComponentLifeCycle;
import ch.local.android.ui.component.FreeTableSearchFilterComponent;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;
import ch.local.android.ui.component.ContactComponent;
import ch.local.android.ui.component.DescriptionComponent;
import ch.local.android.ui.component.DetailEntryFabComponent;
import ch.local.android.ui.component.DetailListGroupRow;
import ch.local.android.ui.component.FeedbackPlaceholderComponent;
import ch.local.android.ui.component.FourSquareRatingsComponent;
import ch.local.android.ui.component.FourSquareReviewComponent;
import ch.local.android.ui.component.GalleryComponent;
import ch.local.android.ui.component.MapComponent;
import ch.local.android.ui.component.OfferComponent;
import ch.local.android.ui.component.OpeningHoursComponent;
import ch.local.android.ui.component.OpeningHoursRowComponent;
import ch.local.android.ui.component.RateComponent;
import ch.local.android.ui.component.RatingDimensionComponent;
import ch.local.android.ui.component.RatingSummaryComponent;
import ch.local.android.ui.component.RecommendationSummaryComponent;
import ch.local.android.ui.component.ReviewComponent;
import ch.local.android.ui.component.ReviewsComponent;
import ch.local.android.ui.component.SocialLinkItemComponent;
import ch.local.android.ui.component.SocialLinksComponent;
import ch.local.android.ui.component.SubTitleDescComponent;
import ch.local.android.ui.prescomp.FabMenuListItemComponent;
import ch.local.android.ui.prescomp.FabMenuListItemPresenter;
import ch.local.android.ui.presenter.ActionMediaPresenter;
import ch.local.android.ui.presenter.ActionPresenter;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.ContactPresenter;
import ch.local.android.ui.presenter.DescriptionPresenter;
import ch.local.android.ui.presenter.DetailEntryFabPresenter;
import ch.local.android.ui.presenter.DetailListGroupPresenter;
import ch.local.android.ui.presenter.FeedbackPlaceholderPresenter;
import ch.local.android.ui.presenter.FourSquareRatingsPresenter;
import ch.local.android.ui.presenter.FourSquareReviewPresenter;
import ch.local.android.ui.presenter.GalleryPresenter;
import ch.local.android.ui.presenter.MapPresenter;
import ch.local.android.ui.presenter.OfferPresenter;
import ch.local.android.ui.presenter.OpeningHoursPresenter;
import ch.local.android.ui.presenter.OpeningHoursRowPresenter;
import ch.local.android.ui.presenter.RatePresenter;
import ch.local.android.ui.presenter.RatingPresenter;
import ch.local.android.ui.presenter.RatingSummaryPresenter;
import ch.local.android.ui.presenter.RecommendationSummaryPresenter;
import ch.local.android.ui.presenter.ReviewPresenter;
import ch.local.android.ui.presenter.ReviewsPresenter;
import ch.local.android.ui.presenter.SocialLinkItemPresenter;
import ch.local.android.ui.presenter.SocialLinksPresenter;
import ch.local.android.ui.presenter.SubTitleDescPresenter;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

/**
 * Makes the components of the detail and offer screens. The components it creates that follow the
 * screen's lifecycle are added to the given list, which the screen walks on pause, resume and
 * destroy.
 */
public class ComponentDetailFactory extends ComponentFactory {
    /**
     * If this list is null, adding the first lifecycle holder throws NullPointerException.
     */
    private final List<ComponentLifeCycle> lifecycleComponents;

    public ComponentDetailFactory(List<ComponentLifeCycle> lifecycleComponents) {
        // The list is kept by reference, not copied, so each holder added later shows up in the
        // owner's list at once.
        this.lifecycleComponents = lifecycleComponents;
        // Each Component ties a presenter class to the constructor reference for its view holder
        // and to its layout; a new presenter type is shown by registering it here in the same way.
        registerComponent(new Component<>(FreeTableSearchFiltersPresenter.class, FreeTableSearchFilterComponent::new, R.layout.free_table_search_filters));
        registerComponent(new Component<>(ActionPresenter.class, ActionComponent::new, R.layout.detail_list_action_row));
        registerComponent(new Component<>(ActionMediaPresenter.class, ActionMediaComponent::new, R.layout.detail_list_media_row));
        registerComponent(new Component<>(CardPresenter.class, CardComponent::new, R.layout.detail_list_card));
        registerComponent(new Component<>(ContactPresenter.class, ContactComponent::new, R.layout.detail_list_contact_row));
        registerComponent(new Component<>(DescriptionPresenter.class, DescriptionComponent::new, R.layout.detail_list_description_row));
        // The fab presenter is paired with fab_menu_component, and the fab menu list item below
        // comes from the prescomp package for both its presenter and its component.
        registerComponent(new Component<>(DetailEntryFabPresenter.class, DetailEntryFabComponent::new, R.layout.fab_menu_component));
        registerComponent(new Component<>(DetailListGroupPresenter.class, DetailListGroupRow::new, R.layout.detail_list_group_row));
        registerComponent(new Component<>(FabMenuListItemPresenter.class, FabMenuListItemComponent::new, R.layout.fab_menu_list_item_comp));
        registerComponent(new Component<>(FeedbackPlaceholderPresenter.class, FeedbackPlaceholderComponent::new, R.layout.detail_list_feedback_placeholder_row));
        // Foursquare ratings use a group-row layout, while each Foursquare review gets its own
        // review row on the next line.
        registerComponent(new Component<>(FourSquareRatingsPresenter.class, FourSquareRatingsComponent::new, R.layout.detail_list_foursquare_group_row));
        registerComponent(new Component<>(FourSquareReviewPresenter.class, FourSquareReviewComponent::new, R.layout.detail_list_foursquare_review_row));
        registerComponent(new Component<>(GalleryPresenter.class, GalleryComponent::new, R.layout.detail_list_image_gallery_row2));
        registerComponent(new Component<>(MapPresenter.class, MapComponent::new, R.layout.detail_list_map_row));
        registerComponent(new Component<>(OfferPresenter.class, OfferComponent::new, R.layout.detail_list_offer_row));
        // OpeningHoursPresenter and OpeningHoursRowPresenter are separate classes whose layouts
        // differ by one letter, openinghours_row and openinghour_row; keep each pairing intact
        // when editing.
        registerComponent(new Component<>(OpeningHoursPresenter.class, OpeningHoursComponent::new, R.layout.detail_list_openinghours_row));
        registerComponent(new Component<>(OpeningHoursRowPresenter.class, OpeningHoursRowComponent::new, R.layout.detail_list_openinghour_row));
        registerComponent(new Component<>(RatePresenter.class, RateComponent::new, R.layout.detail_list_rate_row));
        // RatingPresenter goes with RatingDimensionComponent and the star-ratings layout, so here
        // the component's name does not follow the presenter's name.
        registerComponent(new Component<>(RatingPresenter.class, RatingDimensionComponent::new, R.layout.detail_list_star_ratings_row));
        registerComponent(new Component<>(RatingSummaryPresenter.class, RatingSummaryComponent::new, R.layout.detail_list_rating_summary_row));
        registerComponent(new Component<>(RecommendationSummaryPresenter.class, RecommendationSummaryComponent::new, R.layout.detail_list_recommendation_summary));
        registerComponent(new Component<>(ReviewPresenter.class, ReviewComponent::new, R.layout.detail_list_review_row));
        registerComponent(new Component<>(ReviewsPresenter.class, ReviewsComponent::new, R.layout.detail_list_reviews_row));
        registerComponent(new Component<>(SocialLinkItemPresenter.class, SocialLinkItemComponent::new, R.layout.detail_list_social_link_item));
        registerComponent(new Component<>(SocialLinksPresenter.class, SocialLinksComponent::new, R.layout.detail_list_social_links));
        registerComponent(new Component<>(SubTitleDescPresenter.class, SubTitleDescComponent::new, R.layout.detail_list_subtitle_desc_row));
    }

    @Override
    public ComponentViewHolder create(ComponentInfo info, ViewGroup parent, ActionHandler handler, int depth, int order) {
        // The base factory builds the holder; this override only records it and returns the same
        // object, passing depth and order on unchanged.
        ComponentViewHolder holder = super.create(info, parent, handler, depth, order);
        // instanceof is false for null, so a null holder is returned without being listed.
        if (holder instanceof ComponentLifeCycle) {
            // Each holder is added once, when it is created; because nothing here removes entries,
            // the list grows with every lifecycle holder the screen creates.
            lifecycleComponents.add((ComponentLifeCycle) holder);
        }
        return holder;
    }
}
