package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

/**
 * The interface City pick listener.
 */
@FunctionalInterface
public interface CityPickListener {
    /**
     * 城市选中监听
     *
     * @param city City
     */
    void onCitySelected(City city);
}
