/*
 * Builds one shared beholder ComponentFactory that knows every row kind the result list can show.
 * Each registration pairs a presenter class with a constructor reference for the view holder or
 * component that displays it, and with the layout resource used for that view, so a presenter's
 * class determines which view and layout it gets. Callers reach the one instance through
 * getInstance, and every registration is already in place by the time any caller can reach it.
 */
package ch.local.android.adapter.resultlist;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder;
import ch.local.android.adapter.resultlist.holder.DummyEntryViewHolder;
import ch.local.android.adapter.resultlist.holder.GuidanceViewHolder;
import ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder;
import ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry;
import ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder;
import ch.local.android.adapter.resultlist.holder.InformationalDeviceActivationViewHolder;
import ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder;
import ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder;
import ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder;
import ch.local.android.adapter.resultlist.holder.MofViewHolder;
import ch.local.android.adapter.resultlist.holder.OfferViewHolder;
import ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder;
import ch.local.android.adapter.resultlist.holder.SearchInformationViewHolder;
import ch.local.android.adapter.resultlist.holder.SuspectedTelemarketerViewHolder;
import ch.local.android.ui.component.ResultListEmptyCardComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter;
import ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter;
import ch.local.android.ui.prescomp.ResultListFilterListComponent;
import ch.local.android.ui.prescomp.ResultListFilterListItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterListItemPresenter;
import ch.local.android.ui.prescomp.ResultListFilterListPresenter;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemPresenter;
import ch.local.android.ui.prescomp.ResultListFiltersRowComponent;
import ch.local.android.ui.prescomp.ResultListFiltersRowPresenter;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.android.ui.presenter.ResultListDummyPresenter;
import ch.local.android.ui.presenter.ResultListEmptyCardPresenter;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.ui.presenter.ResultListGuidancePresenter;
import ch.local.android.ui.presenter.ResultListInformational1811Presenter;
import ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry;
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;
import ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter;
import ch.local.android.ui.presenter.ResultListInlineMbaPresenter;
import ch.local.android.ui.presenter.ResultListMbaOnMofPresenter;
import ch.local.android.ui.presenter.ResultListMobilePremiumPresenter;
import ch.local.android.ui.presenter.ResultListMofPresenter;
import ch.local.android.ui.presenter.ResultListOfferPresenter;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;
import ch.local.android.ui.presenter.ResultListSuspectedTelemarketerPresenter;
import ch.local.android.utilities.Utilities;

import nu.annat.beholder.ComponentFactory;

/**
 * Eager singleton. The static field is initialized when the class is first loaded, and JVM class
 * initialization runs the private constructor exactly once before getInstance can return anything.
 * No locking is therefore needed, and getInstance never returns null.
 */
public class ResultListComponentFactory extends ComponentFactory {

    private static final String TAG = Utilities.getLogName(ResultListComponentFactory.class);

    private static ResultListComponentFactory instance =new ResultListComponentFactory();

    public static ResultListComponentFactory getInstance(){
        return instance;
    }

    /**
     * The private constructor is the only place registrations happen. Adding a row kind means
     * adding one registerComponent line here with its presenter class, holder constructor and
     * layout; a presenter class with no entry here has no view known to this factory.
     */
    private ResultListComponentFactory() {
        // No holder is created here: a method reference such as InlineMbaViewHolder::new only
        // captures the constructor, and holders are built later, when the registered Component
        // uses it.
        registerComponent(new Component<>(ResultListInlineMbaPresenter.class, InlineMbaViewHolder::new, R.layout.result_list_row_inline_mba));
        registerComponent(new Component<>(ResultListMbaOnMofPresenter.class, MbaOnMofViewHolder::new, R.layout.result_list_row_mba_on_mof));
        registerComponent(new Component<>(ResultListMofPresenter.class, MofViewHolder::new, R.layout.result_list_row_mof));
        // The mobile premium presenter is paired with the layout named result_list_row_ad_mpm, so
        // the presenter name and the layout name do not match here.
        registerComponent(new Component<>(ResultListMobilePremiumPresenter.class, MobilePremiumViewHolder::new, R.layout.result_list_row_ad_mpm));
        registerComponent(new Component<>(ResultListEntryPresenter.class, DetailEntryViewHolder::new, R.layout.result_list_row_entry));
        registerComponent(new Component<>(ResultListGuidancePresenter.class, GuidanceViewHolder::new, R.layout.result_list_row_guidance));
        registerComponent(new Component<>(ResultListOfferPresenter.class, OfferViewHolder::new, R.layout.result_list_row_offer));
        registerComponent(new Component<>(ResultListSearchInformationPresenter.class, SearchInformationViewHolder::new, R.layout.result_list_row_search_information));
        registerComponent(new Component<>(ResultListInformational1811Presenter.class, Informational1811ViewHolder::new, R.layout.result_list_row_infomational_1811_item));
        registerComponent(new Component<>(ResultListSuspectedTelemarketerPresenter.class, SuspectedTelemarketerViewHolder::new, R.layout.result_list_row_suspected_telemarketer_item));
        registerComponent(new Component<>(ResultListInformationalDeviceActivationPresenter.class, InformationalDeviceActivationViewHolder::new, R.layout.result_list_row_infomational_device_activation_item));
        // The constructor reference may name a component class instead of a holder-package class,
        // as this ResultListEmptyCardComponent from ui.component does, provided its constructor
        // fits the Component type.
        registerComponent(new Component<>(ResultListEmptyCardPresenter.class, ResultListEmptyCardComponent::new, R.layout.result_list_empty_card));
        registerComponent(new Component<>(ResultListInformationalBookingFilterPresenter.class, InformationalBookingFilterViewHolder::new, R.layout.result_list_row_infomational_booking_filter_item));
        // The presenter here is ResultListInformationalAddMissingEntry from ui.presenter and the
        // holder is InformationalAddMissingEntry from the holder package. Both are imported by
        // simple name, so these two nearly identical names must not be swapped.
        registerComponent(new Component<>(ResultListInformationalAddMissingEntry.class, InformationalAddMissingEntry::new, R.layout.result_list_row_informational_add_missing_entry));
        registerComponent(new Component<>(ResultListDummyPresenter.class, DummyEntryViewHolder::new, R.layout.result_list_row_dummy));
        registerComponent(new Component<>(ResultListActionPresenter.class, ResultListActionViewHolder::new, R.layout.result_list_action));
        // The remaining six entries all come from the prescomp package: the filters row, the
        // filter list with its plain and range items, and the active filters with their items.
        // Each presenter there is paired with the component of the same base name.
        registerComponent(new Component<>(ResultListFiltersRowPresenter.class, ResultListFiltersRowComponent::new, R.layout.result_list_filters_row_comp));
        registerComponent(new Component<>(ResultListFilterListPresenter.class, ResultListFilterListComponent::new, R.layout.result_list_filter_list_comp));
        registerComponent(new Component<>(ResultListFilterListItemPresenter.class, ResultListFilterListItemComponent::new, R.layout.result_list_filter_list_item_comp));
        registerComponent(new Component<>(ResultListFilterRangeItemPresenter.class, ResultListFilterRangeItemComponent::new, R.layout.result_list_filter_range_item_comp));
        registerComponent(new Component<>(ResultListActiveFiltersPresenter.class, ResultListActiveFiltersComponent::new, R.layout.result_list_active_filters_comp));
        registerComponent(new Component<>(ResultListActiveFiltersItemPresenter.class, ResultListActiveFiltersItemComponent::new, R.layout.result_list_active_filters_item_comp));
    }

}
