/*
 * Shows a list of opening-hours items followed by footer components in a BeholderAdapter. Every
 * change rebuilds the adapter's data list from scratch through updatePresenters, with items first
 * and footers last. It then sends a notify call for just the changed positions, so item positions
 * equal list indices and footers always sit after the last item.
 */
package ch.local.android.reportissue.view.helper;

import ch.local.android.reportissue.ReportIssueComponentConverter;
import ch.local.android.reportissue.model.OpeningHoursItem;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class OpeningHoursAdapter extends BeholderAdapter {
    private List<OpeningHoursItem> openingHoursItems = new ArrayList<>();
    private List<ComponentInfo> footerViews = new ArrayList<>();
    private ReportIssueComponentConverter converter;

    /**
     * Keeps a reference to the given list, not a copy, so add and remove also change the caller's
     * list. The superclass receives a new empty list, and updatePresenters fills data right away.
     */
    public OpeningHoursAdapter(ReportIssueComponentConverter converter, List<OpeningHoursItem> openingHoursItems, ActionHandler handler) {
        super(converter.getFactory(), new ArrayList(), handler);
        this.converter = converter;
        this.openingHoursItems = openingHoursItems;

        updatePresenters();
    }

    public void addFooterComponents(List<ComponentInfo> components) {
        this.footerViews.addAll(components);

        updatePresenters();
        // Footers are appended last, so the new range starts at the total size minus the count
        // added. For example, 3 items plus 2 new footers gives size 5, start 3 and count 2.
        notifyItemRangeInserted(data.size() - components.size(), components.size());
    }

    private void updatePresenters() {
        data.clear();

        for (OpeningHoursItem item : openingHoursItems) {
            data.add(converter.createOpeningHoursItemPresenter(item));
        }

        for (ComponentInfo info : footerViews) {
            data.add(info);
        }
    }

    public void add(OpeningHoursItem item) {
        // Items equal to one already present are ignored. The new item is the last item but comes
        // before any footer, so its position is the item count minus one.
        if (!openingHoursItems.contains(item)) {
            openingHoursItems.add(item);
            updatePresenters();
            notifyItemInserted(openingHoursItems.size()-1);
        }
    }

    public void remove(OpeningHoursItem item) {
        if (item != null) {
            for (int k = 0; k < openingHoursItems.size(); k++) {
                // k is the index of the first equal item, which is also the one
                // List.remove(Object) drops, so it is the right position to notify.
                if (item.equals(openingHoursItems.get(k))) {
                    openingHoursItems.remove(item);
                    updatePresenters();
                    notifyItemRemoved(k);
                    break;
                }
            }
        }
    }

    public void destroy() {
        openingHoursItems.clear();
        footerViews.clear();
        close();
    }

    @Override
    public String toString() {
        return "OpeningHoursAdapter{" +
                "openingHoursItems=" + openingHoursItems +
                '}';
    }

}
