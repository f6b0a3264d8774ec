/*
 * Holds the label, action object and text styling (bold or normal, all caps, underline) for a
 * simple button presenter; the action is kept as an untyped Object and handed back unchanged.
 */
package ch.local.android.reportissue.items;

import android.graphics.Typeface;

import nu.annat.beholder.presenter.ComponentPresenter;

public class RISimpleButtonData extends ComponentPresenter {
    /**
     * Both typefaces are built once per class and shared by every instance, so textStyle only ever
     * points at one of them.
     */
    private static final Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
    private static final Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);

    private String text;
    private Object action;
    /**
     * Starts as normal until a style setter runs.
     */
    private Typeface textStyle = normalTypeface;
    private boolean textAllCaps = false;
    private boolean underlined = false;

    public RISimpleButtonData(String text, Object action) {
        this.text = text;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isTextAllCaps() {
        return textAllCaps;
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
    }

    public void setTextStyleBold(boolean style) {
        // Inverts the flag, so true selects the bold typeface and false the normal one.
        setTextStyleNormal(!style);
    }

    public void setTextStyleNormal(boolean style) {
        if (style) {
            textStyle = normalTypeface;
        } else {
            textStyle = boldTypeface;
        }
    }

    public Typeface getTextStyle() {
        return textStyle;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    public Object getAction() {
        return action;
    }

    public void setAction(Object action) {
        this.action = action;
    }
}
