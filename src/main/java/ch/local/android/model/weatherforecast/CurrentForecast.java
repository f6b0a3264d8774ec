/*
 * Gson model for the current-conditions object of a weather forecast response. Gson fills each
 * public field from the JSON key in its SerializedName annotation, and `wind` is read as a nested
 * `Wind` object. The getters only return the fields, and `toString` prints all five values.
 */
package ch.local.android.model.weatherforecast;

import com.google.gson.annotations.SerializedName;

public class CurrentForecast {

    @SerializedName("precipitation")
    public float precipitation;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("sunshine")
    public int sunshine;

    @SerializedName("wind")
    public Wind wind;

    @SerializedName("relative_humidity")
    public int relativeHumidity;

    /**
     * The explicit no-argument constructor is there for Gson to create the instance before it
     * assigns the fields.
     */
    public CurrentForecast() {
    }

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
        return "CurrentForecast{" + "precipitation=" + precipitation + ", timestamp=" + timestamp + ", sunshine=" + sunshine + ", wind=" + wind + ", relativeHumidity=" + relativeHumidity + '}';
    }
}
