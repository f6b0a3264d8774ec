/*
 * Groups the current conditions with the hourly and daily forecast lists.
 */
package ch.local.extapi.model.weatherforecast;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class ForecastData {

    @c_2(a = "current")
    public CurrentForecast current;

    /**
     * Both lists start as empty ArrayLists, so getHourly and getDaily return a non-null list
     * unless the field is later set to null. current has no initializer and starts as null.
     */
    @c_2(a = "hourly")
    public List<HourlyForecast> hourly = new ArrayList<>();

    @c_2(a = "daily")
    public List<DailyForecast> daily = new ArrayList<>();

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
        return "ForecastData{" +
                "current=" + current +
                ", hourly=" + hourly +
                ", daily=" + daily +
                '}';
    }
}
