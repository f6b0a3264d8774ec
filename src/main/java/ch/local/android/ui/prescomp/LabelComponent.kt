/*
 * Renders a text label whose look comes from the presenter's style names, and forwards clicks as
 * the presenter's action. prepareView sets the text view to wrap its content width. prepareData
 * then scans the style list in order and applies the text appearance of the first recognized name,
 * then stops. When no name matches, the text view keeps the appearance it already had.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat

import ch.local.android.R
import ch.local.android.databinding.LabelCompBinding
import ch.local.android.ui.component.BaseComponent

import nu.annat.beholder.presenter.ComponentData

class LabelComponent(componentData: ComponentData) : BaseComponent<LabelCompBinding, LabelPresenter>(componentData), View.OnClickListener {

    /**
     * Names matched against presenter.getStyle(). "footnote" and "footnote1" are separate keys with
     * different text appearances.
     */
    companion object {
        private const val TITLE_1_STYLE = "title1"
        private const val TITLE_2_STYLE = "title2"
        private const val SUBHEAD = "subhead"
        private const val FOOTNOTE_1_STYLE = "footnote1"
        private const val CAPTION1_STYLE = "caption1"
        private const val BODY_STYLE = "body"
        private const val FOOTNOTE_STYLE = "footnote"
    }

    override fun prepareView() {
        super.prepareView()

        binding.textView.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // This assigns the edited params back to the text view, so the new width takes
                // effect.
                layoutParams = this
            }
        }
    }

    override fun prepareData() {
        super.prepareData()

        // Example: for ["hero", "body", "title1"], "hero" is skipped, the body appearance is
        // applied, and "title1" is never reached.
        for(style in presenter.getStyle()) {
            if(applyStyle(style)) break
        }
    }

    /**
     * Returns true only when a text appearance was set. An unknown name returns false so that the
     * scan goes on to the next entry.
     */
    private fun applyStyle(style: String): Boolean {
        when(style) {
            SUBHEAD -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Subhead)
                return true
            }
            TITLE_1_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Title1)
                return true
            }
            TITLE_2_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Title2)
                return true
            }
            FOOTNOTE_1_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Footnote1)
                return true
            }
            CAPTION1_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Caption1)
                return true
            }
            BODY_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Body)
                return true
            }
            FOOTNOTE_STYLE -> {
                TextViewCompat.setTextAppearance(binding.textView, R.style.Text_Bartender_Footnote)
                return true
            }
            else -> return false
        }
    }

    override fun onClick(v: View?) {
        act(presenter.action)
    }
}
