package ch.local.android.utilities

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import ch.local.android.garnish.model.FormattedString
import java.util.regex.Pattern

class SpannableUtils {
    /**
     * Link span drawn without underline. Only web and mailto links get linkColor; others keep the
     * paint's current color.
     */
    private class URLSpanNoUnderline(url: String, private val linkColor: Int) :
        URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            // Pattern.matches needs the whole url to match WEB_URL, not just a part of it.
            val isWebLink = Pattern.matches(Patterns.WEB_URL.toString(), url)
            val isMailAdr = url.contains("mailto:")
            if (isWebLink || isMailAdr) {
                ds.color = linkColor
            }
        }
    }

    companion object {
        /**
         * Color all hyperlinks in TextView and remove underline effect
         *
         * @param text plain text; links are detected with Linkify
         * @param linkColor color int
         */
        @JvmStatic
        fun stripUnderlines(text: String, linkColor: Int): Spannable {
            var s: Spannable = SpannableString(text)
            // Linkify adds URLSpans to s in place.
            Linkify.addLinks(s, Linkify.ALL)
            s = stripUnderlines(s, linkColor)
            return s
        }

        /**
         * Color all hyperlinks in TextView and remove underline effect
         *
         * @param text Spannable of text
         * @param linkColor color int
         */
        @JvmStatic
        fun stripUnderlines(text: Spannable, linkColor: Int): Spannable {
            // Spans are collected before any are replaced, so the loop never sees its own new
            // spans.
            val spans = text.getSpans(0, text.length, URLSpan::class.java)
            for (span in spans) {
                // Start and end are read before removeSpan, because a detached span no longer has
                // a position.
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                val url = span.url
                text.setSpan(URLSpanNoUnderline(url, linkColor), start, end, 0)
            }
            // The same Spannable is changed in place and returned.
            return text
        }

        /**
         * Applies styling to plain text.
         *
         * @param formattedString label text and formatting
         * @return styled string
         */
        @JvmStatic
        fun getSpannable(formattedString: FormattedString?): Spannable {
            // A null input gives an empty builder, so callers never get null.
            if (formattedString == null) {
                return SpannableStringBuilder()
            }
            val spannable = SpannableStringBuilder(formattedString.text)
            // Only the style name "highlighted" has an effect; other names are ignored. The break
            // adds at most one bold span per formatting entry. Example: start 3, length 4 bolds
            // chars 3 to 6. A range outside the text makes setSpan throw.
            formattedString.formatting?.forEach {
                val styles = it.style ?: listOf()
                for (style in styles) {
                    when (style) {
                        "highlighted" -> {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                it.offset,
                                it.offset + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            break
                        }
                    }
                }
            }
            return spannable
        }

        /**
         * Take some html which looks like this:
         *
         * <p>aaaa<ul><li>bbb</li><li>bbb2</li></ul>bbb</p>
         *
         * and replace the list tags, so that it looks like:
         *
         * <p>aaaa<p>&nbsp;&nbsp;&nbsp;•&nbsp;&nbsp;bbb<br/>&nbsp;&nbsp;&nbsp;•&nbsp;&nbsp;bbb2<br/></p>bbb</p>
         */
        @JvmStatic
        fun convertHtmlList(description: String): String {
            // Plain substring replacement: only exact lowercase tags without attributes are
            // converted; everything else passes through unchanged.
            var newDescription = description

            // Parse list open tag
            newDescription = newDescription.replace("<li>", "&nbsp;&nbsp;&nbsp;•&nbsp;&nbsp;")

            // Parse list close tag
            newDescription = newDescription.replace("</li>", "<br/>")

            // Replace opening list tag with a paragraph
            newDescription = newDescription.replace("<ul>", "<p>")

            // Replace closing list tag with a paragraph end
            newDescription = newDescription.replace("</ul>", "</p>")
            return newDescription
        }
    }
}
