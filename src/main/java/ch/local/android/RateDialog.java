/*
 * Lets the user rate an entry with stars on several dimensions, say whether they recommend it, and
 * optionally write a review, then sends the result to the ratings API. A RateBundle, built from
 * the intent extras or from saved state, drives prepareView. prepareView builds the presenter and
 * one star row per dimension, and keeps each star presenter in the ratings map under its dimension
 * key. Saving, drafts and submission all read star values back from that map. Until removeDraft
 * turns it off, every pause writes a draft. After a successful login, the user's existing feedback
 * fills in stars that are still empty and the review text.
 */
package ch.local.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.RateDraftPreferences;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.backend.future.FeedbackFuture;
import ch.local.android.backend.future.Future;
import ch.local.android.databinding.RateDialogBinding;
import ch.local.android.databinding.RateDialogDimensionBinding;
import ch.local.android.databinding.handler.RateHandler;
import ch.local.android.model.feedback.Feedback;
import ch.local.android.model.feedback.FeedbackResponse;
import ch.local.android.model.feedback.FeedbackReview;
import ch.local.android.model.feedback.RatedDimension;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;
import ch.local.android.ui.presenter.RateDialogPresenter;
import ch.local.android.ui.presenter.RatingStarPresenter;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.RateBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binding callbacks such as onYesClicked, onSaveRatings and onReviewSwitched arrive here because
 * onCreate registers this activity as the binding's handler.
 */
public class RateDialog extends ThankYouActivity implements RateHandler {
	private static final String TAG = Utilities.getLogName( RateDialog.class );

	/**
	 * Request code handed to openLogin and matched again in onActivityResult.
	 */
	private static final int LOGIN_REQUEST = 1;

	private RateDialogPresenter presenter;
	private RateDialogBinding   binding;
	private RateBundle          rateBundle;

	/**
	 * Kept so onStop can cancel a pending feedback reload before its callback touches the views.
	 */
	private Future refreshFeedbackFuture;

	/**
	 * Kept so onDestroy can cancel an in-flight save; onFailure returns early for cancelled calls,
	 * so no error dialog appears after destroy.
	 */
	private Call<FeedbackResponse> saveCall;

	/*
	 * Dimension.key/RatingStarPresenter
	 */
	private Map<String, RatingStarPresenter> ratings = new HashMap<>();

	/**
	 * Set to false by removeDraft so the next onPause does not write back a draft that was just
	 * discarded; onCreate resets it to true.
	 */
	private boolean shouldSaveDraft = true;

	@Override public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// The enter transition waits until the first pre-draw pass below, so it runs on a laid-out
		// view.
		supportPostponeEnterTransition();
		binding = DataBindingUtil.setContentView( this, R.layout.rate_dialog);
		boolean fresh;
		shouldSaveDraft = true;
		// On a fresh start the draft overrides are applied; restored state already carries the
		// user's current star values, so drafts are not applied on top.
		if(savedInstanceState==null) {
			rateBundle = new RateBundle( getIntent().getExtras());
			fresh = true;
		}
		else {
			rateBundle = new RateBundle( savedInstanceState );
			fresh = false;
		}

		prepareView( fresh );
		binding.setPresenter( presenter );
		binding.setHandler( this );
		binding.getRoot().getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removing the listener makes it fire only once.
				binding.getRoot().getViewTreeObserver().removeOnPreDrawListener( this );
				supportStartPostponedEnterTransition();
				return true;
			}
		} );
		Appearance.applyDefaultTypeFaceScan( binding.getRoot() );
	}

	@Override protected void onPause() {
		super.onPause();
		// A draft is written every time the activity leaves the foreground, unless shouldSaveDraft
		// was cleared.
		saveDraft();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(refreshFeedbackFuture!=null) {
			refreshFeedbackFuture.cancel();
		}
	}

	@Override
	protected void onDestroy() {
		if(saveCall!=null) {
			saveCall.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState( Bundle outState ) {
		super.onSaveInstanceState( outState );
		AuthPreferences.getInstance( this );

		if(rateBundle==null) return;

		// Snapshots the live UI into a new bundle: the recommend choice, current star values, both
		// text fields and the switch state. onCreate then rebuilds the screen from it with fresh
		// set to false.
		new RateBundle( rateBundle.getEntryId(),
						rateBundle.getTitle(),
						presenter.isYesSelected(),
				createFeedbackDimensionList(),
						binding.titleInput.getText().toString(),
						binding.textInput.getText().toString(),
				rateBundle.isAlreadyReviewed(),
				rateBundle.isAlreadyRated(),
				binding.reviewSwitch.isChecked()).append( outState );
	}

	/**
	 * Copies the bundle's dimensions in bundle order, replacing each rating with the value
	 * currently selected in its star row; every bundle dimension is expected to have an entry in
	 * ratings.
	 */
	private List<FeedbackDimensionPresenter> createFeedbackDimensionList() {
		List<FeedbackDimensionPresenter> feedbackDimensionList = new ArrayList<>();
		for( FeedbackDimensionPresenter feedbackDimensionPresenter : rateBundle.getRatings() ) {
			feedbackDimensionList.add( new FeedbackDimensionPresenter(feedbackDimensionPresenter.getDimension(),
							feedbackDimensionPresenter.getLabel(),
							ratings.get( feedbackDimensionPresenter.getDimension())
						   			.getSelectedValue() ));
		}
		return feedbackDimensionList;
	}

	@Override
	protected void onNewIntent( Intent intent ) {
		super.onNewIntent( intent );
		rateBundle = new RateBundle( getIntent().getExtras());
		// Old rows and map entries are cleared first; otherwise prepareView would append a second
		// set of rows for the new entry.
		binding.ratingDimensions.removeAllViews();
		ratings.clear();
		prepareView(true);
		binding.setPresenter( presenter );
	}

	private void saveDraft() {
		if( !shouldSaveDraft) return;
		List<RateDraftPreferences.Rating> ratingList = new ArrayList<>();
		for( FeedbackDimensionPresenter dimension : rateBundle.getRatings() ) {
			RatingStarPresenter ratingStarPresenter = ratings.get( dimension.getDimension());
			ratingList.add(new RateDraftPreferences.Rating( dimension.getDimension(), dimension.getLabel(), ratingStarPresenter.getSelectedValue()));
		}
		// Drafts are keyed by entry id, so each entry keeps at most one draft; the recommend flag
		// is taken from the bundle.
		new RateDraftPreferences( this ).addDraft( rateBundle.getEntryId(),
				rateBundle.getTitle(),
				rateBundle.isRecommend(),
				ratingList,
				binding.titleInput.getText().toString(),
				binding.textInput.getText().toString());

	}

	/**
	 * Only fills stars still at 0, so values already set from the bundle win. For example, if the
	 * bundle gives service 4 and the draft has 2, the star stays at 4; if the bundle gave 0, it
	 * becomes 2. Draft dimensions with no star row are skipped.
	 */
	private void overrideWithDrafts() {
		RateDraftPreferences.Entry entries = new RateDraftPreferences( this ).get( rateBundle.getEntryId() );

		if(entries==null) return;

		for( RateDraftPreferences.Rating rating : entries.ratings ) {
			RatingStarPresenter ratingStarPresenter = ratings.get( rating.dimension );
			if(ratingStarPresenter!=null && ratingStarPresenter.getSelectedValue()==0) {
				//load from Preferences if none has been selected
				ratingStarPresenter.setSelectedValue( rating.value);
			}
		}
	}

	/**
	 * The parameter decides whether drafts are applied; the logged-in flag comes from
	 * AuthPreferences.
	 */
	private void prepareView( boolean saveDraft ) {
		AuthPreferences authPreferences = AuthPreferences.getInstance( this );

		presenter = new RateDialogPresenter(
				rateBundle.getTitle(),
				authPreferences.isInitialized(),
				rateBundle.getEntryId(),
				null,
				rateBundle.getReviewTitle(),
				rateBundle.getReviewText() );

		presenter.setRecommend( rateBundle.isRecommend());
		// An existing review is always shown with no switch to hide it; otherwise the switch is
		// offered and visibility follows the bundle.
		if(rateBundle.isAlreadyReviewed()) {
			presenter.setShowSwitch( false );
			presenter.setReviewShowing( true );
		}
		else {
			presenter.setShowSwitch( true );
			presenter.setReviewShowing( rateBundle.isReviewShown());
		}

		for( FeedbackDimensionPresenter dimension : rateBundle.getRatings() ) {

			// create ratings bar-widgets
			RateDialogDimensionBinding dimensionBinding = DataBindingUtil.inflate( LayoutInflater.from(this),
					R.layout.rate_dialog_dimension,
					binding.ratingDimensions,
					true );

			RatingStarPresenter ratingStarPresenter = new RatingStarPresenter( dimension );
			ratings.put( ratingStarPresenter.getDimension(), ratingStarPresenter);
			// Star taps go straight to the presenter, so the map always holds what the user
			// selected.
			dimensionBinding.setHandler( ratingStarPresenter::setSelectedValue );
			dimensionBinding.setPresenter( ratingStarPresenter );

		}
		// The order matters: bundle values are set first, then drafts fill only the stars that are
		// still zero.
		updateRatings();
		if(saveDraft)
			overrideWithDrafts();
	}

	private void updateRatings() {
		for( FeedbackDimensionPresenter dimension : rateBundle.getRatings() ) {
			RatingStarPresenter ratingStarPresenter = ratings.get( dimension.getDimension());
			if(ratingStarPresenter!=null)
				ratingStarPresenter.setSelectedValue( dimension.getRating() );
		}
	}


	@Override
	public void onYesClicked( View view ) {
		presenter.setRecommend( true );
	}

	@Override
	public void onNoClicked( View view ) {
		presenter.setRecommend( false );
	}

	@Override
	public void onCancel( View view ) {
		// The draft is removed before finishing, so the pause that follows does not save it again.
		removeDraft();
		LocalTracker.cancelRatings();
		ActivityCompat.finishAfterTransition( RateDialog.this );
	}

	@Override
	public void onSaveRatings( View view ) {
		// Only the review fields are checked; a submission may contain no star ratings at all.
		if(!validate())
			return;

		showIndicator();

		Feedback feedback = new Feedback();
		feedback.recommended = presenter.isYesSelected();
		feedback.ratings = new ArrayList<>();
		// The map is iterated in HashMap order, not display order. Only values from 1 to 5 are
		// sent, so an unselected star (0) is dropped. Stars 0, 3 and 5 produce two rated
		// dimensions.
		for( String dimension : ratings.keySet()) {
			RatedDimension ratedDimension = new RatedDimension();
			ratedDimension.dimension = dimension;
			ratedDimension.rating = ratings.get( dimension).getSelectedValue();
			if(ratedDimension.rating > 0 && ratedDimension.rating<6)
			feedback.getRatings().add(ratedDimension);
		}

		// Typed title and text are ignored unless the review area is visible.
		if(presenter.isReviewShowing()) {
			FeedbackReview feedbackReview = new FeedbackReview();
			feedbackReview.title = binding.titleInput.getText().toString();
			feedbackReview.text = binding.textInput.getText().toString();
			feedback.review = feedbackReview;
			}

		LocalTracker.saveRatings(feedback);

		(saveCall = ApiFactory.getInstance().getRatingsApi().store( Utilities.getLanguage(), rateBundle.getEntryId(), feedback )).enqueue( new Callback<FeedbackResponse>() {
			@Override public void onResponse( Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
				hideIndicator();
				if(response.isSuccessful()) {
					// On success the body is assumed present. Its summary updates the cached
					// detail presenter, so the detail screen shows the new rating without
					// reloading.
					DetailEntryPresenter detailPresenter = ExtApiLoader.getInstance()
							.queryDetailsFromCache( rateBundle.getEntryId() );
					if(detailPresenter!=null)
						detailPresenter.setFeedbackSummary( response.body().feedbackSummary );

					// The draft is cleared before the thank-you page, so later pauses store
					// nothing for this entry.
					removeDraft();
					switchToThankYouPage(getString( R.string.feedback_finish_title ),
							getString( R.string.feedback_finish_message, presenter.getTitle() ));
				}
				else {
					showSaveErrorDialog();
				}

			}

			@Override public void onFailure( Call<FeedbackResponse> call, Throwable t ) {
				if(call.isCanceled()) return;
				hideIndicator();
				showSaveErrorDialog();
			}
		} );
	}



	private void removeDraft() {
		new RateDraftPreferences( this ).remove( rateBundle.getEntryId() );
		shouldSaveDraft = false;
	}

	/**
	 * Always true when the review is hidden. Otherwise the title must be 1 to counter-max
	 * characters and the text nonempty and within its own counter max. For example, with a title
	 * max of 50, a 60-character title fails. The single & evaluates every operand.
	 */
	private boolean validate() {
		boolean valid = true;
		if(presenter.isReviewShowing()) {

			boolean textValid =
					binding.titleInput.getText().toString().length() > 0 &
							binding.titleInput.getText().toString().length() <= binding.titleInputWrapper.getCounterMaxLength() &
							binding.textInput.getText().toString().length() > 0;

			if ( binding.textInput.getText().toString().length() > binding.textInputWrapper.getCounterMaxLength() ) {
				textValid = false;
			}
			valid = textValid;
		}
		return valid;
	}


	@Override
	public TextWatcher textInputChangedAdapter() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

			}

			@Override
			public void onTextChanged( CharSequence s, int start, int before, int count ) {

			}

			@Override
			public void afterTextChanged( Editable s ) {
				// Each edit re-runs validation, so the send button tracks the current input.
				presenter.setSendButtonEnabled(validate());
			}
		};
	}

	private void showSaveErrorDialog() {
		new AlertDialog.Builder( RateDialog.this )
				.setTitle( R.string.connectionerrortitle)
				.setMessage( R.string.connectionerrordescription)
				.setPositiveButton( android.R.string.ok, null )
				.show();
	}

	@Override
	public void onLogin( View view ) {
		LocalTracker.loginForReviewClicked();
		MainCoordinator.get( this ).openLogin(rateBundle.getEntryId(), LOGIN_REQUEST );
	}

	@Override
	public void onReviewSwitched( CompoundButton compoundButton, boolean isChecked ) {
		presenter.setReviewShowing( isChecked );
		// Pending bindings are flushed so the review area's new visibility is laid out before
		// prepareReviewArea focuses and scrolls.
		binding.executePendingBindings();
		prepareReviewArea( isChecked );
		presenter.setSendButtonEnabled( validate() );
	}

	private void prepareReviewArea(boolean isChecked) {
		// Focus, keyboard and scrolling are handled only when no review title was prefilled.
		if(TextUtils.isEmpty( rateBundle.getReviewTitle())) {
			if(isChecked) {
				binding.titleInput.requestFocus();
			}
			else {
				binding.titleInput.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
				imm.hideSoftInputFromWindow( binding.titleInput.getWindowToken(), 0 );
			}

			// Waits for the next layout so the scroll target reflects the expanded area; it
			// scrolls only if the review is still showing at that point.
			binding.reviewArea.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					binding.reviewArea.getViewTreeObserver().removeOnGlobalLayoutListener( this );
					if(presenter.isReviewShowing()) {
						binding.scroller.smoothScrollTo( 0, binding.reviewSwitch.getTop() );
					}
				}
			});
		}
	}

	private void showIndicator() {
		binding.loadingScreen.setVisibility( View.VISIBLE );
		// Starts fully transparent and fades in; hideIndicator removes it at once, without
		// animation.
		binding.loadingScreen.setAlpha( 0 );
		ViewCompat.animate( binding.loadingScreen ).alpha( 1 ).start();
	}

	private void hideIndicator() {
		binding.loadingScreen.setVisibility( View.GONE );
	}

	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		switch( requestCode) {
			case LOGIN_REQUEST:
				// Only a successful login triggers a refresh; other results leave the screen
				// unchanged.
				if(resultCode==Activity.RESULT_OK) {
					// refresh view
					refreshReview();
				}
				break;
			default:
				super.onActivityResult( requestCode, resultCode, data );
		}
	}

	private void refreshReview() {
		// After login, both the logged-in state and the review area visibility follow
		// AuthPreferences.
		boolean isInitialized = AuthPreferences.getInstance( this ).isInitialized();
		presenter.setLoggedIn(isInitialized);
		presenter.setReviewShowing( isInitialized );
		binding.executePendingBindings();
		prepareReviewArea( isInitialized );

		// Loads the user's existing feedback for this entry. Errors are swallowed, and the future
		// is kept for cancellation in onStop.
		refreshFeedbackFuture = new FeedbackFuture( rateBundle.getEntryId() )
				.get((fullFeedback, type)-> {
					presenter.setReviewShowing( true );
					for( RatedDimension rating : fullFeedback.getFeedback().getRatings()) {
						RatingStarPresenter ratingStarPresenter = ratings.get( rating.dimension );
						if(ratingStarPresenter!=null && ratingStarPresenter.getSelectedValue()==0) {
							// only fill in dimensions that have not been selected yet
							ratingStarPresenter.setSelectedValue( rating.rating );
						}
					}

					Feedback feedback = fullFeedback.getFeedback();
					FeedbackReview review = feedback.getReview();
					// Review title and text are replaced only when the fetched feedback contains a
					// review.
					if(review!=null) {
						presenter.setReviewTitle( review.getTitle() );
						presenter.setReviewText(review.getText());
					}
				},e-> {

				});


	}

}
