/*
 * Gson model for one day of a forecast, holding a datetime string, a numeric timestamp, a
 * pictogram code and a temperature range. Only getters and `toString` read the fields.
 */
package ch.local.android.model.weatherforecast;

import com.google.gson.annotations.SerializedName;

public class DailyForecast {
    @SerializedName("datetime")
    public String datetime;

    @SerializedName("timestamp")
    public long timestamp;

    /**
     * The JSON key "temperature" holds a nested object that is mapped to `TemperatureRange`, not a
     * single number.
     */
    @SerializedName("temperature")
    public TemperatureRange temperatureRange;

    @SerializedName("pictogram")
    public int pictogram;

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
        return "DailyForcast{" + "datetime='" + datetime + '\'' + ", timestamp=" + timestamp + ", pictogram=" + pictogram + ", temperatureRange=" + temperatureRange + '}';
    }
}
