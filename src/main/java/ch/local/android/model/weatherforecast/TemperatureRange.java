package ch.local.android.model.weatherforecast;

/**
 * Gson target for the "temperature" range object of a daily forecast.
 */
public class TemperatureRange {
}
