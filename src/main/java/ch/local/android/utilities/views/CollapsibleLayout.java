/*
 * Vertical container that shows its first child cut to a collapsed height and animates it open or
 * shut on a tap, with an optional footer and a more/less TextView placed below it. onMeasure
 * compares the content's height with the collapsed height to decide whether collapsing applies,
 * then sizes the layout from currentContentHeight; onLayout places the views and draw fades a
 * gradient over the cut edge. toggleExpand drives currentContentHeight through setCurrentHeight
 * with an ObjectAnimator, and each step triggers a new measure and layout. Content and button are
 * looked up in onFinishInflate, so the layout expects to be inflated before it measures.
 */
package ch.local.android.utilities.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.local.android.R;
import ch.local.android.utilities.Utilities;

/**
 * Layout. Container has 2 or 3 items:
 * 1) Content
 * 2) Footer (optional)
 * 3) Expand/collapse button.
 */
public class CollapsibleLayout extends LinearLayout {
    private static final String TAG = Utilities.getLogName(CollapsibleLayout.class);

    private static final int GRADIENT_HEIGHT_DP = 20;
    /**
     * Visible content height in pixels when collapsed, padding excluded; init replaces it from the
     * attributes and onMeasure may recompute it from collapsedItems.
     */
    private int collapsedHeight = 400;
    /**
     * Number of content children to show when collapsed; 0 or less keeps collapsedHeight as
     * configured.
     */
    private int collapsedItems;
    /**
     * Height the content currently gets, animated between collapsedHeight and calculatedHeight.
     */
    private int currentContentHeight;
    private boolean collapsed = true;
    private int collapseText;
    private int expandText;
    /**
     * Content height without vertical padding from the last change seen in onMeasure; -1 makes the
     * first measure pass recalculate.
     */
    private int calculatedHeight = -1;
    private boolean mExpandable;
    private View content;
    private ObjectAnimator mAnimator;
    private TextView expandButton;
    private int moreLessButtonId = -1;
    private int footerId = -1;
    private boolean useGradient = true;
    private int gradientHeight;
    private GradientDrawable bottomGradient;
    /**
     * Resource id last written to the button, so setText runs only when the wanted text changes.
     */
    private int lastToggleRes = 0;
    private boolean wholeAreaClickable;


    /**
     * This constructor skips init, so the attribute values, the gradient drawable and its height
     * stay unset.
     */
    public CollapsibleLayout(Context context) {
        super(context);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CollapsibleLayout,
                0,
                0
        );
        try {
            // The default collapsed height is 100 dp converted to pixels for the screen density.
            collapsedHeight = a.getDimensionPixelSize(
                    R.styleable.CollapsibleLayout_collapsedHeight,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics()));
            collapsedItems = a.getInt(R.styleable.CollapsibleLayout_collapsedItems, -1);
            collapseText = a.getResourceId(R.styleable.CollapsibleLayout_collapseText, 0);
            // -1 equals View.NO_ID, for which findViewById returns null, so a missing footer id
            // simply finds no footer.
            footerId = a.getResourceId(R.styleable.CollapsibleLayout_footerId, -1);
            moreLessButtonId = a.getResourceId(R.styleable.CollapsibleLayout_moreLessButtonId, -1);
            expandText = a.getResourceId(R.styleable.CollapsibleLayout_expandText, 0);
            useGradient = a.getBoolean(R.styleable.CollapsibleLayout_useGradient, true);
            wholeAreaClickable = a.getBoolean(R.styleable.CollapsibleLayout_wholeAreaClickable, true);
        } finally {
            a.recycle();
        }
        // A top-to-bottom fade from fully transparent white to opaque white, drawn over the bottom
        // of the cut content.
        bottomGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xffffff, 0xffffffff});

        final Resources r = getResources();
        gradientHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GRADIENT_HEIGHT_DP, r.getDisplayMetrics());
    }

    private void toggleExpand() {
        if (mExpandable) {
            // The state flips first, so the end height chosen below belongs to the new state.
            collapsed = !collapsed;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Cancel the previous animation
                if (mAnimator != null) {
                    mAnimator.cancel();
                }

                // Create a new animation
                final int endHeight = collapsed ? collapsedHeight : calculatedHeight;
                // "currentHeight" resolves to setCurrentHeight by reflection; starting from the
                // current value lets a tap during an animation reverse it from where it stands.
                mAnimator = ObjectAnimator.ofInt(this, "currentHeight", currentContentHeight, endHeight);

                // Start the animation
                mAnimator.start();
            } else {
                requestLayout();
            }
        }
    }

    public void setCurrentHeight(final int currentHeight) {
        currentContentHeight = currentHeight;
        // Every animation frame lands here, and requestLayout makes onMeasure and onLayout apply
        // the new height.
        requestLayout();
    }

    /**
     * Fraction of the way from collapsed to fully open: collapsed 100, full 300, current 200 gives
     * 0.5. If full and collapsed heights are equal, the float division gives NaN instead of
     * throwing.
     */
    private float getPercentOpen() {
        return (float) (currentContentHeight - collapsedHeight) / (float) (calculatedHeight - collapsedHeight);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only the first child counts as content; the footer and button are found by id.
        content = getChildAt(0);
        expandButton = findViewById(moreLessButtonId);
        if (expandButton != null) {
            expandButton.setGravity(Gravity.START | Gravity.BOTTOM);
            // The button takes no clicks of its own here; taps go to whichever listener is set
            // below.
            expandButton.setClickable(false);
        }
        // A ViewGroup without a background skips draw() by default, so this keeps the gradient
        // overlay being painted.
        setWillNotDraw(false);
        if (wholeAreaClickable) {
            setOnClickListener(view -> {
                toggleExpand();
            });
        } else {
            // In this mode only the content and the button toggle, and the layout itself stops
            // taking clicks.
            setOnClickListener(null);
            setClickable(false);
            if (expandButton != null) {
                expandButton.setOnClickListener(view -> {
                    toggleExpand();
                });
            }
            content.setOnClickListener(view -> {
                toggleExpand();
            });
        }
    }

    /**
     * Paints the gradient after the children so it covers the content, and only when the content
     * can collapse and the gradient is on.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mExpandable && useGradient) {
            bottomGradient.mutate();
            // The gradient ends at the visible bottom of the content: current height plus the
            // content's top padding and top margin, minus the gradient height.
            final int start = currentContentHeight + content.getPaddingTop() + getTopMargin(content) - gradientHeight;
            bottomGradient.setBounds(0, start, getWidth(), start + gradientHeight);
            // Fully opaque when collapsed and fading as it opens; at 0.5 open the alpha is 127.
            final int alpha = (int) ((1.0f - getPercentOpen()) * 255.0f);
            bottomGradient.setAlpha(alpha);
            bottomGradient.draw(canvas);
        }
    }

    private int getTopMargin(final View v) {
        return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin;
    }

    /**
     * Measures children normally, then replaces the measured height with the content's current
     * height plus its padding and margins and, when collapsible, the visible footer and the
     * button.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int contentHeight = getPureContentHeight();
        // Collapse state is recomputed only when the content height changes, so plain remeasures
        // keep an animation's current height.
        if (contentHeight != calculatedHeight) {
            collapsedHeight = getCollapsedHeight(); // need to recalculate in case we have complex view.
            calculatedHeight = contentHeight;
            currentContentHeight = calculatedHeight;
            // Only content taller than the collapsed height counts as expandable.
            mExpandable = contentHeight > collapsedHeight;
            if (mExpandable) {
                // The collapsed or expanded choice of the user survives changes in content size.
                currentContentHeight = collapsed ? collapsedHeight : calculatedHeight;
            } else {
                // expandButton is used here and below without a null check, so moreLessButtonId
                // must name a TextView inside this layout.
                expandButton.setVisibility(GONE);
            }
        }
        // The label follows how far open the content is, so during an animation it switches at the
        // halfway point.
        if (getPercentOpen() > 0.5) {
            setToggleText(collapseText);
        } else {
            setToggleText(expandText);
        }

        final int contentWidth = MeasureSpec.makeMeasureSpec((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        // Footer and button get the inner width as an exact spec and the parent's height spec
        // unchanged.
        expandButton.measure(contentWidth, heightMeasureSpec);
        View footer = findViewById(footerId);
        if (footer != null) {
            footer.measure(contentWidth, heightMeasureSpec);
        }

        // Footer and button heights are added only when the content can collapse.
        int totalViewHeight = currentContentHeight + getHeightPaddingFor(content) + getHeightMarginsFor(content);
        if (mExpandable) {
            if (footer != null && footer.getVisibility() == View.VISIBLE) {
                totalViewHeight += getTotalViewHeight(footer);
            }
            totalViewHeight += getTotalViewHeight(expandButton);
        }
        setMeasuredDimension(getMeasuredWidth(), totalViewHeight);
    }

    /**
     * Example: collapsedItems 2 with children 48 and 60 pixels tall gives 108; with fewer children
     * than that, all of them are summed. Otherwise the configured pixel height is returned.
     */
    private int getCollapsedHeight() {
        if (collapsedItems > 0 && content instanceof ViewGroup) {
            ViewGroup contentVG = (ViewGroup) content;
            int itemsToShow = Math.min(collapsedItems, contentVG.getChildCount());
            int collapsedHeight = 0;
            for (int pos = 0; pos < itemsToShow; pos++) {
                collapsedHeight += contentVG.getChildAt(pos).getMeasuredHeight();
            }
            return collapsedHeight;
        }
        return collapsedHeight;
    }

    private int getHeightPaddingFor(View v) {
        return v.getPaddingTop() + v.getPaddingBottom();
    }

    private int getHeightMarginsFor(View v) {
        final MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    /**
     * Padding is removed so the value compares directly with collapsedHeight, which holds no
     * padding.
     */
    private int getPureContentHeight() {
        return content.getMeasuredHeight() - content.getPaddingBottom() - content.getPaddingTop();
    }

    private int getTotalViewHeight(final View v) {
        return addMargins(v, v.getMeasuredHeight());
    }

    /**
     * Adds height of margin top and bottom to view's height
     */
    private int addMargins(final View view, final int height) {
        final MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return height + lp.topMargin + lp.bottomMargin;
    }

    public int getExpandText() {
        return expandText;
    }

    /**
     * The shown text changes at once only while collapsed; otherwise the new id is used the next
     * time onMeasure selects the expand text.
     */
    public void setExpandText(final int expandTextRes) {
        expandText = expandTextRes;
        if (mExpandable && collapsed) {
            setToggleText(expandTextRes);
        }
    }

    public int getCollapseText() {
        return collapseText;
    }

    /**
     * Mirrors setExpandText: the text changes at once only while expanded.
     */
    public void setCollapseText(final int collapseTextRes) {
        collapseText = collapseTextRes;
        if (mExpandable && !collapsed) {
            setToggleText(collapseTextRes);
        }
    }

    private void setToggleText(final int toggleText) {
        if (toggleText != lastToggleRes) {
            expandButton.setText(toggleText);
            lastToggleRes = toggleText;
        }
    }

    /**
     * Places children itself instead of using LinearLayout's stacking: content at the top, button
     * flush with the bottom, footer just above the button.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
        int rawContentHeight = content.getPaddingTop() + content.getPaddingBottom() + lp.topMargin;
        int contentLeft = getPaddingLeft() + lp.leftMargin;
        int contentBottom = b - t;
        if (mExpandable) {
            // The content's bottom is its padding and top margin plus the current height, giving
            // it a shorter frame than its measured height while collapsed.
            content.layout(contentLeft, lp.topMargin, contentLeft + content.getMeasuredWidth(), rawContentHeight + currentContentHeight);
            View footer = findViewById(footerId);
            if (footer != null && footer.getVisibility() == View.VISIBLE) {
                // Both footer edges are taken up from the layout's bottom, with the button's
                // height and margins below the footer.
                footer.layout(contentLeft,  contentBottom - getTotalViewHeight(footer) - getTotalViewHeight(expandButton), contentLeft + footer.getMeasuredWidth(), contentBottom - getTotalViewHeight(expandButton));
            }
            expandButton.layout(contentLeft, contentBottom - getTotalViewHeight(expandButton), contentLeft + expandButton.getMeasuredWidth(), contentBottom);
        } else {
            // Content that can't collapse gets its full measured size, offset only by its own
            // margins.
            content.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + content.getMeasuredWidth(), lp.topMargin + content.getMeasuredHeight());
        }
    }
}
