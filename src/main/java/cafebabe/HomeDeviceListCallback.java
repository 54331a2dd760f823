/*
 * Handles the result of fetching the home's HiLink devices. On success it parses the JSON string
 * into HiLinkDeviceEntity objects and searches for the device being added. On the first match it
 * stores the entity on the host, copies its device ID into host.mAddDeviceInfo, sends message 9 to
 * host.mHandler and stops. Error codes, non-string data and empty lists are only logged; a null
 * parse result is ignored.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.Iterator;
import java.util.List;

final class HomeDeviceListCallback implements ResultCallback<Object> {

    final AddSoftApDeviceManager host;

    HomeDeviceListCallback(AddSoftApDeviceManager host) {
        this.host = host;
    }

    @Override // cafebabe.ResultCallback
    public final void onResult(int i, String str, Object obj) {
        if (i != 0) {
            Logger4.error(true, AddSoftApDeviceManager.TAG, "getHomeHilinkDevices ERR, errorCode:", Integer.valueOf(i));
        } else if (!(obj instanceof String)) {
            Logger4.error(true, AddSoftApDeviceManager.TAG, "data is invalid");
        } else {
            List parseArray = JsonUtil.parseArray((String) obj, HiLinkDeviceEntity.class);
            if (parseArray != null) {
                Object[] objArr = new Object[2];
                objArr[0] = "getHomeHilinkDevices dev size:";
                objArr[1] = Integer.valueOf(parseArray.size());
                Logger4.debug(true, AddSoftApDeviceManager.TAG, objArr);
                if (!parseArray.isEmpty()) {
                    Iterator it = parseArray.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) it.next();
                        // Checked before each entity: if the handler or add-device info is null,
                        // the callback returns at once, even with devices left unchecked.
                        if (this.host.mHandler == null || this.host.mAddDeviceInfo == null) {
                            Logger4.error(true, AddSoftApDeviceManager.TAG, "getHomeHilinkDevices mHandler is null");
                            return;
                        }
                        // isSameDeviceByHilinkRegister decides the match; only the first matching
                        // device is used and later ones are never examined.
                        boolean isSame = AddSoftApDeviceManager.isSameDeviceByHilinkRegister(this.host, hiLinkDeviceEntity);
                        Logger4.debug(true, AddSoftApDeviceManager.TAG, "isSame:", Boolean.valueOf(isSame));
                        if (isSame) {
                            this.host.mDeviceEntity = hiLinkDeviceEntity;
                            this.host.mAddDeviceInfo.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                            this.host.mHandler.sendEmptyMessage(9);
                            break;
                        }
                    }
                } else {
                    Logger4.error(true, AddSoftApDeviceManager.TAG, "getOuthedDeviceFromCloud size == 0");
                }
            }
        }
    }
}
