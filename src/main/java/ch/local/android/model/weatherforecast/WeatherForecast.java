/*
 * Gson model for the top-level forecast response. It wraps the `ForecastData` payload along with
 * source, import time, execution time, sunrise, sunset and time-zone strings. Gson fills every
 * field from its annotated key.
 */
package ch.local.android.model.weatherforecast;

import com.google.gson.annotations.SerializedName;

public class WeatherForecast {
    @SerializedName("data")
    public ForecastData data;

    @SerializedName("source")
    public String source;

    /**
     * The import datetime stays the raw JSON string; nothing here parses it.
     */
    @SerializedName("datastore_import_datetime")
    public String importDateTime;

    @SerializedName("exec_time")
    public double execTime;

    @SerializedName("sunrise")
    public String sunrise;

    @SerializedName("sunset")
    public String sunset;

    /**
     * The JSON key "timezone_utc" is mapped to `timeZoneName`.
     */
    @SerializedName("timezone_utc")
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
        return "WeatherForecast{" + "data=" + data + ", source='" + source + '\'' + ", execTime=" + execTime + ", importDateTime='" + importDateTime + '\'' + ", sunrise='" + sunrise + '\'' + ", sunset='" + sunset + '\'' + ", timeZoneName='" + timeZoneName + '\'' + '}';
    }
}
