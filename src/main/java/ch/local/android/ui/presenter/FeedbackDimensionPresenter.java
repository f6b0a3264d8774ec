/*
 * Holds one feedback dimension with a fixed key and label and a changeable integer rating;
 * DetailEntryPresenter creates these at 0, and setRating updates them.
 */
package ch.local.android.ui.presenter;

public class FeedbackDimensionPresenter {

    private final String dimension;
    private final String label;
    private int rating;

    public FeedbackDimensionPresenter(String dimension, String label, int rating) {
        this.dimension = dimension;
        this.label = label;
        this.rating = rating;
    }

    public String getDimension() {
        return dimension;
    }

    public String getLabel() {
        return label;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
