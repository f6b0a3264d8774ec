/*
 * Models a 0 to 5 star selection for one feedback dimension: five threshold flags drive the star
 * states, and the selected value picks a text resource from a six-entry table.
 */
package ch.local.android.ui.presenter;

import androidx.databinding.Bindable;

import ch.local.android.R;

public class RatingStarPresenter extends Presenter {

	private static final int DEFAULT_RATING = 0;
	private int selectedValue = DEFAULT_RATING;
	private final String dimension;
	private final String label;

	/**
	 * Indexed by selectedValue, so values outside 0 to 5 make getRateLabel throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] labels = new int[]{
			R.string.feedback_rating_value_0,
			R.string.feedback_rating_value_1,
			R.string.feedback_rating_value_2,
			R.string.feedback_rating_value_3,
			R.string.feedback_rating_value_4,
			R.string.feedback_rating_value_5,
	};

	public RatingStarPresenter(String dimension, String label, int value) {
		this.dimension = dimension;
		this.label = label;
		selectedValue = value;
	}

	public RatingStarPresenter(FeedbackDimensionPresenter presenter) {
		// Copies dimension, label and current rating from a FeedbackDimensionPresenter.
		this(presenter.getDimension(), presenter.getLabel(), presenter.getRating());
	}

    @Bindable
	public String getLabel() {
		return label;
	}

    @Bindable
	public int getRateLabel() {
		return labels[getSelectedValue()];
	}

	public String getDimension() {
		return dimension;
	}

	public int getSelectedValue() {
		return selectedValue;
	}

	/**
	 * Raises several notifications since the star flags and rate label all derive from
	 * selectedValue; the value is stored as given.
	 */
	public void setSelectedValue(int selectedValue) {
		this.selectedValue = selectedValue;
		notifyPropertyChanged(35);
		notifyPropertyChanged(55);
		notifyPropertyChanged(20);
		notifyPropertyChanged(38);
		notifyPropertyChanged(32);
		notifyPropertyChanged(17);
	}

    /**
     * Each flag is a threshold: a value of 3 turns on the first three and leaves four and five
     * off.
     */
    @Bindable
    public boolean isAtleastOneStar() {
        return selectedValue >= 1;
    }

    @Bindable
    public boolean isAtleastTwoStars() {
        return selectedValue >= 2;
    }

    @Bindable
    public boolean isAtleastThreeStars() {
        return selectedValue >= 3;
    }

    @Bindable
    public boolean isAtleastFourStars() {
        return selectedValue >= 4;
    }

    @Bindable
    public boolean isAtleastFiveStars() {
        return selectedValue >= 5;
    }
}
