/*
 * Builds the app's single registry that links each presenter type to the component class that
 * renders it and to the Android layout that component inflates. It subclasses the beholder
 * ComponentFactory and does all its work in an init block, where every registration pairs a
 * presenter class, a constructor reference and a layout resource id. Code elsewhere can then use
 * this object to find the view side for a given presenter, so a new presenter needs its own
 * registration here before it can be shown.
 */
package ch.local.android.component.factory

import ch.local.android.R
import ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder
import ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder
import ch.local.android.ui.component.ActionComponent
import ch.local.android.ui.component.CardWithActionComponent
import ch.local.android.ui.component.DismissibleCardComponent
import ch.local.android.ui.component.EmptyCardComponent
import ch.local.android.ui.component.GenericButton
import ch.local.android.ui.component.ImageComponent
import ch.local.android.ui.component.QuestionComponent
import ch.local.android.ui.component.SimpleEntryComponent
import ch.local.android.ui.component.VerticalImageLabelComponent
import ch.local.android.ui.prescomp.AdEntryComponent
import ch.local.android.ui.prescomp.AdEntryPresenter
import ch.local.android.ui.prescomp.AverageRatingComponent
import ch.local.android.ui.prescomp.AverageRatingPresenter
import ch.local.android.ui.prescomp.ButtonComponent
import ch.local.android.ui.prescomp.ButtonPresenter
import ch.local.android.ui.prescomp.CompactSimpleEntryComponent
import ch.local.android.ui.prescomp.CompactSimpleEntryPresenter
import ch.local.android.ui.prescomp.ComplexEntryComponent
import ch.local.android.ui.prescomp.ComplexEntryPresenter
import ch.local.android.ui.prescomp.ContainerComponent
import ch.local.android.ui.prescomp.ContainerPresenter
import ch.local.android.ui.prescomp.FreeTableSearchComponent
import ch.local.android.ui.prescomp.FreeTableSearchPresenter
import ch.local.android.ui.prescomp.GroupComponent
import ch.local.android.ui.prescomp.GroupPresenter
import ch.local.android.ui.prescomp.HorizontalGroupComponent
import ch.local.android.ui.prescomp.HorizontalGroupPresenter
import ch.local.android.ui.prescomp.HorizontalScrollComponent
import ch.local.android.ui.prescomp.HorizontalScrollPresenter
import ch.local.android.ui.prescomp.ImageAndContentComponent
import ch.local.android.ui.prescomp.ImageAndContentPresenter
import ch.local.android.ui.prescomp.LabelComponent
import ch.local.android.ui.prescomp.LabelPresenter
import ch.local.android.ui.prescomp.NavigationItemComponent
import ch.local.android.ui.prescomp.NavigationItemPresenter
import ch.local.android.ui.prescomp.VerticalGroupComponent
import ch.local.android.ui.prescomp.VerticalGroupPresenter
import ch.local.android.ui.prescomp.VerticalImageAndContentComponent
import ch.local.android.ui.prescomp.VerticalImageAndContentPresenter
import ch.local.android.ui.presenter.ActionPresenter
import ch.local.android.ui.presenter.CardPresenter
import ch.local.android.ui.presenter.CardWithActionPresenter
import ch.local.android.ui.presenter.DismissiblePresenter
import ch.local.android.ui.presenter.GenericButtonPresenter
import ch.local.android.ui.presenter.ImagePresenter
import ch.local.android.ui.presenter.QuestionPresenter
import ch.local.android.ui.presenter.ResultListEntryPresenter
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter
import ch.local.android.ui.presenter.SimpleEntryPresenter
import ch.local.android.ui.presenter.SingleLineActionPresenter
import ch.local.android.ui.presenter.VerticalImageLabelPresenter
import ch.local.android.utilities.Utilities
import nu.annat.beholder.ComponentFactory

/**
 * Because this is a Kotlin object, the init block runs once, on the first access to
 * MainComponentFactory, so every mapping below is in place before any inherited member can be
 * called on it.
 */
object MainComponentFactory : ComponentFactory() {

    /**
     * Log tag produced by Utilities.getLogName from this object's class, so log lines name this
     * object without a hard-coded string.
     */
    private val TAG = Utilities.getLogName(MainComponentFactory::class.java)

    /**
     * The registrations run in source order during object initialization, and each presenter class
     * appears in only one of them.
     */
    init {


        // Each Component takes the presenter class as the key, a constructor reference such as
        // ::GroupComponent as a function value, and a layout id. No component instance is created
        // here; only the constructor function is passed along.
        registerComponent(
            Component(
                GroupPresenter::class.java,
                ::GroupComponent,
                R.layout.group_comp
            )
        )

        registerComponent(
            Component(
                VerticalGroupPresenter::class.java,
                ::VerticalGroupComponent,
                R.layout.vertical_group_comp
            )
        )

        registerComponent(
            Component(
                HorizontalGroupPresenter::class.java,
                ::HorizontalGroupComponent,
                R.layout.horizontal_group_comp
            )
        )

        // CardPresenter is drawn by EmptyCardComponent with the empty_card layout, so the
        // component class name does not always mirror the presenter name. Look up the pairing here
        // rather than inferring it from names.
        registerComponent(
            Component(
                CardPresenter::class.java,
                ::EmptyCardComponent,
                R.layout.empty_card
            )
        )

        registerComponent(
            Component(
                LabelPresenter::class.java,
                ::LabelComponent,
                R.layout.label_comp
            )
        )


        // CardWithActionPresenter uses the card_recycler_view_component layout, so this
        // component's layout holds a RecyclerView-style list rather than a single static card.
        registerComponent(
            Component(
                CardWithActionPresenter::class.java,
                ::CardWithActionComponent,
                R.layout.card_recycler_view_component
            )
        )

        registerComponent(
            Component(
                SimpleEntryPresenter::class.java,
                ::SimpleEntryComponent,
                R.layout.simple_entry_row
            )
        )

        // A view holder from the result-list adapter package, not the ui.component package, serves
        // as the component here. The same registry therefore feeds result-list rows as well as
        // general UI components.
        registerComponent(
            Component(
                ResultListEntryPresenter::class.java,
                ::DetailEntryViewHolder,
                R.layout.result_list_row_entry
            )
        )

        // The informational booking filter row is also backed by a result-list view holder. The
        // layout name keeps its spelling exactly, because R.layout ids are generated from the
        // resource file names and must match them to compile.
        registerComponent(
            Component(
                ResultListInformationalBookingFilterPresenter::class.java,
                ::InformationalBookingFilterViewHolder,
                R.layout.result_list_row_infomational_booking_filter_item
            )
        )

        registerComponent(
            Component(
                ActionPresenter::class.java,
                ::ActionComponent,
                R.layout.detail_list_action_row
            )
        )

        // GenericButton is registered under two presenters. Here it uses generic_button_comp, and
        // below it is paired with SingleLineActionPresenter and a different layout. Any change to
        // GenericButton must work with the views in both layouts.
        registerComponent(
            Component(
                GenericButtonPresenter::class.java,
                ::GenericButton,
                R.layout.generic_button_comp
            )
        )

        // Same component class as the registration above, with single_line_image_title_button as
        // the layout. The presenter class alone decides which of the two layouts a GenericButton
        // gets.
        registerComponent(
            Component(
                SingleLineActionPresenter::class.java,
                ::GenericButton,
                R.layout.single_line_image_title_button
            )
        )

        registerComponent(
            Component(
                ImagePresenter::class.java,
                ::ImageComponent,
                R.layout.image_comp
            )
        )

        registerComponent(
            Component(
                VerticalImageLabelPresenter::class.java,
                ::VerticalImageLabelComponent,
                R.layout.vertical_image_label_comp
            )
        )

        registerComponent(
            Component(
                QuestionPresenter::class.java,
                ::QuestionComponent,
                R.layout.question_comp
            )
        )

        // DismissiblePresenter maps to DismissibleCardComponent with its own card layout, kept
        // apart from the plain CardPresenter mapping above.
        registerComponent(
            Component(
                DismissiblePresenter::class.java,
                ::DismissibleCardComponent,
                R.layout.dismissible_card_comp
            )
        )

        // HorizontalScrollPresenter, along with the Group, VerticalGroup, HorizontalGroup and
        // Container presenters, comes from the prescomp package, which holds both the presenter
        // and its component.
        registerComponent(
            Component(
                HorizontalScrollPresenter::class.java,
                ::HorizontalScrollComponent,
                R.layout.horizontal_scroll_component
            )
        )

        registerComponent(
            Component(
                CompactSimpleEntryPresenter::class.java,
                ::CompactSimpleEntryComponent,
                R.layout.compact_simple_entry_comp
            )
        )

        registerComponent(
            Component(
                ComplexEntryPresenter::class.java,
                ::ComplexEntryComponent,
                R.layout.complex_entry_comp
            )
        )

        registerComponent(
            Component(
                AverageRatingPresenter::class.java,
                ::AverageRatingComponent,
                R.layout.average_rating_comp
            )
        )

        // ContainerComponent is registered like the leaf components, with its own container_comp
        // layout, so containers need a mapping here just as leaf items do.
        registerComponent(
            Component(
                ContainerPresenter::class.java,
                ::ContainerComponent,
                R.layout.container_comp
            )
        )

        registerComponent(
            Component(
                NavigationItemPresenter::class.java,
                ::NavigationItemComponent,
                R.layout.navigation_item_comp
            )
        )

        registerComponent(
            Component(
                AdEntryPresenter::class.java,
                ::AdEntryComponent,
                R.layout.ad_entry_comp
            )
        )

        registerComponent(
            Component(
                ImageAndContentPresenter::class.java,
                ::ImageAndContentComponent,
                R.layout.image_and_content_comp
            )
        )

        registerComponent(
            Component(
                FreeTableSearchPresenter::class.java,
                ::FreeTableSearchComponent,
                R.layout.free_table_search_comp
            )
        )

        registerComponent(
            Component(
                ButtonPresenter::class.java,
                ::ButtonComponent,
                R.layout.button_comp
            )
        )

        // The last registration follows the same three-part pattern. A presenter added to the app
        // with no entry here has no component or layout linked to it by this factory.
        registerComponent(
            Component(
                VerticalImageAndContentPresenter::class.java,
                ::VerticalImageAndContentComponent,
                R.layout.vertical_image_and_content_comp
            )
        )

    }
}
