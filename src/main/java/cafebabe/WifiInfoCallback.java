package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;

/**
 * Gets the Wi-Fi settings read from the router.
 */
public interface WifiInfoCallback {
    void getWifiInfo(WifiInfoEntityModel model);
}
