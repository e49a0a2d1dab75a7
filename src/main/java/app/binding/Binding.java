/*
 * Declares get and set access to a WeatherData value and a text label.
 */
package app.binding;

import weather.model.WeatherData;

public interface Binding {
    WeatherData getWeatherData();

    void setWeatherData(WeatherData weatherData);

    void setLabel(String label);

    String getLabel();
}
