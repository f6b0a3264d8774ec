/*
 * Holds the state of a rating dialog for one entry: title, login status, per-dimension presenters,
 * a review title and text, a yes/no recommendation, and flags for the send button, review area and
 * switch. Bindable getters feed data binding and each setter raises notifications. The switch and
 * review area show only while the user is logged in, so login changes refresh them as well.
 */
package ch.local.android.ui.presenter;

import androidx.databinding.Bindable;

import java.util.List;

public class RateDialogPresenter extends Presenter {

	private final String entryId;

	private final List<FeedbackDimensionPresenter> feedbackDimensions;
	private boolean sendButtonEnabled = true;
	private boolean reviewShowing = false;
	private String title;
	private String reviewTitle;
	private String reviewText;

	/**
	 * Three states: null means neither yes nor no has been chosen yet.
	 */
	private Boolean recommend;
	private boolean showSwitch;
	private boolean loggedIn;

	public RateDialogPresenter(String title,
                               boolean loggedIn,
                               String entryId,
                               List<FeedbackDimensionPresenter> dimensions,
                               String reviewTitle,
                               String reviewText) {
		this.title = title;
		this.loggedIn = loggedIn;
		this.entryId = entryId;
		this.feedbackDimensions = dimensions;
		this.reviewTitle = reviewTitle;
		this.reviewText = reviewText;
	}

    @Bindable
    public boolean isShowSwitch() {
        return showSwitch && isLoggedIn();
    }
    public void setShowSwitch(boolean value) {
        this.showSwitch = value;
        notifyPropertyChanged(33);
    }

    @Bindable
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		notifyPropertyChanged(36);
	}

	@Bindable
	public boolean isYesSelected() {
		return recommend != null && recommend;
	}

	@Bindable
	public boolean isNoSelected() {
		return recommend != null && !recommend;
	}

	/**
	 * Null is ignored, so once yes or no is picked it cannot be cleared; both selection getters
	 * are notified, e.g. setRecommend(false) makes isNoSelected true and isYesSelected false.
	 */
	public void setRecommend(Boolean recommend) {
		if (recommend != null) {
			this.recommend = recommend;
			notifyPropertyChanged(10);
            notifyPropertyChanged(53);
		}
	}

	public String getEntryId() {
		return entryId;
	}

	public List<FeedbackDimensionPresenter> getFeedbackDimensions() {
		return feedbackDimensions;
	}

	@Bindable
	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * Raises several notifications because isShowSwitch and isReviewShowing also read loggedIn; a
	 * logout hides both without changing their stored flags.
	 */
	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
		notifyPropertyChanged(26);
        notifyPropertyChanged(33);
        notifyPropertyChanged(44);
	}

    @Bindable
    public boolean isSendButtonEnabled() {
        return sendButtonEnabled;
    }

    public void setSendButtonEnabled(boolean sendButtonEnabled) {
        this.sendButtonEnabled = sendButtonEnabled;
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isReviewShowing() {
        return reviewShowing && loggedIn;
    }

    public void setReviewShowing(boolean reviewShowing) {
        this.reviewShowing = reviewShowing;
        notifyPropertyChanged(44);
    }

    @Bindable
	public String getReviewTitle() {
		return reviewTitle;
	}

	public void setReviewTitle(String reviewTitle) {
		this.reviewTitle = reviewTitle;
		notifyPropertyChanged(6);
	}

	@Bindable
	public String getReviewText() {
		return reviewText;
	}

	public void setReviewText(String reviewText) {
		this.reviewText = reviewText;
		notifyPropertyChanged(48);
	}
}
