/*
 * Turns device-add discovery events into ResultCallback calls, each with a status code, an event
 * name and a string payload. onStart, onDeviceFound and onDevicesLoaded report code 0, and
 * onFinish reports -1. Device lists are serialized to JSON with fastjson before they are
 * forwarded.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

/**
 * 设备发现回调
 *
 */
public final class DiscoveryCallback implements DeviceAddCallback {
    final ResultCallback resultCallback;

    /**
     * 构造函数
     *
     * @param resultCallback 设备发现回调
     */
    public DiscoveryCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * 通知设备发现结束
     */
    @Override
    public final void onStart() {
        resultCallback.onResult(0, "onDeviceDiscoveryFinished", "");
    }

    /**
     * 会话创建回调
     *
     * @param sessionId 设备sessionId
     */
    @Override
    public final void onDeviceFound(String sessionId) {
        resultCallback.onResult(0, "onSessionCreated", sessionId);
    }

    /**
     * 通知失败
     */
    @Override
    public final void onFinish() {
        resultCallback.onResult(-1, "onFailure", "");
    }

    /**
     * 设备信息回调
     *
     * @param addDeviceInfos 设备信息数据集合
     */
    @Override
    public final void onDevicesLoaded(List<AddDeviceInfo> addDeviceInfos) {
        // A null list forwards nothing, but an empty list is still forwarded, as "[]".
        if (addDeviceInfos == null) {
            return;
        }
        resultCallback.onResult(0, "onDeviceDiscovered", JSON.toJSONString(addDeviceInfos));
    }
}
