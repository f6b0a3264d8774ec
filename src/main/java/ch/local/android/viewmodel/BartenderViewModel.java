/*
 * Passes a request and its force flag straight to MainRepository.getBartender and returns that
 * LiveData unchanged. init must run first, because getResponse dereferences the repository field,
 * which is null until then.
 */
package ch.local.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.repository.BartenderRequest;
import ch.local.android.repository.MainRepository;
import ch.local.android.repository.RepoResponse;

/** A server-driven ("bartender") page, fetched and cached through the repository. */
public class BartenderViewModel extends ViewModel {
    private MainRepository repository;

    public void init(MainRepository repository) {
        this.repository = repository;
    }

    public LiveData<RepoResponse<Bartender>> getResponse(BartenderRequest request, boolean force) {
        return repository.getBartender(request, force);
    }
}
