/*
 * A search screen whose presenter lives in a fragment-scoped view model, so the text outlives a
 * rebuilt view. Text changes and the keyboard's search key come in through the binding and its
 * edit field; voice input and clearing come in through the SearchHandler methods. Every path that
 * changes the text goes through the presenter's setText. Searches, and the handling of tapped
 * suggestions, are left to the view model together with this fragment's action handler.
 */
package ch.local.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.component.action.ModifyTextAction;
import ch.local.android.databinding.SearchFragmentBinding;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;

/**
 * The search screen opened from the home screen's search box (layout search_fragment): each change
 * of the text asks SearchViewModel for suggestions; a tapped suggestion runs its action through
 * MainActionHandler, a "modify_text" one replaces the text, and the keyboard's search key searches.
 */
public class SearchFragment extends Fragment implements SearchHandler {
    /**
     * Request code for the speech recognizer, checked in onActivityResult so that results of other
     * requests are ignored.
     */
    private static final int VOICE_SEARCH = 1;
    private SearchFragmentBinding binding;
    private SearchViewModel viewModel;
    private MainActionHandler actionHandler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchFragmentBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) returns the same SearchViewModel for as long as this fragment
        // lives, so the presenter and its text survive a configuration change.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        SearchPresenter presenter = viewModel.getPresenter();
        // A new handler is built each time the view is created; it is what the view model receives
        // with every search.
        actionHandler = new MainActionHandler(getActivity(), new ExtApiBuilder(), null);
        actionHandler.register(ModifyTextAction.class, action -> {
            // The move-to-end flag is set before the text so that it is already in place when the
            // new text arrives.
            presenter.setMoveToEnd(true);
            presenter.setText(action.getText());
        });
        binding.componentView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.setPresenter(presenter);
        binding.setHandler(this);
        // Observing with the view's lifecycle owner drops this observer when the view is
        // destroyed, so observers don't pile up across view recreations; each emitted text starts
        // a search.
        presenter.getLiveText().observe(getViewLifecycleOwner(), text -> viewModel.search(actionHandler, text));
        // Runs a search at once with the current text.
        viewModel.search(actionHandler, presenter.getText());
        binding.searchField.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false leaves other IME actions, and a search key pressed on empty text, to
            // the field's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || presenter.getEmpty()) return false;
            // The typed text becomes both the query q and the title of the result screen.
            MainCoordinator.get(getActivity()).openRawSearch(new ExtApiBuilder().setQ(presenter.getText()),
                    AdditionalSearchData.create().setTitle(presenter.getText()), false);
            return true;
        });
        return binding.getRoot();
    }

    @Override
    public void clearSearch(View view) {
        // Clearing goes through the same setText as any other text change.
        viewModel.getPresenter().setText("");
    }

    @Override
    public void voiceSearch(View view) {
        try {
            // Throws ActivityNotFoundException when no installed app handles speech recognition;
            // that case is only logged, so the button does nothing.
            startActivityForResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            Log.w("SearchFragment", "no speech recognizer", e);
        }
    }

    /** The first text the speech recognizer heard becomes the search text. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the recognizer returns nothing, for example after a cancel; the null
        // check makes it safe to read before the request code is tested.
        List<String> heard = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Only this fragment's own voice request, ended with RESULT_OK and at least one heard
        // phrase, changes the text.
        if (requestCode == VOICE_SEARCH && resultCode == Activity.RESULT_OK && heard != null && !heard.isEmpty()) {
            viewModel.getPresenter().setMoveToEnd(true);
            viewModel.getPresenter().setText(heard.get(0));
        }
    }
}
