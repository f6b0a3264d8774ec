/*
 * Runs analytics for each action before passing it on to the base ActionHandler. A LocalAction's
 * analytics event is executed if it has one, and an AnalyticsAction's analytics are handed to
 * LocalBarTracker. An action of both kinds gets both.
 */
package ch.local.android;

import ch.local.android.adapter.resultlist.action.LocalAction;
import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.backend.ClientFactory;
import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.utilities.LocalBarTracker;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import nu.annat.beholder.action.ActionHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AnalyticsActionHandler<T> extends ActionHandler<T> {
    @Override
    public void handle(T action) {

        if (action instanceof LocalAction) {
            AnalyticsEvent analyticsEvent = ((LocalAction) action).getAnalytics();
            if (analyticsEvent != null) {
                analyticsEvent.execute();
            }
        }

        if (action instanceof AnalyticsAction) {
            LocalBarTracker.prepareAnalytics(((AnalyticsAction) action).getAnalytics());
        }

        // Analytics run first, and the base handling follows for every action whatever its type.
        super.handle(action);
    }


    private RequestBody createEmptyRequestBody() {
        // A zero-length body with no media type, used because OkHttp's post() needs a body.
        return RequestBody.create(null, new byte[0]);
    }

    /**
     * Posts to the URL asynchronously and ignores failures. The response is closed so its
     * connection is released. A null URL does nothing.
     */
    private void pokeUrl(String url) {
        if (url == null)
            return;

        // We'll just make a fire and forget client call here
        FirebasePerfOkHttpClient.enqueue(ClientFactory.getInstance().getExtApiClient().newCall(
                new Request.Builder().url(url).post(createEmptyRequestBody()).build()
        ), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }
}
