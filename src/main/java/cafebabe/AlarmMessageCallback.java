/*
 * Handles the reply to a single-device lookup made for an alarm message. On success it does one of
 * two things. For a non-owner device whose product is in the similar-device list, it only
 * initializes that device's plugin. For a notification click, it fills the supplied JSON request
 * with device details and status and sends it to the product's installed plugin service. The
 * manager, message type and JSON object are fixed at construction. The JSON object is changed in
 * place before being passed to bindPluginServiceAndRegister without a result callback.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.constants.PluginApi;

public final class AlarmMessageCallback implements ResultCallback20 {
    final PluginDeviceManager deviceManager;
    /**
     * Only the value "clickNotification" leads to a plugin request; any other type ends right
     * after the installed-plugin lookup.
     */
    final String messageType;
    /**
     * Request body supplied by the caller; onResult adds keys to this same instance, so whatever
     * the caller already put in it also reaches the plugin.
     */
    final JSONObject jsonObject;

    public AlarmMessageCallback(PluginDeviceManager pluginDeviceManager, String str, JSONObject jSONObject) {
        deviceManager = pluginDeviceManager;
        messageType = str;
        jsonObject = jSONObject;
    }

    @Override
    public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        // A nonzero code or a result of any other type counts as a failed lookup, and nothing
        // further happens.
        if (errorCode != 0 || !(object instanceof HiLinkDeviceEntity)) {
            Logger.printLog(true, PluginDeviceManager.TAG, Boolean.TRUE, "getSingleDevice error");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) object;
        // A role that is not exactly "owner", including a null role, combined with a product id in
        // the similar-device list, only gets the plugin initialized, and no message is built.
        if (!TextUtils.equals(hiLinkDeviceEntity.getRole(), "owner") && PluginApi.getInstance().getHaiqueSimilarDevices().contains(hiLinkDeviceEntity.getProdId())) {
            Object[] sharedLogArgs = {"alarm message from shared haique device"};
            Logger.writeLogFile(PluginDeviceManager.TAG, Logger.join(sharedLogArgs, "|"));
            Logger.info(PluginDeviceManager.TAG, sharedLogArgs);
            PluginUtil.initPlugin(hiLinkDeviceEntity);
            return;
        }
        PluginInfoTable installedPluginInfo = PluginUtil.getInstalledPluginInfo(hiLinkDeviceEntity.getProdId());
        if (installedPluginInfo == null) {
            Logger.printLog(true, PluginDeviceManager.TAG, "installedPluginInfoTable == null");
        } else if (TextUtils.equals(messageType, "clickNotification")) {
            Logger.printLog(true, PluginDeviceManager.TAG, "buildAlarmMessage");
            String packageName = installedPluginInfo.getPackageName();
            String binderAction = installedPluginInfo.getBinderAction();
            DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
            // All three must be present; otherwise the request is dropped without any log.
            if (deviceInfo != null && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(binderAction)) {
                jsonObject.put("uuid", PluginDeviceManager.getVendorDeviceIdOrNull(hiLinkDeviceEntity));
                jsonObject.put("accessId", PluginUtil.getAccessId());
                jsonObject.put("sdkVersion", deviceInfo.getSoftwareVersion());
                jsonObject.put("mac", deviceInfo.getMac());
                jsonObject.put("deviceName", hiLinkDeviceEntity.getDeviceName());
                jsonObject.put("deviceRoomName", hiLinkDeviceEntity.getRoomName());
                String role = hiLinkDeviceEntity.getRole();
                JSONObject jSONObject = jsonObject;
                // A null or empty role is sent as "owner".
                jSONObject.put("role", TextUtils.isEmpty(role) ? "owner" : role);
                // The status word is appended to the launcher's cloud parameter text; any status
                // other than "online" or "offline" leaves that text unchanged and is only logged.
                StringBuilder buildCloudParameters = PluginLauncher.getInstance().buildCloudParameters();
                String status = hiLinkDeviceEntity.getStatus();
                if (TextUtils.equals(status, "online")) {
                    buildCloudParameters.append("online");
                } else if (TextUtils.equals(status, "offline")) {
                    buildCloudParameters.append("offline");
                } else {
                    Object[] statusLogArgs = {"other status"};
                    Logger.writeLogFile(PluginDeviceManager.TAG, Logger.join(statusLogArgs, "|"));
                    Logger.info(PluginDeviceManager.TAG, statusLogArgs);
                }
                Object[] builderLogArgs = {"buildAlarmMessage stringBuilder : ", buildCloudParameters.toString()};
                Logger.writeLogFile(PluginDeviceManager.TAG, Logger.join(builderLogArgs, "|"));
                Logger.info(PluginDeviceManager.TAG, builderLogArgs);
                jsonObject.put("deviceStatus", buildCloudParameters.toString());
                jsonObject.put("invoke_intent", "invoke_alarm_msg");
                jsonObject.put("roomList", RoomUtils.getCurrentRoomNamesArray());
                // A null callback means the plugin's reply is only logged and never reaches
                // handleDeleteResult.
                deviceManager.bindPluginServiceAndRegister(packageName, binderAction, jsonObject, null);
            }
        }
    }
}
