/*
 * Shows one menu row made of a title card and a FloatingActionButton inflated from a layout, with
 * showing and hiding animations that the parent menu triggers. hide puts the row into its
 * collapsed state, with both parts transparent and the button at half scale. showAnimated and
 * hideAnimated animate between that state and full opacity and scale. Clicks on the button are
 * forwarded to the optional OnFabListItemClickListener.
 */
package ch.local.android.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.local.android.R;
import ch.local.android.utilities.Utilities;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FABMenuListItemView extends LinearLayout {

	private FloatingActionButton fabButton;
	private View titleCard;
	private TextView tvTitle;
	private OnFabListItemClickListener listener;

	public interface OnFabListItemClickListener {
		void onFabListItemClicked();
	}

	public FABMenuListItemView(Context context) {
		super(context);
		init();
	}

	public FABMenuListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FABMenuListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public FABMenuListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public FloatingActionButton getFabButton() {
		return fabButton;
	}

	/**
	 * Replacing the listener drops the previous one; null turns click forwarding off.
	 */
	public void setListener(OnFabListItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Each ObjectAnimator is given only an end value, so it animates from the current property
	 * value. The fades take half the platform short animation time, and the scale uses an
	 * overshoot of tension 1, letting the button grow briefly past full size. The delay holds back
	 * the whole set so that a parent can stagger rows.
	 */
	public void showAnimated(int delay) {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator alphaTitle = ObjectAnimator
				.ofFloat(titleCard, "alpha", 1.f);
		alphaTitle.setInterpolator(new AccelerateInterpolator());
		alphaTitle.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)/2);

		ObjectAnimator alphaFab = ObjectAnimator
				.ofFloat(fabButton, "alpha", 1.f);
		alphaFab.setInterpolator(new AccelerateInterpolator());
		alphaFab.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)/2);

		ObjectAnimator scaleX = ObjectAnimator
				.ofFloat(fabButton, "scaleX", 1.f);
		scaleX.setInterpolator(new OvershootInterpolator(1));
		scaleX.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

		ObjectAnimator scaleY = ObjectAnimator.ofFloat(fabButton, "scaleY", 1.f);
		scaleY.setInterpolator(new OvershootInterpolator(1));
		scaleY.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

		set.setStartDelay(delay);
		set.playTogether(alphaFab, scaleX, scaleY, alphaTitle);
		set.start();
	}

	public void hideAnimated(int delay) {
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator alphaTitle = ObjectAnimator
				.ofFloat(titleCard, "alpha", 0.f);
		alphaTitle.setInterpolator(new AccelerateInterpolator());
		alphaTitle.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)/2);

		ObjectAnimator alphaFab = ObjectAnimator
				.ofFloat(fabButton, "alpha", 0.f);
		alphaFab.setInterpolator(new AccelerateInterpolator());
		alphaFab.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime)/2);

		// These end values match hide(), so a row hidden with animation ends in the same state as
		// one hidden directly.
		ObjectAnimator scaleX = ObjectAnimator
				.ofFloat(fabButton, "scaleX", .5f);
		scaleX.setInterpolator(new AccelerateInterpolator());
		scaleX.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

		ObjectAnimator scaleY = ObjectAnimator
				.ofFloat(fabButton, "scaleY", .5f);
		scaleY.setInterpolator(new AccelerateInterpolator());
		scaleY.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

		set.setStartDelay(delay);
		set.playTogether(alphaFab, scaleX, scaleY, alphaTitle);
		set.start();
	}

	private void init() {
		// Inflating with this as root attaches the layout's views as children, so the lookups
		// below must find these ids in that layout.
		inflate(getContext(), R.layout.fab_menu_list_item, this);

		setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		int sixDP = Utilities.dpToPx(8);

		tvTitle = (TextView) findViewById(R.id.tvTitle);
		fabButton = (FloatingActionButton) findViewById(R.id.fab_button);
		fabButton.setOnClickListener((v) -> notifyListener());

		titleCard = findViewById(R.id.title_card);

		setPadding(0, sixDP, 0, sixDP);

		// Children are not clipped, so the button's overshoot past full scale and anything drawn
		// into the padding stay visible.
		setClipChildren(false);
		setClipToPadding(false);
	}

	private void notifyListener() {
		// Without a listener, a click does nothing.
		if (this.listener != null)
			listener.onFabListItemClicked();
	}

	public void hide() {
		titleCard.setAlpha(0);
		fabButton.setAlpha(0);
		fabButton.setScaleX(.5f);
		fabButton.setScaleY(.5f);
	}

	public void setText(String text) {
		tvTitle.setText(text);
	}

	public String getText() {
		return tvTitle.getText().toString();
	}
}
