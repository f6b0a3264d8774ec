/*
 * Gson-mapped weather block: a nested forecast plus sunrise, sunset and timespan strings. Errors
 * and validation context are typed as Object, so Gson fills them with generic maps, lists or
 * primitives matching the JSON.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class Weather {

    @SerializedName("errors")
    public Object errors;

    @SerializedName("forecast")
    public Forecast forecast;

    @SerializedName("sunrise")
    public String sunrise;

    @SerializedName("sunset")
    public String sunset;

    @SerializedName("timespan")
    public String timespan;

    @SerializedName("validation_context")
    public Object validationContext;

    public Object getErrors() {
        return errors;
    }

    public Forecast getForecast() {
        return forecast;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getTimespan() {
        return timespan;
    }

    public Object getValidationContext() {
        return validationContext;
    }

    @Override
    public String toString() {
        // Prints only the timespan and the forecast; sunrise, sunset, errors and validation
        // context are left out.
        return "Weather : "
                + "Timespan:" + timespan
                + ", Forecast:[" + forecast
                + "], ";
    }
}
