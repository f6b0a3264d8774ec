/*
 * Holds one day of forecast: a datetime string, a long timestamp, an integer pictogram and a
 * TemperatureRange.
 */
package ch.local.extapi.model.weatherforecast;

import com.google.a.a.c_2;

public class DailyForecast {

    @c_2(a = "datetime")
    public String datetime;

    @c_2(a = "timestamp")
    public long timestamp;

    @c_2(a = "pictogram")
    public int pictogram;

    /**
     * The key is temperature, but the value is a TemperatureRange object rather than a single
     * number.
     */
    @c_2(a = "temperature")
    public TemperatureRange temperatureRange;

    /**
     * Returns the raw string; nothing here parses it or checks it against timestamp.
     */
    public String getDatetime() {
        return datetime;
    }

    public int getPictogram() {
        return pictogram;
    }

    public TemperatureRange getTemperatureRange() {
        return temperatureRange;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "DailyForcast{" +
                "datetime='" + datetime + '\'' +
                ", timestamp=" + timestamp +
                ", pictogram=" + pictogram +
                ", temperatureRange=" + temperatureRange +
                '}';
    }
}
