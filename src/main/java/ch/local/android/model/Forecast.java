/*
 * Gson-mapped forecast holding a pictogram number, its string postfix and a Celsius temperature,
 * read through plain getters; toString joins all three.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class Forecast {

    @SerializedName("pictogram")
    public int pictogram;

    @SerializedName("pictogram_postfix")
    public String pictogramPostfix;

    /**
     * A missing key leaves this at 0.
     */
    @SerializedName("temperature_c")
    public float temperatureCelsius;

    public int getPictogram() {
        return pictogram;
    }

    public String getPictogramPostfix() {
        return pictogramPostfix;
    }

    public float getTemperatureCelsius() {
        return temperatureCelsius;
    }

    @Override
    public String toString() {
        return "Temperature:"+temperatureCelsius + ", pictogram:" + pictogram +", pictogram postfix:"+pictogramPostfix;
    }
}
