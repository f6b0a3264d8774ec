package ch.local.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.repository.BartenderRequest;
import ch.local.android.repository.MainRepository;
import ch.local.android.repository.RepoResponse;

/**
 * The home page's server-driven content: a bartender page fetched through the repository. (Java,
 * unlike MainViewModel, because the Kotlin Bartender model is module-internal.)
 */
public class HomeViewModel extends ViewModel {
    private MainRepository repository;

    /** Where the home screen's header animation stood, kept across view re-creation. */
    public float coordinatorProgress;

    public void init(MainRepository repository) {
        this.repository = repository;
    }

    /** The page at "prefix/path" (the home page: "/home"), cached under its path. */
    public LiveData<RepoResponse<Bartender>> getResponse(String prefix, String path, Map<String, String> params, boolean force) {
        return repository.getBartender(new BartenderRequest(prefix + "/" + path, params, path), force);
    }
}
