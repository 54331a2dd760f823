/*
 * Groups the view contracts for a device screen. They cover a mode view, a status view for
 * battery, charging, HCHO and PM2.5, and a weather view for city, temperature and humidity. Each
 * view extends BaseCallback2 with ViewCallback, whose single method binds a StatusView.
 */
package cafebabe;

public interface DeviceViewContracts
{
    interface ModeView extends BaseCallback2<ViewCallback>
    {
        void setViewMode(String viewMode);
    }

    interface StatusView extends BaseCallback2<ViewCallback>
    {
        void setBatteryValue(int battery);

        void setCharging(boolean status);

        void setHchoValue(int hcho);

        void setPm25Value(int pm25);
    }

    interface ViewCallback
    {
        void bindStatusView(StatusView statusView);
    }

    interface WeatherView extends BaseCallback2<ViewCallback>
    {
        void setCityName(String cityName);

        void setCityPm25Value(Integer value);

        void setHumidityValue(int humidity);

        void setSupportCityPm25(int support);

        void setTemperatureValue(int temperature);
    }
}
