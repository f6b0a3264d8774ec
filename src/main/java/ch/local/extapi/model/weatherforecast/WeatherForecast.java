/*
 * Top-level weather response. It carries metadata (source, execution time, import datetime, time
 * zone) plus sunrise and sunset strings, and the ForecastData tree with current, hourly and daily
 * values. Data flows from here down through getData into CurrentForecast, HourlyForecast and
 * DailyForecast.
 */
package ch.local.extapi.model.weatherforecast;

import com.google.a.a.c_2;

public class WeatherForecast {

    @c_2(a = "source")
    public String source;

    /**
     * Held as a double. Nothing here converts it to another unit.
     */
    @c_2(a = "exec_time")
    public double execTime;

    @c_2(a = "datastore_import_datetime")
    public String importDateTime;

    @c_2(a = "sunrise")
    public String sunrise;

    @c_2(a = "sunset")
    public String sunset;

    @c_2(a = "data")
    public ForecastData data;

    /**
     * The key is timezone_utc, but the field stores it as timeZoneName.
     */
    @c_2(a = "timezone_utc")
    public String timeZoneName;

    public ForecastData getData() {
        return data;
    }

    public double getExecTime() {
        return execTime;
    }

    public String getImportDateTime() {
        return importDateTime;
    }

    public String getSource() {
        return source;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    @Override
    public String toString() {
        // Prints data first, so the nested forecast output comes before the metadata fields.
        return "WeatherForecast{" +
                "data=" + data +
                ", source='" + source + '\'' +
                ", execTime=" + execTime +
                ", importDateTime='" + importDateTime + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", timeZoneName='" + timeZoneName + '\'' +
                '}';
    }
}
