/*
 * Resolves layout resource ids and view tags into data binding objects, using two static tables
 * filled once at class load. layoutIds gives eight layouts a number from 1 to 8 that selects a
 * hand-written case in getDataBinder(), while nativeBindings maps every other supported layout
 * straight to a constructor. getLayoutId() turns a tag such as "layout/popup_default_0" back into
 * a resource id that one of the tables knows. getDataBinder() then looks in nativeBindings first
 * and falls back to the numbered cases, which check the tag, wire the views and run a first
 * rebind. The view-array overload builds no binding, and convertBrIdToString() names only id 0.
 */
package ch.local.android;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityRecentCallListBinding;
import binding.ActivityRoutingBinding;
import binding.ActivitySplashScreenBinding;
import binding.ActivityStartBinding;
import binding.BindingBase;
import binding.CallerIdToastBinding;
import binding.RecentCallDialogBinding;
import binding.RecentCallListItemBinding;
import databinding.PopupBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Both tables are static and filled by the static blocks below, so every instance shares them;
 * lookups with an unknown key give 0 or null instead of throwing.
 */
public class DataBinderMapperImpl
        extends DataBinderMapper
{
    // Maps layout resource ids to the internal layout numbers used in getDataBinder()
    public static final SparseIntArray layoutIds;

    /**
     * SparseIntArray.get() returns 0 for a missing key, which is why the numbers start at 1 and
     * callers test the result with > 0.
     */
    static
    {
        // Eight entries, numbered 1 to 8; these numbers are the switch cases in getDataBinder().
        SparseIntArray ids = new SparseIntArray(7);
        // ids and layoutIds name the same array, so the later puts through layoutIds add to the
        // one table assigned here.
        layoutIds = ids;
        ids.put(R.layout.activity_recent_call_list, 1);
        layoutIds.put(R.layout.activity_routing, 2);
        layoutIds.put(R.layout.activity_splash_screen, 3);
        layoutIds.put(R.layout.activity_start, 4);
        layoutIds.put(R.layout.caller_id_toast, 5);
        layoutIds.put(R.layout.recent_call_dialog, 6);
        layoutIds.put(R.layout.recent_call_list_item, 7);
        layoutIds.put(R.layout.popup_default, 8);
    }

    /** Builds one native binding class from its root view. */
    private interface NativeBinding {
        /**
         * Every entry is either a constructor reference or a lambda taking these same two
         * arguments, so getDataBinder() can build any of these bindings with one call.
         */
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    // The native app's layouts, each with the *BindingImpl that serves it.
    private static final android.util.SparseArray<NativeBinding> nativeBindings = new android.util.SparseArray<>();

    /**
     * Runs after the first static block and after the nativeBindings initializer above it, in
     * textual order; each key is a layout resource id, and putting a key a second time would
     * replace the earlier entry.
     */
    static
    {
        nativeBindings.put(R.layout.activity_login, ch.local.android.databinding.ActivityLoginBindingImpl::new);
        nativeBindings.put(R.layout.activity_login_options, ch.local.android.databinding.ActivityLoginOptionsBindingImpl::new);
        nativeBindings.put(R.layout.ad_entry_comp, ch.local.android.databinding.AdEntryCompBindingImpl::new);
        nativeBindings.put(R.layout.average_rating_comp, ch.local.android.databinding.AverageRatingCompBindingImpl::new);
        nativeBindings.put(R.layout.button_comp, ch.local.android.databinding.ButtonCompBindingImpl::new);
        nativeBindings.put(R.layout.card_recycler_view_component, ch.local.android.databinding.CardRecyclerViewComponentBindingImpl::new);
        nativeBindings.put(R.layout.compact_simple_entry_comp, ch.local.android.databinding.CompactSimpleEntryCompBindingImpl::new);
        nativeBindings.put(R.layout.complex_entry_comp, ch.local.android.databinding.ComplexEntryCompBindingImpl::new);
        nativeBindings.put(R.layout.container_comp, ch.local.android.databinding.ContainerCompBindingImpl::new);
        nativeBindings.put(R.layout.detail_list2, ch.local.android.databinding.DetailList2BindingImpl::new);
        nativeBindings.put(R.layout.detail_list_action_row, ch.local.android.databinding.DetailListActionRowBindingImpl::new);
        nativeBindings.put(R.layout.dismissible_card_comp, ch.local.android.databinding.DismissibleCardCompBindingImpl::new);
        nativeBindings.put(R.layout.empty_card, ch.local.android.databinding.EmptyCardBindingImpl::new);
        nativeBindings.put(R.layout.filters_fragment, ch.local.android.databinding.FiltersFragmentBindingImpl::new);
        nativeBindings.put(R.layout.generic_button_comp, ch.local.android.databinding.GenericButtonCompBindingImpl::new);
        nativeBindings.put(R.layout.group_comp, ch.local.android.databinding.GroupCompBindingImpl::new);
        nativeBindings.put(R.layout.home_fragment, ch.local.android.databinding.HomeFragmentBindingImpl::new);
        nativeBindings.put(R.layout.horizontal_group_comp, ch.local.android.databinding.HorizontalGroupCompBindingImpl::new);
        nativeBindings.put(R.layout.horizontal_scroll_component, ch.local.android.databinding.HorizontalScrollComponentBindingImpl::new);
        nativeBindings.put(R.layout.image_and_content_comp, ch.local.android.databinding.ImageAndContentCompBindingImpl::new);
        nativeBindings.put(R.layout.image_comp, ch.local.android.databinding.ImageCompBindingImpl::new);
        nativeBindings.put(R.layout.label_comp, ch.local.android.databinding.LabelCompBindingImpl::new);
        nativeBindings.put(R.layout.main_activity, ch.local.android.databinding.MainActivityBindingImpl::new);
        nativeBindings.put(R.layout.navigation_drawer, ch.local.android.databinding.NavigationDrawerBindingImpl::new);
        nativeBindings.put(R.layout.navigation_item_comp, ch.local.android.databinding.NavigationItemCompBindingImpl::new);
        nativeBindings.put(R.layout.offer_button_row, ch.local.android.databinding.OfferButtonRowBindingImpl::new);
        nativeBindings.put(R.layout.offer_detail, ch.local.android.databinding.OfferDetailBindingImpl::new);
        nativeBindings.put(R.layout.question_comp, ch.local.android.databinding.QuestionCompBindingImpl::new);
        nativeBindings.put(R.layout.free_table_search_filters, ch.local.android.databinding.FreeTableSearchFiltersBindingImpl::new);
        nativeBindings.put(R.layout.rate_dialog, ch.local.android.databinding.RateDialogBindingImpl::new);
        nativeBindings.put(R.layout.rate_dialog_dimension, ch.local.android.databinding.RateDialogDimensionBindingImpl::new);
        nativeBindings.put(R.layout.rating_thank_you, ch.local.android.databinding.RatingThankYouBindingImpl::new);
        nativeBindings.put(R.layout.result_list2_with_toolbar, ch.local.android.databinding.ResultList2WithToolbarBindingImpl::new);
        nativeBindings.put(R.layout.result_list_action, ch.local.android.databinding.ResultListActionBindingImpl::new);
        nativeBindings.put(R.layout.result_list_actions, ch.local.android.databinding.ResultListActionsBindingImpl::new);
        nativeBindings.put(R.layout.result_list_active_filters_comp, ch.local.android.databinding.ResultListActiveFiltersCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_active_filters_item_comp, ch.local.android.databinding.ResultListActiveFiltersItemCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_detail_data, ch.local.android.databinding.ResultListDetailDataBindingImpl::new);
        nativeBindings.put(R.layout.result_list_empty_card, ch.local.android.databinding.ResultListEmptyCardBindingImpl::new);
        nativeBindings.put(R.layout.result_list_filter_list_comp, ch.local.android.databinding.ResultListFilterListCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_filter_list_item_comp, ch.local.android.databinding.ResultListFilterListItemCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_filter_range_item_comp, ch.local.android.databinding.ResultListFilterRangeItemCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_filters_row_comp, ch.local.android.databinding.ResultListFiltersRowCompBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_ad_mpm, ch.local.android.databinding.ResultListRowAdMpmBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_dummy, ch.local.android.databinding.ResultListRowDummyBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_entry, ch.local.android.databinding.ResultListRowEntryBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_guidance, ch.local.android.databinding.ResultListRowGuidanceBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_guidance_item, ch.local.android.databinding.ResultListRowGuidanceItemBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_infomational_device_activation_item, ch.local.android.databinding.ResultListRowInfomationalDeviceActivationItemBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_informational_add_missing_entry, ch.local.android.databinding.ResultListRowInformationalAddMissingEntryBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_inline_mba, ch.local.android.databinding.ResultListRowInlineMbaBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_mba_on_mof, ch.local.android.databinding.ResultListRowMbaOnMofBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_mof, ch.local.android.databinding.ResultListRowMofBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_offer, ch.local.android.databinding.ResultListRowOfferBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_search_information, ch.local.android.databinding.ResultListRowSearchInformationBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_suspected_telemarketer_item, ch.local.android.databinding.ResultListRowSuspectedTelemarketerItemBindingImpl::new);
        nativeBindings.put(R.layout.search_button, ch.local.android.databinding.SearchButtonBindingImpl::new);
        nativeBindings.put(R.layout.search_fragment, ch.local.android.databinding.SearchFragmentBindingImpl::new);
        nativeBindings.put(R.layout.show_hide_text_image, ch.local.android.databinding.ShowHideTextImageBindingImpl::new);
        nativeBindings.put(R.layout.simple_entry_row, ch.local.android.databinding.SimpleEntryRowBindingImpl::new);
        // This layout reuses the binding class of generic_button_comp, so both layouts produce the
        // same binding type.
        nativeBindings.put(R.layout.single_line_image_title_button, ch.local.android.databinding.GenericButtonCompBindingImpl::new);
        nativeBindings.put(R.layout.user_account_fragment, ch.local.android.databinding.UserAccountFragmentBindingImpl::new);
        nativeBindings.put(R.layout.vertical_group_comp, ch.local.android.databinding.VerticalGroupCompBindingImpl::new);
        nativeBindings.put(R.layout.vertical_image_and_content_comp, ch.local.android.databinding.VerticalImageAndContentCompBindingImpl::new);
        nativeBindings.put(R.layout.vertical_image_label_comp, ch.local.android.databinding.VerticalImageLabelCompBindingImpl::new);
        // The entry detail screen's cards and action button menu.
        nativeBindings.put(R.layout.detail_list_card, ch.local.android.databinding.DetailListCardBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_contact_row, ch.local.android.databinding.DetailListContactRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_description_row, ch.local.android.databinding.DetailListDescriptionRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_feedback_placeholder_row, ch.local.android.databinding.DetailListFeedbackPlaceholderRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_foursquare_group_row, ch.local.android.databinding.DetailListFoursquareGroupRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_foursquare_review_row, ch.local.android.databinding.DetailListFoursquareReviewRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_group_row, ch.local.android.databinding.DetailListGroupRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_image_gallery_row2, ch.local.android.databinding.DetailListImageGalleryRow2BindingImpl::new);
        nativeBindings.put(R.layout.detail_list_map_row, ch.local.android.databinding.DetailListMapRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_media_row, ch.local.android.databinding.DetailListMediaRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_offer_row, ch.local.android.databinding.DetailListOfferRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_openinghour_row, ch.local.android.databinding.DetailListOpeninghourRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_openinghours_row, ch.local.android.databinding.DetailListOpeninghoursRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_rate_row, ch.local.android.databinding.DetailListRateRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_rating_summary_row, ch.local.android.databinding.DetailListRatingSummaryRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_recommendation_summary, ch.local.android.databinding.DetailListRecommendationSummaryBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_review_row, ch.local.android.databinding.DetailListReviewRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_reviews_row, ch.local.android.databinding.DetailListReviewsRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_social_link_item, ch.local.android.databinding.DetailListSocialLinkItemBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_social_links, ch.local.android.databinding.DetailListSocialLinksBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_star_ratings_row, ch.local.android.databinding.DetailListStarRatingsRowBindingImpl::new);
        nativeBindings.put(R.layout.detail_list_subtitle_desc_row, ch.local.android.databinding.DetailListSubtitleDescRowBindingImpl::new);
        nativeBindings.put(R.layout.fab_menu_component, ch.local.android.databinding.FabMenuComponentBindingImpl::new);
        nativeBindings.put(R.layout.fab_menu_list_item_comp, ch.local.android.databinding.FabMenuListItemCompBindingImpl::new);
        // Report an issue, suggest an edit, add a missing entry.
        nativeBindings.put(R.layout.detail_report_issue_list, ch.local.android.databinding.DetailReportIssueListBindingImpl::new);
        nativeBindings.put(R.layout.detail_suggest_an_edit, ch.local.android.databinding.DetailSuggestAnEditBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_edittext_item, ch.local.android.databinding.ReportIssueEdittextItemBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_group_header, ch.local.android.databinding.ReportIssueGroupHeaderBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_group_recycler_view, ch.local.android.databinding.ReportIssueGroupRecyclerViewBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_map_item, ch.local.android.databinding.ReportIssueMapItemBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_opening_hours_item, ch.local.android.databinding.ReportIssueOpeningHoursItemBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_simple_button, ch.local.android.databinding.ReportIssueSimpleButtonBindingImpl::new);
        nativeBindings.put(R.layout.report_issue_simple_text, ch.local.android.databinding.ReportIssueSimpleTextBindingImpl::new);
        // Bindings of the remaining layouts
        nativeBindings.put(R.layout.book_table_card_header, (component, root) -> "layout-w380dp/book_table_card_header_0".equals(root.getTag())
                ? new ch.local.android.databinding.BookTableCardHeaderBindingW380dpImpl(component, root)
                : new ch.local.android.databinding.BookTableCardHeaderBindingImpl(component, root));
        // As with book_table_card_header above, the root view's tag picks the class: only the
        // exact layout-w380dp tag yields the W380dp binding, and any other tag, null included,
        // yields the default binding because equals() is called on the string literal.
        nativeBindings.put(R.layout.book_table_card_header_comp, (component, root) -> "layout-w380dp/book_table_card_header_comp_0".equals(root.getTag())
                ? new ch.local.android.databinding.BookTableCardHeaderCompBindingW380dpImpl(component, root)
                : new ch.local.android.databinding.BookTableCardHeaderCompBindingImpl(component, root));
        nativeBindings.put(R.layout.detail_list_webview_row, ch.local.android.databinding.DetailListWebviewRowBindingImpl::new);
        nativeBindings.put(R.layout.free_table_search_comp, ch.local.android.databinding.FreeTableSearchCompBindingImpl::new);
        nativeBindings.put(R.layout.home_fragment_end, ch.local.android.databinding.HomeFragmentEndBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_infomational_1811_item, ch.local.android.databinding.ResultListRowInfomational1811ItemBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_infomational_booking_filter_item, ch.local.android.databinding.ResultListRowInfomationalBookingFilterItemBindingImpl::new);
        nativeBindings.put(R.layout.result_list_row_undefined, ch.local.android.databinding.ResultListRowUndefinedBindingImpl::new);
    }

    /**
     * Returns a layout resource id, not the internal 1 to 8 number, because getDataBinder() takes
     * the resource id and does its own mapping; 0 means the tag is not handled here.
     */
    @Override
    public int getLayoutId(String tag)
    {
        // Tags have the form "layout/<name>_0" or "layout-w380dp/<name>_0"; the name gives the layout resource.
        if (tag == null || !(tag.startsWith("layout/") || tag.startsWith("layout-w380dp/")) || !tag.endsWith("_0"))
            return 0;
        // Cuts from after the first '/' to before the trailing "_0": in "layout/popup_default_0"
        // the '/' is at index 6, so the name runs from index 7 to length minus 2 and is
        // "popup_default"; a layout-w380dp prefix yields the bare name the same way.
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        // The lookup is by name at run time through the application's resources; getIdentifier()
        // returns 0 when no layout of that name exists in the given package.
        int id = ch.local.android.LocalApp.getInstance().getResources().getIdentifier(name, "layout", "ch.local.android");
        // The id must appear in one of the tables; layoutIds.get() gives 0 and
        // nativeBindings.get() gives null for an unknown id, so a layout that exists but is mapped
        // nowhere still yields 0.
        return layoutIds.get(id) > 0 || nativeBindings.get(id) != null ? id : 0;
    }

    /**
     * Only binding id 0 has a name, "_all"; every other id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId)
    {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Builds a new single-element list on each call, holding the base adapters mapper from the
     * data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Looks in nativeBindings before layoutIds, so a layout id present in both would get the
     * native binding; for an id in neither table it returns null without reading the view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        NativeBinding nativeBinding = nativeBindings.get(layoutId);
        if (nativeBinding != null)
            return nativeBinding.create(component, view);
        // The parameter is reused from here on as the internal number, 1 to 8 for the mapped
        // layouts and 0 otherwise, and the switch below matches on that number.
        layoutId = layoutIds.get(layoutId);
        if (layoutId > 0)
        {
            // Read once before any setTag(null) call in the cases below, so clearing tags while
            // wiring views cannot change the value these checks compare.
            Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            // Each case accepts only the exact "layout/<name>_0" tag and throws
            // IllegalArgumentException for anything else, including the layout-w380dp form that
            // getLayoutId() also accepts.
            switch (layoutId)
            {
                // Not reached for the mapped ids, since every number from 1 to 8 has its own case.
                default:
                    return null;
                // Unlike cases 7 to 4, this case clears no view tag before bindRoot(); it passes
                // the count 7 with PopupBindingImpl's own id table.
                case 8:
                    if ("layout/popup_default_0".equals(tag))
                    {
                        PopupBindingImpl binding = new PopupBindingImpl(view, BindingBase.mapBindings(view, 7, PopupBindingImpl.viewsWithIds));
                        // -1L has all 64 bits set in two's complement; the value is replaced by
                        // the single bit 1L before the first rebind().
                        binding.dirtyFlags = -1L;
                        binding.bindRoot(view);
                        // The write is made while holding the binding's own monitor, so other code
                        // that synchronizes on the same binding sees either the old flags or the
                        // new ones.
                        synchronized (binding)
                        {
                            binding.dirtyFlags = 1L;
                        }
                        // rebind() runs last, once the flags hold only the bit set just above.
                        binding.rebind();
                        return binding;
                    }
                    // Thrown for a tagged view whose tag names another layout or another variant
                    // of this one.
                    throw new IllegalArgumentException("The tag for popup_default is invalid. Received: " + tag);
                case 7:
                    if ("layout/recent_call_list_item_0".equals(tag))
                    {
                        // The count 7 equals the highest index read below plus one, indices 0 to
                        // 6; the two move together when the layout gains or loses a view.
                        Object[] bindings = BindingBase.mapBindings(view, 7, RecentCallListItemBinding.viewsWithIds);
                        TextView initialText = (TextView) bindings[6];
                        TextView numberText = (TextView) bindings[2];
                        TextView nameText = (TextView) bindings[1];
                        TextView typeText = (TextView) bindings[4];
                        TextView labelText = (TextView) bindings[5];
                        TextView dateText = (TextView) bindings[3];
                        // The constructor takes the views in its own order, not index order (6, 2,
                        // 1, 4, 5, 3), so changing an index here means checking each argument
                        // position.
                        RecentCallListItemBinding binding = new RecentCallListItemBinding(view, initialText, numberText, nameText, typeText, labelText, dateText);
                        // The flags are set to all bits while views are wired, then narrowed under
                        // the binding's lock before rebind() runs.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        // bindRoot(view) comes after the index 0 tag was cleared; the layout tag
                        // itself was already captured in tag at the top.
                        binding.bindRoot(view);
                        synchronized (binding)
                        {
                            binding.dirtyFlags = 1L;
                        }
                        binding.rebind();
                        return binding;
                    }
                    // Reached when the view is tagged but not with
                    // "layout/recent_call_list_item_0", for example with
                    // "layout-w380dp/recent_call_list_item_0".
                    throw new IllegalArgumentException("The tag for recent_call_list_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/recent_call_dialog_0".equals(tag))
                    {
                        // The count 6 covers indices 0 to 5, all of which are cast below.
                        Object[] bindings = BindingBase.mapBindings(view, 6, RecentCallDialogBinding.viewsWithIds);
                        Button callButton = (Button) bindings[5];
                        TextView messageText = (TextView) bindings[1];
                        TextView closeButton = (TextView) bindings[3];
                        // not passed on, the cast still checks the view's type
                        TextView titleText = (TextView) bindings[2];
                        Button cancelButton = (Button) bindings[4];
                        // Takes four of the five cast views, from indices 5, 1, 3 and 4 in that
                        // order.
                        RecentCallDialogBinding binding = new RecentCallDialogBinding(view, callButton, messageText, closeButton, cancelButton);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.bindRoot(view);
                        synchronized (binding)
                        {
                            binding.dirtyFlags = 1L;
                        }
                        binding.rebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for recent_call_dialog is invalid. Received: " + tag);
                case 5:
                    if ("layout/caller_id_toast_0".equals(tag))
                    {
                        // The count 9 covers indices 0 to 8; every slot is cast below even though
                        // only six views reach the constructor.
                        Object[] bindings = BindingBase.mapBindings(view, 9, CallerIdToastBinding.viewsWithIds);
                        TextView detailText = (TextView) bindings[3];
                        TextView subtitleText = (TextView) bindings[2];
                        // contentLayout, logoFrame and logoImage are not passed on, the casts still check their types
                        LinearLayout contentLayout = (LinearLayout) bindings[6];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        FrameLayout logoFrame = (FrameLayout) bindings[7];
                        TextView sourceText = (TextView) bindings[8];
                        ImageView logoImage = (ImageView) bindings[5];
                        LinearLayout textLayout = (LinearLayout) bindings[4];
                        TextView titleText = (TextView) bindings[1];
                        // Arguments come from indices 3, 2, 0, 8, 4 and 1, so rootLayout is the
                        // entry at index 0.
                        CallerIdToastBinding binding = new CallerIdToastBinding(view, detailText, subtitleText, rootLayout, sourceText, textLayout, titleText);
                        binding.dirtyFlags = -1L;
                        // These tags are cleared only after the layout tag was read at the top of
                        // getDataBinder().
                        binding.detailText.setTag(null);
                        binding.subtitleText.setTag(null);
                        // rootLayout is the bindings[0] entry, so this clears the same slot that
                        // the other cases clear through bindings[0].
                        binding.rootLayout.setTag(null);
                        binding.titleText.setTag(null);
                        // Unlike the other layouts, this one stores the binding as a keyed view
                        // tag instead of calling bindRoot(view).
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding)
                        {
                            // The narrowed value here is 2L, a different single bit from the 1L
                            // used by the other wired cases.
                            binding.dirtyFlags = 2L;
                        }
                        binding.rebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for caller_id_toast is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_start_0".equals(tag))
                    {
                        // The count 2 covers the root at index 0 and the WebView at index 1.
                        Object[] bindings = BindingBase.mapBindings(view, 2, ActivityStartBinding.viewsWithIds);
                        WebView webView = (WebView) bindings[1];
                        ActivityStartBinding binding = new ActivityStartBinding(view, webView);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.bindRoot(view);
                        synchronized (binding)
                        {
                            binding.dirtyFlags = 1L;
                        }
                        binding.rebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                case 3:
                    // Cases 3 and 2 build their binding from the view alone: no mapBindings, dirty
                    // flags, bindRoot() or rebind() happen here.
                    if ("layout/activity_splash_screen_0".equals(tag))
                        return new ActivitySplashScreenBinding(view);
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_routing_0".equals(tag))
                        return new ActivityRoutingBinding(view);
                    throw new IllegalArgumentException("The tag for activity_routing is invalid. Received: " + tag);
                // Case 1 breaks out to the activity_recent_call_list check after the switch; every
                // other case returns or throws inside it.
                case 1:
                    break;
            }
            // Only internal number 1 reaches this check, and like the cases above it needs the
            // exact default-variant tag.
            if ("layout/activity_recent_call_list_0".equals(tag))
                return new ActivityRecentCallListBinding(view);
            throw new IllegalArgumentException("The tag for activity_recent_call_list is invalid. Received: " + tag);
        }
        // Reached for a resource id that neither table knows.
        return null;
    }

    /**
     * Consults only layoutIds, not nativeBindings, and builds no binding: for a mapped id with a
     * non-empty array it throws if views[0] has no tag and otherwise returns null, and every other
     * input returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
    {
        if ((views.length != 0) && (layoutIds.get(layoutId) > 0))
        {
            // Only the first view's tag is checked; the other views in the array are not read.
            if (views[0].getTag() == null)
                throw new RuntimeException("view must have a tag");
            return null;
        }
        return null;
    }
}
