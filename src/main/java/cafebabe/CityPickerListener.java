/*
 * Receives the outcome of a city picker: either a chosen City or a cancel.
 */
package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

public interface CityPickerListener {
    void onCancel();

    void onCitySelected(City city);
}
