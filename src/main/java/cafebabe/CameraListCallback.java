/*
 * Builds the camera list reply for getCameraList from the home's device list. The dispatcher
 * passes in the requested device id and the plugin callback. onResult reads the requested device's
 * product id and keeps each home device of the same product, or of a product that shares the
 * similar-device list with it. It replies with a JSON array of their ids, vendor ids, roles and
 * names, and missing input at any step ends in event -1004.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;

import java.util.List;

final class CameraListCallback implements ResultCallback20 {
    final String deviceId;
    final RemoteControlCallback callback;

    CameraListCallback(String deviceId, RemoteControlCallback remoteControlCallback) {
        this.deviceId = deviceId;
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        if (errCode == 0 && object != null) {
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "getCameraList getHomeHilinkDevices success");
            List<HiLinkDeviceEntity> hiLinkDeviceEntities = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
            try {
                // An empty home list is answered as an argument error, -1004, not as an empty
                // array.
                if (hiLinkDeviceEntities == null || hiLinkDeviceEntities.isEmpty()) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getCameraList homeDeviceList == null");
                    this.callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                // The requested device is read on its own because its product id decides which
                // home devices count as cameras of the same kind.
                HiLinkDeviceEntity deviceEntity = DeviceUtils2.getSingleDeviceEntity(this.deviceId);
                if (deviceEntity == null) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "deviceEntity is null");
                    this.callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                String prodId = deviceEntity.getProdId();
                if (TextUtils.isEmpty(prodId)) {
                    Logger.printLog(true, PluginFunctionDispatcher.TAG, "getCameraLists productId == null");
                    this.callback.onEventReceived(-1004, "method args error", null);
                    return;
                }
                Object[] logArgs = {"getCameraLists productId == ", prodId};
                Logger.writeLog(PluginFunctionDispatcher.TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(PluginFunctionDispatcher.TAG, logArgs);
                // Products in this list count as interchangeable: when both the requested device
                // and a listed device have product ids in it, they match even if the ids differ.
                List<String> similarProduct = PluginApi.getInstance().getHaiqueSimilarDevices();
                JSONArray cameraArray = new JSONArray();
                for (HiLinkDeviceEntity hiLinkDeviceEntity : hiLinkDeviceEntities) {
                    // Example: the requested product is P and the similar list is {P, Q}. A device
                    // of Q matches through the first test and a device of P through either test. A
                    // device of R matches only if R equals P.
                    if ((similarProduct.contains(hiLinkDeviceEntity.getProdId()) && similarProduct.contains(prodId)) || TextUtils.equals(hiLinkDeviceEntity.getProdId(), prodId)) {
                        Object vendorDeviceId = PluginUtil.getDeviceServiceProperty(hiLinkDeviceEntity, "deviceInfo", "deviceID");
                        // The vendor id is the deviceID property of the deviceInfo service. A
                        // device without it as a non-empty String is left out even when its
                        // product matches.
                        if ((vendorDeviceId instanceof String) && !TextUtils.isEmpty((String) vendorDeviceId)) {
                            JSONObject cameraObject = new JSONObject();
                            Logger.printLog(true, PluginFunctionDispatcher.TAG, "addCameraList()");
                            cameraObject.put("deviceId", hiLinkDeviceEntity.getDeviceId());
                            cameraObject.put("vendorDevId", (String) vendorDeviceId);
                            cameraObject.put("role", hiLinkDeviceEntity.getRole());
                            cameraObject.put("deviceName", hiLinkDeviceEntity.getDeviceName());
                            // The requested camera is listed first.
                            if (TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), this.deviceId)) {
                                cameraArray.add(0, cameraObject);
                            } else {
                                cameraArray.add(cameraObject);
                            }
                        }
                    }
                }
                // The array may be empty when nothing matched; it is still sent as a success with
                // result 0.
                Logger.printLog(true, PluginFunctionDispatcher.TAG, "size = ", cameraArray.size());
                this.callback.onResultReceived(0, "operation success", cameraArray.toString());
            } catch (RemoteException e) {
                Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
            }
        }
    }
}
