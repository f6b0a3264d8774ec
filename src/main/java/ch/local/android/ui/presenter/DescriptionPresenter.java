/*
 * Turns an HTML description into styled text: SpannableUtils first converts list markup,
 * Html.fromHtml parses the result, and links are then recoloured with linkColor and have their
 * underlines removed.
 */
package ch.local.android.ui.presenter;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;

import ch.local.android.utilities.SpannableUtils;

public class DescriptionPresenter extends Presenter {
    private final String description;
    private int linkColor;

    public DescriptionPresenter(String description, int linkColor) {
        this.description = description;
        this.linkColor = linkColor;
    }

    /**
     * The description is parsed anew on every call; a null description gives null.
     */
    public Spanned getText() {
        return parse(description);
    }

    @SuppressWarnings("deprecation")
    private Spanned parse(String description) {
        if (description == null) {
            return null;
        }
        description = SpannableUtils.convertHtmlList(description);

        Spannable spannable;

        // The two-argument fromHtml exists from API 24; FROM_HTML_MODE_LEGACY keeps the same
        // parsing as the one-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= 24) {
            spannable = (Spannable) Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannable = (Spannable) Html.fromHtml(description);
        }

        return SpannableUtils.stripUnderlines(spannable, linkColor);
    }

    /**
     * Null and empty descriptions both count as having no text.
     */
    public boolean hasText() {
        return !TextUtils.isEmpty(description);
    }
}
