/*
 * Maps a float filter range onto an integer SeekBar and writes the user's position back into the
 * presenter. The bar runs from 0 to (max - min) * stepFactor, and each change converts back to a
 * value and refreshes the current-value label.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.widget.SeekBar
import ch.local.android.databinding.ResultListFilterRangeItemCompBinding
import ch.local.android.ui.component.BaseComponent
import ch.local.android.utilities.Log
import nu.annat.beholder.presenter.ComponentData

class ResultListFilterRangeItemComponent(componentData: ComponentData) :
    BaseComponent<ResultListFilterRangeItemCompBinding, ResultListFilterRangeItemPresenter>(
        componentData
    ) {

    override fun prepareData() {
        super.prepareData()

        // The listener is removed first so that setting max and progress from the presenter does
        // not trigger onProgressChanged and rewrite the value.
        binding.seekbar.setOnSeekBarChangeListener(null)
        binding.seekbar.max = seekBarMax()
        binding.seekbar.progress = progressFromValue(presenter.value)
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                presenter.value = rangeValueFromProgress(progress)
                binding.tvCurrentValue.text = presenter.valueLabel
                Log.d(
                    "seekbar",
                    "onProgressChanged. Progress: $progress, RangeValue: ${presenter.value}"
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.d("seekbar", "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d("seekbar", "onStopTrackingTouch")
            }
        })
    }

    private fun seekBarMax(): Int = ((presenter.max - presenter.min) * presenter.stepFactor).toInt()

    /**
     * Truncates: with min 10, stepFactor 2 and value 13.7, progress is (int)(2 * 3.7) = 7.
     */
    private fun progressFromValue(value: Float): Int {
        return (presenter.stepFactor * (value - presenter.min)).toInt()
    }

    /**
     * Inverse of progressFromValue: progress 8 gives 8 / 2 + 10 = 14.
     */
    private fun rangeValueFromProgress(progress: Int): Float =
        progress / presenter.stepFactor + presenter.min


    override fun getBackgroundView(): View? = null
}
