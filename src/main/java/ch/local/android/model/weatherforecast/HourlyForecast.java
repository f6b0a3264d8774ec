/*
 * Gson model for one hourly forecast step. It holds a datetime string, a numeric timestamp,
 * temperature, precipitation and two pictogram codes, which Gson fills from the annotated JSON
 * keys. Only getters and `toString` read them.
 */
package ch.local.android.model.weatherforecast;

import com.google.gson.annotations.SerializedName;

public class HourlyForecast {
    @SerializedName("datetime")
    public String datetime;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("temperature")
    public float temperature;

    @SerializedName("precipitation")
    public float precipitation;

    @SerializedName("pictogram")
    public int pictogram;

    /**
     * The key string must match the payload letter for letter, since Gson binds by exact name.
     * Changing its spelling leaves `aggregatedPictogram` at 0.
     */
    @SerializedName("aggrPirctogram")
    public int aggregatedPictogram;

    public int getAggregatedPictogram() {
        return aggregatedPictogram;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getPictogram() {
        return pictogram;
    }

    public float getPrecipitation() {
        return precipitation;
    }

    public float getTemperature() {
        return temperature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "HourlyForcast{" + "aggregatedPictogram=" + aggregatedPictogram + ", datetime='" + datetime + '\'' + ", timestamp=" + timestamp + ", temperature=" + temperature + ", precipitation=" + precipitation + ", pictogram=" + pictogram + '}';
    }
}
