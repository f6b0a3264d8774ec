/*
 * Bundles the weather for a time span: sunrise and sunset as strings, a nested Forecast, and two
 * untyped Object fields for validation context and errors.
 */
package ch.local.extapi.model;

import com.google.a.a.c_2;

public class Weather {
    @c_2(a = "timespan")
    public String timespan;
    @c_2(a = "sunrise")
    public String sunrise;
    @c_2(a = "sunset")
    public String sunset;
    @c_2(a = "forecast")
    public Forecast forecast;
    /**
     * Declared as Object, so callers must cast whatever is stored here before using it as a
     * specific type.
     */
    @c_2(a = "validation_context")
    public Object validationContext;
    @c_2(a = "errors")
    public Object errors;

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
        // Prints only timespan and the forecast; sunrise, sunset, validation context and errors
        // are left out of the text.
        final StringBuilder sb = new StringBuilder("Weather : ");
        sb.append("Timespan:").append(timespan).append(", ");
        sb.append("Forecast:[").append(forecast).append("], ");
        return sb.toString();
    }
}
