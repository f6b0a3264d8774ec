/*
 * Bindable presenter exposing the total result count for the filter screen.
 */
package ch.local.android.ui.filters

import androidx.databinding.Bindable

import ch.local.android.ui.presenter.Presenter

data class FiltersPresenter(@get:Bindable
                            val totalResults: Int) : Presenter()
