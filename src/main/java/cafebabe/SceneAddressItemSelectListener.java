package cafebabe;

import com.huawei.smarthome.common.entity.entity.address.CityBean;
import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;

/**
 * Handles a click on a province, city or district item.
 */
final class SceneAddressItemSelectListener implements AddressSelectListener {
    final SceneAddressPicker picker;

    SceneAddressItemSelectListener(SceneAddressPicker sceneAddressPicker) {
        this.picker = sceneAddressPicker;
    }

    @Override
    public final void onAddressSelected(SceneAddressSelector sceneAddressSelector, int tabPosition, int itemPosition) {
        // Tab positions follow the three tabs set in SceneAddressDialogSetupCallback: 0 province, 1 city, 2
        // district.
        if (tabPosition == 0) {
            if (itemPosition >= 0 && itemPosition < picker.provinces.size()) {
                if (picker.provinces.get(itemPosition) == null) {
                    return;
                }
                picker.provinceName = picker.provinces.get(itemPosition).getName();
                // The cities are kept so the city tab can list them again when it is reselected.
                picker.cities = picker.provinces.get(itemPosition).getCity();
                sceneAddressSelector.setCities(picker.provinces.get(itemPosition).getCity());
            }
        } else if (tabPosition != 1) {
            // Choosing a district finishes the selection: the dialog closes and the callback
            // receives the three names joined without separators, e.g. "A" + "B" + "C" gives
            // "ABC".
            if (tabPosition == 2 && picker.areas != null) {
                if (picker.areas.get(itemPosition) == null) {
                    return;
                }
                if (itemPosition >= 0 && itemPosition < picker.areas.size()) {
                    picker.districtName = picker.areas.get(itemPosition).getCityName();
                }
                picker.dialog.dismiss();
                if (picker.callback != null) {
                    picker.callback.onAddressSelected(picker.provinceName + picker.cityName + picker.districtName);
                }
            }
        } else {
            // Cleared first so the district list never keeps entries from an earlier city, even
            // when the later checks return early.
            picker.areas.clear();
            if (picker.cities == null) {
                return;
            }
            if (itemPosition >= 0 && itemPosition < picker.cities.size()) {
                if (picker.cities.get(itemPosition) == null) {
                    return;
                }
                if (picker.cities.get(itemPosition).getArea() == null) {
                    return;
                }
                // Each area name string becomes a CityBean.Area with only its name set.
                for (String stringArea : picker.cities.get(itemPosition).getArea()) {
                    CityBean.Area area = new CityBean.Area();
                    area.setName(stringArea);
                    picker.areas.add(area);
                }
                // For an out-of-range index, cityName keeps its previous value and an empty
                // district list is shown.
                picker.cityName = picker.cities.get(itemPosition).getCityName();
            }
            sceneAddressSelector.setCities(picker.areas);
        }
    }
}
