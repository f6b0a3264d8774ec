/*
 * Fills the converter's two registries with the data-to-presenter and action-data-to-action
 * pairings, so callers can convert component trees without registering anything themselves. The
 * constructor adds twenty-two presenter pairings and six action pairings. Each key is a distinct
 * class, so no entry overwrites another. Because lookups match the exact class, only the data
 * types listed here are rendered; any other type is logged and skipped at conversion time.
 */
package ch.local.android.jsoncnverter;

import ch.local.android.component.action.DismissIncomingCallAction;
import ch.local.android.component.action.DismissPhonelookupAction;
import ch.local.android.component.action.ModifyTextAction;
import ch.local.android.component.action.ShowEntryAction;
import ch.local.android.component.action.ShowMapAction;
import ch.local.android.component.action.UrlAction;
import ch.local.android.garnish.action.DismissIncomingCallData;
import ch.local.android.garnish.action.DismissPhonelookupData;
import ch.local.android.garnish.action.ModifyTextData;
import ch.local.android.garnish.action.ShowEntryData;
import ch.local.android.garnish.action.ShowMapData;
import ch.local.android.garnish.action.UrlData;
import ch.local.android.garnish.component.ActionablePaddedGroupData;
import ch.local.android.garnish.component.AdEntryData;
import ch.local.android.garnish.component.AverageRatingData;
import ch.local.android.garnish.component.ButtonData;
import ch.local.android.garnish.component.CompactEntryData;
import ch.local.android.garnish.component.ComplexEntryData;
import ch.local.android.garnish.component.ContainerData;
import ch.local.android.garnish.component.DismissibleData;
import ch.local.android.garnish.component.FreeTableSearchData;
import ch.local.android.garnish.component.GroupData;
import ch.local.android.garnish.component.HorizontalGroupData;
import ch.local.android.garnish.component.HorizontalScrollableGroupData;
import ch.local.android.garnish.component.ImageAndContentData;
import ch.local.android.garnish.component.ImageAndTitleData;
import ch.local.android.garnish.component.ImageData;
import ch.local.android.garnish.component.LabelData;
import ch.local.android.garnish.component.NavigationItemData;
import ch.local.android.garnish.component.PaddedGroupData;
import ch.local.android.garnish.component.SimpleEntryData;
import ch.local.android.garnish.component.VerticalGroupData;
import ch.local.android.garnish.component.VerticalImageAndContentData;
import ch.local.android.garnish.component.VerticallyLabeledImageData;
import ch.local.android.ui.prescomp.AdEntryPresenter;
import ch.local.android.ui.prescomp.AverageRatingPresenter;
import ch.local.android.ui.prescomp.ButtonPresenter;
import ch.local.android.ui.prescomp.CompactSimpleEntryPresenter;
import ch.local.android.ui.prescomp.ComplexEntryPresenter;
import ch.local.android.ui.prescomp.ContainerPresenter;
import ch.local.android.ui.prescomp.FreeTableSearchPresenter;
import ch.local.android.ui.prescomp.GroupPresenter;
import ch.local.android.ui.prescomp.HorizontalGroupPresenter;
import ch.local.android.ui.prescomp.HorizontalScrollPresenter;
import ch.local.android.ui.prescomp.ImageAndContentPresenter;
import ch.local.android.ui.prescomp.LabelPresenter;
import ch.local.android.ui.prescomp.NavigationItemPresenter;
import ch.local.android.ui.prescomp.VerticalGroupPresenter;
import ch.local.android.ui.prescomp.VerticalImageAndContentPresenter;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.CardWithActionPresenter;
import ch.local.android.ui.presenter.DismissiblePresenter;
import ch.local.android.ui.presenter.ImagePresenter;
import ch.local.android.ui.presenter.SimpleEntryPresenter;
import ch.local.android.ui.presenter.SingleLineActionPresenter;
import ch.local.android.ui.presenter.VerticalImageLabelPresenter;

/**
 * Holds no state of its own; all mappings live in the maps inherited from GarnishConverter and are
 * filled once per instance.
 */
public class GarnishToPresenterConverter extends GarnishConverter {

    /**
     * Shared instance, built eagerly when the class loads. Because the constructor is public,
     * other instances can also be made, and each one gets its own copy of the registrations.
     */
    public static GarnishToPresenterConverter INSTANCE = new GarnishToPresenterConverter();

    /**
     * Order matters only for duplicate keys, and there are none. A new component type needs one
     * registerPresenter line here; without it, convert logs the component and drops it.
     */
    public GarnishToPresenterConverter() {
        registerPresenter(ContainerData.class, ContainerPresenter.class);
        registerPresenter(GroupData.class, GroupPresenter.class);
        registerPresenter(VerticalGroupData.class, VerticalGroupPresenter.class);
        registerPresenter(HorizontalGroupData.class, HorizontalGroupPresenter.class);
        registerPresenter(LabelData.class, LabelPresenter.class);
        // These two data classes map to different card presenters. Since lookup uses getClass(),
        // each needs its own entry, whatever their type relationship.
        registerPresenter(ActionablePaddedGroupData.class, CardWithActionPresenter.class);
        registerPresenter(PaddedGroupData.class, CardPresenter.class);
        registerPresenter(HorizontalScrollableGroupData.class, HorizontalScrollPresenter.class);
        registerPresenter(ImageAndTitleData.class, SingleLineActionPresenter.class);
        registerPresenter(ImageData.class, ImagePresenter.class);
        registerPresenter(VerticallyLabeledImageData.class, VerticalImageLabelPresenter.class);
        registerPresenter(DismissibleData.class, DismissiblePresenter.class);
        // The simple, compact and complex entry data each get a distinct presenter, so the data
        // type alone selects the entry layout.
        registerPresenter(SimpleEntryData.class, SimpleEntryPresenter.class);
        registerPresenter(CompactEntryData.class, CompactSimpleEntryPresenter.class);
        registerPresenter(ComplexEntryData.class, ComplexEntryPresenter.class);
        registerPresenter(AverageRatingData.class, AverageRatingPresenter.class);
        registerPresenter(NavigationItemData.class, NavigationItemPresenter.class);
        registerPresenter(AdEntryData.class, AdEntryPresenter.class);
        registerPresenter(ImageAndContentData.class, ImageAndContentPresenter.class);
        registerPresenter(FreeTableSearchData.class, FreeTableSearchPresenter.class);
        // Example: a component whose data is a ButtonData becomes a new ButtonPresenter holding
        // that data, its identifier and its converted action.
        registerPresenter(ButtonData.class, ButtonPresenter.class);
        registerPresenter(VerticalImageAndContentData.class, VerticalImageAndContentPresenter.class);

        // convertAction uses these pairings when a component's action carries data. For example, a
        // UrlData yields a new UrlAction that is given that data and the action's analytics. If
        // the action's data class is missing here, convertAction fails and convert drops the whole
        // component.
        registerAction(UrlData.class, UrlAction.class);
        registerAction(ShowEntryData.class, ShowEntryAction.class);
        registerAction(ShowMapData.class, ShowMapAction.class);
        registerAction(DismissPhonelookupData.class, DismissPhonelookupAction.class);
        registerAction(DismissIncomingCallData.class, DismissIncomingCallAction.class);
        registerAction(ModifyTextData.class, ModifyTextAction.class);


    }

}
