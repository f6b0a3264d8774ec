/*
 * Keeps two separate filter streams that survive configuration changes: updateFiltering feeds
 * data, applyFilters feeds appliedFilters, and neither writes to the other.
 */
package ch.local.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.local.android.model.resultlist.filters.Filtering
import ch.local.android.utilities.bundle.ResultListBundle

class MainViewModel : ViewModel() {
  private val inputFiltering = MutableLiveData<Filtering>()

  private val outputFiltering = MutableLiveData<Filtering>()

  /**
   * Sets the LiveData value, so calls must come from the main thread, and a null is passed on to
   * observers unchanged.
   */
  fun updateFiltering(filtering: Filtering?) {
    inputFiltering.value = filtering
  }

  val data: LiveData<Filtering>
    get() = inputFiltering

  val appliedFilters: LiveData<Filtering>
    get() = outputFiltering

  fun applyFilters(filtering: Filtering?) {
    outputFiltering.value = filtering
  }

  var bundle : ResultListBundle? = null
}
