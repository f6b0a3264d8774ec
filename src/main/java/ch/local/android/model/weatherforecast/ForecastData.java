/*
 * Gson model for the forecast payload, grouping one current reading with the hourly and daily
 * series. Gson builds it through the no-argument constructor and then fills the fields from the
 * matching JSON keys.
 */
package ch.local.android.model.weatherforecast;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ForecastData {

    @SerializedName("current")
    public CurrentForecast current;

    /**
     * Because Gson runs the field initialisers, the list stays empty rather than null when the
     * "hourly" key is absent.
     */
    @SerializedName("hourly")
    public List<HourlyForecast> hourly = new ArrayList<>();

    @SerializedName("daily")
    public List<DailyForecast> daily = new ArrayList<>();

    public ForecastData() {
    }

    public CurrentForecast getCurrent() {
        return current;
    }

    public List<DailyForecast> getDaily() {
        return daily;
    }

    public List<HourlyForecast> getHourly() {
        return hourly;
    }

    @Override
    public String toString() {
        return "ForecastData{" + "current=" + current + ", hourly=" + hourly + ", daily=" + daily + '}';
    }
}
