package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.List;

/**
 * upgrade list callback
 */
public interface UpgradeListCallback {
    /**
     * get upgrade items
     * @param type type
     * @param upgradeList upgrade list
     */
    void onUpgradeItems(int type, List<DeviceUpgradeItem> upgradeList);
}
