/*
 * Base presenter for clickable garnish components: it holds an optional action, derives
 * clickability from whether one is set, and supplies the theme's selectable background as click
 * feedback.
 */
package ch.local.android.ui.presenter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import ch.local.android.R;
import ch.local.android.component.action.PresenterAction;

public abstract class ActionablePresenter<DATA extends Object, ACTION extends PresenterAction> extends GarnishPresenter<DATA> {

    private Drawable selectableBackground = null;
    private Drawable selectableBackgroundBorderLess = null;
    private ACTION action;

    /**
     * Both theme attributes are read in one TypedArray, so indexes 0 and 1 follow the order of the
     * attribute array; recycle runs in finally so the array is released even if reading a drawable
     * throws.
     */
    private void prepareDrawables(Context context) {
        TypedArray styledAttributes =
                context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground, R.attr.selectableItemBackgroundBorderless});
        try {
            selectableBackground = styledAttributes.getDrawable(0);
            selectableBackgroundBorderLess = styledAttributes.getDrawable(1);
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Each call attaches this presenter to the action again, so the action always refers back to
     * the presenter that handed it out.
     */
    public ACTION getAction() {
        if(action!=null){
            action.setPresenter(this);
        }
        return action;
    }

     public void setAction(ACTION action) {
        this.action = action;
        notifyPropertyChanged(4);
    }


    /**
     * True exactly when an action is set; a null action makes the component non-clickable.
     */
    @Bindable public boolean isClickable() {
        return action != null;
    }

    /**
     * The drawables are reloaded from the given context on every call with useEffect; mutate gives
     * the returned drawable its own state, so changing it does not affect other users of the same
     * theme drawable. Without useEffect the result is null.
     */
    public Drawable getClickEffect(Context context, boolean useEffect, boolean isBorderless) {
        if (useEffect) {
            prepareDrawables(context);
            return (isBorderless ? selectableBackgroundBorderLess : selectableBackground).mutate();
        } else {
            return null;
        }
    }
}
