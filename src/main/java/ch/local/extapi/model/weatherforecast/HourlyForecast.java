/*
 * Holds one hourly forecast point: timestamp and datetime, temperature, precipitation, a pictogram
 * and an aggregated pictogram.
 */
package ch.local.extapi.model.weatherforecast;

import com.google.a.a.c_2;

public class HourlyForecast {

    @c_2(a = "timestamp")
    public long timestamp;

    /**
     * Kept beside the numeric timestamp with no check that the two agree.
     */
    @c_2(a = "datetime")
    public String datetime;

    @c_2(a = "temperature")
    public float temperature;

    @c_2(a = "precipitation")
    public float precipitation;

    @c_2(a = "pictogram")
    public int pictogram;

    /**
     * The key aggrPirctogram is spelled differently from the field name, so renaming the field
     * does not change the key, and the key string must be kept exactly as it is.
     */
    @c_2(a = "aggrPirctogram")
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
        // Prints aggregatedPictogram first, then the remaining fields in an order unlike their
        // declarations.
        return "HourlyForcast{" +
                "aggregatedPictogram=" + aggregatedPictogram +
                ", datetime='" + datetime + '\'' +
                ", timestamp=" + timestamp +
                ", temperature=" + temperature +
                ", precipitation=" + precipitation +
                ", pictogram=" + pictogram +
                '}';
    }
}
