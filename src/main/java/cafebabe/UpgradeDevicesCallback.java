package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

/**
 * Gets the devices that can be upgraded, with the result code of the query.
 */
public interface UpgradeDevicesCallback extends UpgradeListCallback {
    void onUpgradeItems(int result, List<DeviceUpgradeItem> itemList);
}
