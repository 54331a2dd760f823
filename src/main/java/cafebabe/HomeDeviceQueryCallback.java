/*
 * Receives the home device list queried for one MAC address and converts it to HiLinkDeviceEntity
 * objects. It then passes the list, with the MAC stripped of colons, to
 * AddDeviceManager2.checkDeviceRegisterStatus. A failed query or a failed conversion is logged and
 * goes no further.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;

/**
 * Query home device callback
 *
 */
final class HomeDeviceQueryCallback implements ResultCallback20 {
    /**
     * External incoming class parameter AddDeviceManager2
     */
    final AddDeviceManager2 addDeviceManager;

    /**
     * Query device MAC address
     */
    final String macAddress;

    HomeDeviceQueryCallback(AddDeviceManager2 addDeviceManager, String macAddress) {
        this.addDeviceManager = addDeviceManager;
        this.macAddress = macAddress;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, Object object) {
        if (object == null || errorCode != 0) {
            Logger3.error(AddDeviceManager2.TAG, errorCode, " getHomeHiLinkDevices fail");
            return;
        }
        try {
            ArrayList<HiLinkDeviceEntity> deviceList = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
            // checkDeviceRegisterStatus receives the MAC only in its colon-free form from
            // DeviceFilterUtil.removeColons.
            String macWithoutColon = DeviceFilterUtil.removeColons(macAddress);
            AddDeviceManager2.checkDeviceRegisterStatus(addDeviceManager, deviceList, macWithoutColon);
        } catch (ClassCastException e) {
            Logger.printError(true, AddDeviceManager2.TAG, "checkDeviceRegisterStatus exception");
        }
    }
}
