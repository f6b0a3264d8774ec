/*
 * Retrofit interface whose single GET call fetches the analytics settings and deserializes them
 * into AnalyticsSettings.
 */
package ch.local.android.backend.api;

import androidx.annotation.Keep;

import ch.local.android.garnish.model.analytics.AnalyticsSettings;

import retrofit2.Call;
import retrofit2.http.GET;

@Keep
public interface SettingsApi {

    @GET("/v1/settings/analytics")
    Call<AnalyticsSettings> getAnalytics();
}
