/*
 * Holds the horizontal list's adapter for data binding and keeps the list's scroll state across a
 * save and restore. The layout manager is referenced only weakly. When restoreStates runs before a
 * layout manager is attached, the state waits in layoutState. The layoutmanager setter applies it
 * as soon as a manager arrives, then clears it so it is applied only once.
 */
package ch.local.android.ui.prescomp

import android.os.Bundle
import android.os.Parcelable

import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView

import ch.local.android.component.action.AnalyticsAction
import ch.local.android.garnish.component.HorizontalScrollableGroupData
import ch.local.android.ui.presenter.ActionablePresenter

import java.lang.ref.WeakReference

import nu.annat.beholder.BeholderAdapter
import nu.annat.beholder.presenter.ComponentInfo

class HorizontalScrollPresenter:ActionablePresenter<HorizontalScrollableGroupData, AnalyticsAction>() {
    override fun getDataClass(): Class<HorizontalScrollableGroupData> =HorizontalScrollableGroupData::class.java

    @Bindable
    var adapter: BeholderAdapter<ComponentInfo>? =null
        set(value) {
            field =value
            // binding id of the adapter property
            notifyPropertyChanged(18)
        }

    /**
     * Restored state still waiting for a layout manager. It is null when nothing is pending.
     */
    private var layoutState: Parcelable? =null

    var layoutmanager:WeakReference<RecyclerView.LayoutManager>? =null
        get() =field
        set(value) {
            // apply a state restored before the layout manager was attached
            if(layoutState !=null){
                value?.get()?.onRestoreInstanceState(layoutState)
                layoutState =null
            }
            field =value
        }

    /**
     * The state is stored under the key "test". Nothing is written when extras is null, the
     * reference is unset, or the manager has been collected.
     */
    override fun saveStates(extras: Bundle?){
        super.saveStates(extras)

        layoutmanager?.get()?.let { layoutManager ->
            extras?.putParcelable("test", layoutManager.onSaveInstanceState())
        }

    }

    override fun restoreStates(extras: Bundle?) {
        super.restoreStates(extras)

        // This is null when extras is null or holds nothing under the key, and in that case a null
        // state is what gets parked or passed on.
        val saved =extras?.getParcelable<Parcelable>("test")

        // This covers both a reference that was never set and one whose manager has been garbage
        // collected.
        if(layoutmanager?.get() == null){
            layoutState =saved
            return
        }

        layoutState =null
        layoutmanager?.get()?.onRestoreInstanceState(saved)

    }

}
