/*
 * Reads the router's WPS configuration and decides the next step of a WPS session. If any listed
 * entry has WPS enabled, it sends the WPS start request with the controller's onDeviceCallback.
 * Otherwise it posts message 6 when all three bands report beacon type None, and message 5 when
 * any band does not. A failed reply posts message 8.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanWpsStartBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWpsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class WpsConfigCallback implements EntityResponseCallback {
    final WlanWpsManageController manageController;

    WpsConfigCallback(WlanWpsManageController wlanWpsManageController) {
        manageController = wlanWpsManageController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            WlanWpsManageController wlanWpsManageController2 = manageController;
            // A wrong model type is only logged, and no message is posted.
            if (!(baseEntityModel instanceof WlanWpsResponseEntityModel)) {
                LogUtil.println(5, "WlanWpsManageController",
                        LogUtil.format(new Object[]{"startGetWlanWps() instanceof error"}));
                return;
            }
            WlanWpsResponseEntityModel wlanWpsResponseEntityModel = (WlanWpsResponseEntityModel) baseEntityModel;
            // The first enabled entry decides. The return ends the callback even when
            // onDeviceCallback is null, and in that case no request or message follows.
            if (wlanWpsResponseEntityModel.getWlanWpsList() != null) {
                for (WlanWpsResponseEntityModel.InnerWlanWpsModel next : wlanWpsResponseEntityModel.getWlanWpsList()) {
                    if (next != null && next.isWpsEnable()) {
                        Entity entity = wlanWpsManageController2.mEntity;
                        ResponseCallback3 responseCallback = wlanWpsManageController2.onDeviceCallback;
                        if (responseCallback != null) {
                            entity.currentBuilder = new WlanWpsStartBuilder();
                            Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
                        }
                        return;
                    }
                }
            }
            // A null WPS list is treated like a list with WPS off on every entry.
            if ("None".equals(wlanWpsManageController2.wifi24gBeaconType)
                    && "None".equals(wlanWpsManageController2.wifi5gBeaconType)
                    && "None".equals(wlanWpsManageController2.wifi5g2BeaconType)) {
                wlanWpsManageController2.handler.sendEmptyMessage(6);
                return;
            }
            wlanWpsManageController2.handler.sendEmptyMessage(5);
            return;
        }
        LogUtil.println(4, "WlanWpsManageController",
                LogUtil.format(new Object[]{"Wps configuration obtain failed"}));
        manageController.handler.sendEmptyMessage(8);
    }
}
