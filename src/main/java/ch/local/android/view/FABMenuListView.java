/*
 * Holds a main FloatingActionButton and a container of FABMenuListItemView rows, and toggles the
 * rows open and closed when the button is clicked. hidden tracks the current state; it starts true
 * to match the rows, which insert collapses. showMenu and hideMenu slide the container and stagger
 * each row's animation, then report the change to the FabMenuListListener.
 */
package ch.local.android.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import ch.local.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class FABMenuListView extends LinearLayout {

	private FloatingActionButton fab;
	private LinearLayout content;

	private boolean hidden = true;
	private FabMenuListListener listener;

	public FABMenuListView(Context context) {
		super(context);
		init();
	}

	public FABMenuListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FABMenuListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}


	public FABMenuListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public void setListener(FabMenuListListener listener) {
		this.listener = listener;
	}

	public interface FabMenuListListener {
		void onCloseMenuList();
		void onOpenMenuList();
		void onFabActionClicked();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.fab_menu_list, this);
		setOrientation(VERTICAL);

		content = (LinearLayout) findViewById(R.id.fab_menu_content);
		fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(v -> onFabClicked());
	}

	public FloatingActionButton getFab() {
		return fab;
	}

	private void onFabClicked() {
		if (listener != null)
			listener.onFabActionClicked();

		// With no rows the container is hidden and no open or close callback follows, but the
		// action callback above still fires on each click.
		if (content.getChildCount() > 0) {
			if (hidden)
				showMenu();
			else
				hideMenu();
		} else
			content.setVisibility(View.GONE);
	}

	public void insert(List<View> items) {
		for (int i = 0; i < items.size(); i++) {
			// Every item must be a FABMenuListItemView, or the cast throws ClassCastException.
			// Each one is collapsed before it is appended, so it matches the closed menu.
			FABMenuListItemView itemView = (FABMenuListItemView) items.get(i);
			itemView.hide();
			content.addView(items.get(i));
		}
	}

	public void hideMenu() {
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				content, "translationY", 0,
				content.getHeight() * .5f)
				.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		animator.setInterpolator(new AccelerateInterpolator());
		animator.start();

		// closing order
		int delay = 0;
		for (int i = 0; i < content.getChildCount(); i++) {
			((FABMenuListItemView)content.getChildAt(i)).hideAnimated(delay);
			// Rows close from first child to last, 25 ms apart: with three rows the delays are 0,
			// 25 and 50.
			delay += 25;
		}

		// The state and the callback change at once, not when the animations end.
		hidden = true;
		if (listener != null)
			listener.onCloseMenuList();
	}

	public void showMenu() {
		// The container is made visible first because a click with no rows may have set it to
		// GONE.
		content.setVisibility(View.VISIBLE);
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				content, "translationY",
				content.getHeight() * .5f,
						0)
				.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		animator.setInterpolator(new OvershootInterpolator());
		animator.start();

		int delay = 0;
		// Rows open in reverse order, last child first: with three rows, child 2 starts at 0,
		// child 1 at 25 ms and child 0 at 50 ms.
		for (int i = content.getChildCount() - 1; i >= 0; i--) {
			((FABMenuListItemView)content.getChildAt(i)).showAnimated(delay);
			delay += 25;
		}

		hidden = false;
		if (listener != null)
			listener.onOpenMenuList();
	}

}
