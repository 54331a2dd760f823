/*
 * Handles a device-list reply: a zero result code with a String payload is parsed as a JSON array
 * of device entities and passed, with spKey run through removeColons, to AddDeviceManager2's
 * register-status check; any other reply only looks up handler 10002.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

final class DeviceListCallback2 implements ResultCallback<Object> {

    final String spKey;
    final AddDeviceManager2 addDeviceManager2;

    DeviceListCallback2(AddDeviceManager2 addDeviceManager2, String spKey) {
        this.addDeviceManager2 = addDeviceManager2;
        this.spKey = spKey;
    }

    @Override
    public final void onResult(int resultCode, String message, Object result) {
        if (resultCode == 0 && (result instanceof String)) {
            List<HiLinkDeviceEntity> hiLinkDeviceEntities = JsonUtil.parseArray((String) result, HiLinkDeviceEntity.class);
            // A null parse result ends the callback without the status check.
            if (hiLinkDeviceEntities == null) {
                return;
            }
            AddDeviceManager2.checkDeviceRegisterStatus(this.addDeviceManager2, hiLinkDeviceEntities, NetworkUtil2.removeColons(this.spKey));
            return;
        }
        StateMonitor.getInstance().handlers.get(10002);
    }
}
