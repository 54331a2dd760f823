/*
 * Callback receiving the selector and two int values when a selection is made.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;

public interface AddressSelectListener {
    void onAddressSelected(SceneAddressSelector sceneAddressSelector, int i, int i2);
}
