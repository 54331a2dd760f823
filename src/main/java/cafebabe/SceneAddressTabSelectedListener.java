package cafebabe;

import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;

/**
 * Shows the province or city list when its tab is selected.
 */
final class SceneAddressTabSelectedListener implements SceneAddressSelector.OnTabSelectedListener {
    final SceneAddressPicker picker;

    SceneAddressTabSelectedListener(SceneAddressPicker sceneAddressPicker) {
        this.picker = sceneAddressPicker;
    }

    @Override
    public final void onTabSelected(SceneAddressSelector sceneAddressSelector, SceneAddressSelector.Tab tab) {
        // A null tab is ignored and the list stays as it is.
        if (tab == null) {
            return;
        }
        int index = tab.getIndex();
        // Index 0 lists provinces and 1 lists the cities of the last chosen province. Any other
        // index leaves the list unchanged.
        if (index == 0) {
            sceneAddressSelector.setCities(picker.provinces);
        } else if (index == 1) {
            sceneAddressSelector.setCities(picker.cities);
        }
    }
}
