/*
 * Builds every Retrofit API interface once, behind a lazily created singleton, and hands out the
 * same instances through its getters. Twelve of the APIs come from one Retrofit that combines the
 * host from Config, the full-params OkHttp client from ClientFactory, the custom Gson below and a
 * main-thread callback executor. Tracking, auth, maps and free-table search each get their own
 * Retrofit with a different client or base URL. The auth, maps and free-table search Retrofits
 * also use a plain Gson without the custom adapters. The Gson here is also exposed through
 * getGson.
 */
package ch.local.android.backend;

import ch.local.android.Config;
import ch.local.android.backend.api.AuthApi;
import ch.local.android.backend.api.AutoSuggestionApi;
import ch.local.android.backend.api.BartenderApi;
import ch.local.android.backend.api.CitiesApi;
import ch.local.android.backend.api.ClientApi;
import ch.local.android.backend.api.EditableEntryApi;
import ch.local.android.backend.api.FavoritesApi;
import ch.local.android.backend.api.FilteringApi;
import ch.local.android.backend.api.FourSquareApi;
import ch.local.android.backend.api.FreeTableSearchApi;
import ch.local.android.backend.api.MapsApi;
import ch.local.android.backend.api.RatingsApi;
import ch.local.android.backend.api.ResultListApi;
import ch.local.android.backend.api.SyncApi;
import ch.local.android.backend.api.TrackingApi;
import ch.local.android.backend.api.UserInputApi;
import ch.local.android.backend.response.serializer.UserInputSerializer;
import ch.local.android.garnish.action.Destination;
import ch.local.android.garnish.action.Operation;
import ch.local.android.model.reportissue.UserInput;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
	private static ApiFactory instance;

	/**
	 * The instance is created on the first call, and every later call returns that same object.
	 * All API proxies are therefore built only once per process.
	 */
	public static ApiFactory getInstance() {
		if (instance == null) {
			instance = new ApiFactory();
		}
		return instance;
	}

	/**
	 * Serializes UserInput with UserInputSerializer and maps the Destination and Operation enums
	 * through BartenderEnumTypeAdapter. Only APIs whose converter is built from this field get
	 * that handling.
	 */
	private final Gson gson = new GsonBuilder().registerTypeAdapter(UserInput.class, new UserInputSerializer()).registerTypeAdapter(Destination.class, new BartenderEnumTypeAdapter<>(Destination.class)).registerTypeAdapter(Operation.class, new BartenderEnumTypeAdapter<>(Operation.class)).create();
	private final FavoritesApi favoritesApi;
	private final ResultListApi resultListApi;
	private final FilteringApi filteringApi;
	private final FourSquareApi fourSquareApi;
	private final RatingsApi ratingsApi;
	private final CitiesApi citiesApi;
	private final ClientApi clientApi;
	private final BartenderApi bartenderApi;
	private final AutoSuggestionApi autoSuggestionApi;
	private final EditableEntryApi editableEntryApi;
	private final UserInputApi userInputApi;
	private final SyncApi syncApi;
	private final TrackingApi trackingApi;
	private final AuthApi authApi;
	private final MapsApi mapsApi;
	private final FreeTableSearchApi freeTableSearchApi;

	private ApiFactory() {
		// All APIs built from this Retrofit share the base URL, the custom Gson and the
		// full-params client, which adds the user, location and Authorization header to each
		// request.
		// Answers arrive on the main thread (Retrofit's choice on Android, stated here so it holds
		// wherever the VM is not recognised as Android), where the futures and LiveData expect them.
		final Retrofit retrofit = new Retrofit.Builder().baseUrl(Config.EXTAPI_HOST).client(ClientFactory.getInstance().getExtApiClient()).addConverterFactory(GsonConverterFactory.create(gson)).callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post).build();
		// Each of these twelve proxies shares the Retrofit built above, so their callbacks run on
		// the main looper.
		favoritesApi = retrofit.create(FavoritesApi.class);
		resultListApi = retrofit.create(ResultListApi.class);
		filteringApi = retrofit.create(FilteringApi.class);
		fourSquareApi = retrofit.create(FourSquareApi.class);
		ratingsApi = retrofit.create(RatingsApi.class);
		citiesApi = retrofit.create(CitiesApi.class);
		clientApi = retrofit.create(ClientApi.class);
		bartenderApi = retrofit.create(BartenderApi.class);
		autoSuggestionApi = retrofit.create(AutoSuggestionApi.class);
		editableEntryApi = retrofit.create(EditableEntryApi.class);
		userInputApi = retrofit.create(UserInputApi.class);
		syncApi = retrofit.create(SyncApi.class);
		// Tracking uses the same host and Gson but the anonymous client, so its requests get only
		// the mandatory query params and carry no user, location or Authorization header. No
		// callbackExecutor is set, so Retrofit's platform default applies.
		trackingApi = new Retrofit.Builder().baseUrl(Config.EXTAPI_HOST).client(ClientFactory.getInstance().getExtApiAnonymousClient()).addConverterFactory(GsonConverterFactory.create(gson)).build().create(TrackingApi.class);
		// Auth has its own base URL and client, and its plain GsonConverterFactory does not know
		// the custom type adapters.
		authApi = new Retrofit.Builder().baseUrl(Config.AUTH_BASE_URL).client(ClientFactory.getInstance().getAuthClient()).addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi.class);
		// Maps goes to its own URL through the ad-tech client, which adds no query params or auth
		// header.
		mapsApi = new Retrofit.Builder().baseUrl(Config.MAPS_API_URL).client(ClientFactory.getInstance().getAdTechClient()).addConverterFactory(GsonConverterFactory.create()).build().create(MapsApi.class);
		// Free-table search has a separate base URL but shares the anonymous client, so it gets
		// the mandatory params only.
		freeTableSearchApi = new Retrofit.Builder().baseUrl(Config.FREE_TABLE_SEARCH_URL).client(ClientFactory.getInstance().getExtApiAnonymousClient()).addConverterFactory(GsonConverterFactory.create()).build().create(FreeTableSearchApi.class);
	}

	public FavoritesApi getFavoritesService() {
		return favoritesApi;
	}

	public ResultListApi getResultListService() {
		return resultListApi;
	}

	public FilteringApi getFilteringService() {
		return filteringApi;
	}

	public FourSquareApi getFourSquareService() {
		return fourSquareApi;
	}

	public RatingsApi getRatingsApi() {
		return ratingsApi;
	}

	public CitiesApi getCitiesApi() {
		return citiesApi;
	}

	public AuthApi getAuthApi() {
		return authApi;
	}

	public ClientApi getClientApi() {
		return clientApi;
	}

	public MapsApi getMapsApi() {
		return mapsApi;
	}

	public FreeTableSearchApi getFreeTableSearchApi() {
		return freeTableSearchApi;
	}

	public UserInputApi getUserInputApi() {
		return userInputApi;
	}

	public EditableEntryApi getEditableEntryApi() {
		return editableEntryApi;
	}

	public BartenderApi getBartenderApi() {
		return bartenderApi;
	}

	public AutoSuggestionApi getAutoSuggestionApi() {
		return autoSuggestionApi;
	}

	public SyncApi getSyncApi() {
		return syncApi;
	}

	public TrackingApi getTrackingApi() {
		return trackingApi;
	}

	/**
	 * Returns the configured Gson, so other code can parse or write JSON exactly as the main APIs
	 * do.
	 */
	public Gson getGson() {
		return gson;
	}
}
