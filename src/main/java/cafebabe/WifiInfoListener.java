/*
 * Callback interface that receives a WifiInfoEntityModel through onWifiInfo.
 */
package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

public interface WifiInfoListener {
    void onWifiInfo(WifiInfoEntityModel infoEntityModel);
}
