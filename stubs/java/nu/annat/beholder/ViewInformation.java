// Stand-in for nu.annat.beholder (not served): where a component sits - its nesting depth and its
// position among its siblings.
package nu.annat.beholder;

public class ViewInformation extends androidx.databinding.BaseObservable {
    private final int depth;
    private int order;

    public ViewInformation(int depth, int order) {
        this.depth = depth;
        this.order = order;
    }

    public int getDepth() {
        return depth;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isFirst() {
        return order == 0;
    }
}
