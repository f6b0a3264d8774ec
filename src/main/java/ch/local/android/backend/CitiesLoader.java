/*
 * Asks the cities API for the city at a device location and reports the result to a callback held
 * only weakly, so a pending request does not keep its caller alive. The returned Call lets the
 * caller cancel the request.
 */
package ch.local.android.backend;

import android.location.Location;

import ch.local.android.model.City;
import ch.local.android.utilities.Utilities;

import java.lang.ref.WeakReference;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CitiesLoader {

	public static Call<City> call(Location location, CitiesCallback callback) {
		WeakReference<CitiesCallback> callbackWeakReference = new WeakReference<>(callback);
		// Locale.ROOT keeps a dot as the decimal sign whatever the device locale. For example,
		// latitude 47.3769 and longitude 8.5417 become "47.376900,8.541700".
		Call<City> citiesApi = ApiFactory.getInstance().getCitiesApi().get(Utilities.getLanguage(), String.format(Locale.ROOT, "%f,%f", location.getLatitude(), location.getLongitude()));
		citiesApi.enqueue(new Callback<City>() {
			@Override
			public void onResponse(Call<City> call, Response<City> response) {
				CitiesCallback citiesCallback = callbackWeakReference.get();
				if (citiesCallback != null) {
					// On a non-2xx answer the body is null, so the callback receives null just as
					// it does on failure.
					citiesCallback.onResult(response.body());
				}
			}

			@Override
			public void onFailure(Call<City> call, Throwable t) {
				CitiesCallback citiesCallback = callbackWeakReference.get();
				// A cancelled call stays silent; any other failure is reported as a null city.
				if (citiesCallback != null && !call.isCanceled()) {
					citiesCallback.onResult(null);
				}
			}
		});
		return citiesApi;
	}

	public interface CitiesCallback {
		void onResult(City city);
	}
}
