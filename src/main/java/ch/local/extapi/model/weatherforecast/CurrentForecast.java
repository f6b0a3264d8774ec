/*
 * Captures current weather values: precipitation, sunshine, relative humidity, a long timestamp
 * and a nested Wind object. The getters return the fields unchanged.
 */
package ch.local.extapi.model.weatherforecast;

import com.google.a.a.c_2;

public class CurrentForecast {

    @c_2(a = "precipitation")
    public float precipitation;

    @c_2(a = "timestamp")
    public long timestamp;

    @c_2(a = "sunshine")
    public int sunshine;

    /**
     * Stays null unless assigned. toString prints it through Wind's own toString or as null.
     */
    @c_2(a = "wind")
    public Wind wind;

    /**
     * A primitive int, so it reads 0 when the value was never supplied.
     */
    @c_2(a = "relative_humidity")
    public int relativeHumidity;

    public float getPrecipitation() {
        return precipitation;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public int getSunshine() {
        return sunshine;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Wind getWind() {
        return wind;
    }

    @Override
    public String toString() {
        return "CurrentForecast{" +
                "precipitation=" + precipitation +
                ", timestamp=" + timestamp +
                ", sunshine=" + sunshine +
                ", wind=" + wind +
                ", relativeHumidity=" + relativeHumidity +
                '}';
    }
}
