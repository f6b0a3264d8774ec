/*
 * Row for a MOF ad: a click first fires an optional click-tracking request and then opens either
 * the entry's detail view or the ad's destination URL. The ad image is the icon view, and update
 * only hands the presenter to the binding.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenDetailEntryAction;
import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.backend.ClientFactory;
import ch.local.android.databinding.ResultListRowMofBinding;
import ch.local.android.ui.presenter.ResultListMofPresenter;
import ch.local.android.utilities.LocalTracker;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import nu.annat.beholder.presenter.ComponentData;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * View holder for MOF.
 */
public class MofViewHolder extends ResultListItemViewHolder<ResultListRowMofBinding, ResultListMofPresenter> {

    public MofViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    public View getIconView() {
        return binding.adImage;
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
    }

    public void onClick(View v) {
        // Tracking only runs when the presenter provides a click track URL; it is sent as an empty
        // POST through the ad tech client and queued asynchronously via the Firebase performance
        // wrapper, so the click does not wait for it.
        if (presenter.getClickTrackUrl() != null) {
            // Fire-and-forget click tracking request; the result is ignored
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{});
            Request request = new Request.Builder()
                    .post(body)
                    .url(presenter.getClickTrackUrl()).build();
            FirebasePerfOkHttpClient.enqueue(ClientFactory.getInstance().getAdTechClient().newCall(request),
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Closing the response releases its connection; the body is never
                            // read.
                            response.close();
                        }
                    });
        }
        // An entry id takes precedence: the click is tracked by entry id and the detail opens;
        // otherwise it is tracked by destination URL, which is shown in the internal web view.
        if (presenter.hasEntryId()) {
            LocalTracker.resultListMofClicked(presenter.getEntryId());
            openDetailEntry(presenter.getEntryId());
        } else {
            LocalTracker.resultListMofClicked(presenter.getDestinationUrl());
            act(new OpenWebAction(presenter.getDestinationUrl(), OpenWebAction.ViewType.internal));
        }
    }

    /**
     * Uses the two-argument detail action, so no free table search info is passed, unlike the
     * inline MBA and mobile premium rows.
     */
    private void openDetailEntry(String entryId) {
        act(new OpenDetailEntryAction(entryId, getAdapterPosition()));
    }
}
