/*
 * Collects the locally stored devices whose product id matches the given one, turns each one that
 * has a service uuid into a JSON camera record, and sends them to a connected plugin as an
 * "initCameraDevice" call. The work runs inside the callback of
 * CommControl.getAllHilinkDevicesFromLocal, so notifyCameraDevices returns before anything is
 * sent. The plugin name is stored in the shared AppContextHolder plugin map under the access id
 * that goes out in the payload. The plugin's replies are only logged.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;

import java.util.List;

public class CameraPluginNotifier {

    static final String TAG = CameraPluginNotifier.class.getSimpleName();

    private CameraPluginNotifier() {
    }

    /**
     * 将指定产品的摄像头设备通知给远程插件
     *
     * @param pluginConnector 远程插件
     * @param pluginName      插件名称
     * @param liteProductId   产品ID
     */
    public static void notifyCameraDevices(final PluginConnector pluginConnector,
            final String pluginName, final String liteProductId) {
        // A missing connector or plugin name stops here, before the device lookup, so no callback
        // is registered and nothing reaches the plugin.
        if (pluginConnector == null || TextUtils.isEmpty(pluginName)) {
            Logger.printLog(true, TAG, "pluginRemoteControlManager or pluginName is empty");
            return;
        }

        CloudManager.getInstance();
        CommControl.getAllHilinkDevicesFromLocal(new ResultCallback3() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object object) {
                Object[] devicesLog = {"get devices errorCode = ", resultCode};
                Logger.printMessage(TAG, Logger.joinArgs(devicesLog, "|"));
                Logger.printArgs(TAG, devicesLog);
                // A nonzero result code, or a result that is not a List, counts as a failed
                // lookup, and the method then sends nothing without any further log.
                if (resultCode != 0 || !(object instanceof List)) {
                    return;
                }
                JSONArray cameraDevices = new JSONArray();
                // A null list and an empty list both leave cameraDevices empty, and the isEmpty
                // check below turns that into no plugin call at all.
                List<HiLinkDeviceEntity> deviceInfoTableList = ObjectConverter.convertToList(object,
                        HiLinkDeviceEntity.class);
                if (deviceInfoTableList == null || deviceInfoTableList.isEmpty()) {
                    Logger.printLog(true, TAG, "deviceInfoTableList is null or empty");
                } else {
                    for (HiLinkDeviceEntity deviceEntity : deviceInfoTableList) {
                        // Devices are kept only when their product id equals liteProductId;
                        // TextUtils.equals treats two nulls as equal, so a null liteProductId
                        // matches devices that have no product id.
                        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null
                                || !TextUtils.equals(deviceEntity.getProdId(), liteProductId)) {
                            continue;
                        }
                        // The uuid is the "deviceID" property of the "deviceInfo" service, not
                        // getDeviceId; a value that is not a String, or is empty, drops the device
                        // from the list.
                        Object uuidObj = PluginUtil.getDeviceServiceProperty(deviceEntity,
                                "deviceInfo", "deviceID");
                        String uuid = uuidObj instanceof String ? (String) uuidObj : null;
                        if (TextUtils.isEmpty(uuid)) {
                            continue;
                        }
                        JSONObject cameraDeviceJson = new JSONObject();
                        cameraDeviceJson.put("uuid", uuid);
                        cameraDeviceJson.put("mac", deviceEntity.getDeviceInfo().getMac());
                        cameraDeviceJson.put("deviceId", deviceEntity.getDeviceId());
                        cameraDeviceJson.put("deviceName", deviceEntity.getDeviceName());
                        cameraDeviceJson.put("deviceRoomName", deviceEntity.getRoomName());
                        // roomList holds the current room names and does not depend on the device,
                        // so every record carries the same array.
                        cameraDeviceJson.put("roomList",
                                RoomUtils.getCurrentRoomNamesArray());
                        String cameraRole = deviceEntity.getRole();
                        // A null or empty role falls back to "owner", so every record has a role.
                        if (TextUtils.isEmpty(cameraRole)) {
                            cameraRole = "owner";
                        }
                        cameraDeviceJson.put("role", cameraRole);
                        cameraDevices.add(cameraDeviceJson);
                    }
                }

                // When no device qualified, no payload is built and the plugin map is left
                // unchanged.
                if (!cameraDevices.isEmpty()) {
                    Object[] notifyLog = {"in notifyPlugin"};
                    Logger.printMessage(TAG, Logger.joinArgs(notifyLog, "|"));
                    Logger.printArgs(TAG, notifyLog);
                    JSONObject jsonObject = new JSONObject();
                    // The same access id goes into the payload and is used as the key that maps to
                    // pluginName in the shared plugin map.
                    String accessId = PluginUtil.getAccessId();
                    jsonObject.put("accessId", accessId);
                    AppContextHolder.ensureInitialized();
                    if (AppContextHolder.getPlugins() != null) {
                        AppContextHolder.ensureInitialized();
                        AppContextHolder.getPlugins().put(accessId, pluginName);
                    }

                    jsonObject.put("functionName", "initCameraDevice");
                    // The "cloud" value is 1 when the current host equals getWuhanAppCloudHostName
                    // and 0 when it equals getIftttAppCloudHostName; for any other host the key is
                    // left out and the case is only logged.
                    if (TextUtils.equals(IotHostManager.getInstance().getCloudHostServer(),
                            UriConstants.getWuhanAppCloudHostName())) {
                        jsonObject.put("cloud", 1);
                    } else if (TextUtils.equals(
                            IotHostManager.getInstance().getCloudHostServer(),
                            UriConstants.getIftttAppCloudHostName())) {
                        jsonObject.put("cloud", 0);
                    } else {
                        Object[] cloudLog = {"other cloud"};
                        Logger.printMessage(TAG, Logger.joinArgs(cloudLog, "|"));
                        Logger.printArgs(TAG, cloudLog);
                    }
                    jsonObject.put("cameras", cameraDevices);
                    Object[] sizeLog = {"cameraDevices size = ", cameraDevices.size()};
                    Logger.printMessage(TAG, Logger.joinArgs(sizeLog, "|"));
                    Logger.printArgs(TAG, sizeLog);
                    // registerCallback sends the payload as a JSON string; both methods of the
                    // stub only log the code they receive.
                    pluginConnector.registerCallback(jsonObject.toString(),
                            new RemoteControlCallback.RemoteControlCallbackStub() {
                                @Override
                                public void onResultReceived(int resultCode, String message,
                                        String payload) throws RemoteException {
                                    Object[] resultLog = {" notifyPlugin errorCode = ", resultCode};
                                    Logger.printMessage(TAG, Logger.joinArgs(resultLog, "|"));
                                    Logger.printArgs(TAG, resultLog);
                                }

                                @Override
                                public void onEventReceived(int errorCode, String message,
                                        String payload) throws RemoteException {
                                    Object[] failureLog = {" notifyPlugin onFailure errorCode = ", errorCode};
                                    Logger.printMessage(TAG, Logger.joinArgs(failureLog, "|"));
                                    Logger.printArgs(TAG, failureLog);
                                }
                            });
                }
            }
        });
    }
}
