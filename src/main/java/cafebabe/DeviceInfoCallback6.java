package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class DeviceInfoCallback6 implements ResponseCallback4 {
    final HomeHeartbeat heartbeat;

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        String str;
        // Only a DeviceInfoEntityModel with non-null smart device info can take the early return
        // below.
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel.SmartDevInfo smartDevInfo = ((DeviceInfoEntityModel) baseEntityModel).getSmartDevInfo();
            if (smartDevInfo != null) {
                str = smartDevInfo.getDevId();
                HilinkDeviceManager.getInstance();
                String cache = HilinkDeviceManager.getCache();
                FileLogger.writeLog(4, HomeHeartbeat.TAG, FileLogger.joinArgs("gatewayId:", CommonLibUtils.formatStringByStar(str), " deviceId:", CommonLibUtils.formatStringByStar(cache)));
                // TextUtils.equals counts two nulls as equal. On a match the id is stored as
                // current_gateway_id. A wrong type, missing info or a different id sends message
                // 500008 instead.
                if (TextUtils.equals(cache, str)) {
                    DataBaseApi.setInternalStorage("current_gateway_id", str);
                    return;
                }
            }
        }
        App.getInstance();
        App.dispatchMessage(500008);
    }

    DeviceInfoCallback6(HomeHeartbeat homeHeartbeat) {
        this.heartbeat = homeHeartbeat;
    }
}
