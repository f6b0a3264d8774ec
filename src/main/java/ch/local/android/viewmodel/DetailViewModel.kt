/*
 * Turns a single Future into LiveData: init registers callbacks through getOnMain. Success emits
 * RepoResponse.success with the source the future reports, and failure emits an error tagged
 * Network with null data. Values are assigned directly, which LiveData allows only on the main
 * thread, and getResponse holds no value until the future settles.
 */
package ch.local.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.local.android.backend.ExtApiLoader
import ch.local.android.backend.future.Future
import ch.local.android.repository.RepoResponse
import ch.local.android.ui.presenter.DetailEntryPresenter

/** The entry shown on the detail screen, delivered from the query the screen started. */
class DetailViewModel : ViewModel() {
    private val response = MutableLiveData<RepoResponse<DetailEntryPresenter>>()

    fun init(future: Future<DetailEntryPresenter>) {
        future.getOnMain(
            { entry, source -> response.value = RepoResponse.success(source, entry) },
            { response.value = RepoResponse.error(ExtApiLoader.Source.Network, null) }
        )
    }

    fun getResponse(): LiveData<RepoResponse<DetailEntryPresenter>> = response
}
