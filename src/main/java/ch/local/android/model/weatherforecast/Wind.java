package ch.local.android.model.weatherforecast;

/**
 * Gson target for the "wind" block of a forecast.
 */
public class Wind {
}
