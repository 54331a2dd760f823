package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * 新增设备监听接口
 */
public interface AddDeviceListener {
    /**
     * 设备接入回调函数
     */
    interface AddDeviceCallback {
        /**
         * 设备接入成功
         *
         * @param deviceId    设备ID
         * @param productInfo 设备描述
         * @param deviceInfo  设备信息
         * @param listener    监听接口
         */
        void onDeviceAdded(String deviceId, String productInfo, AddDeviceInfo deviceInfo, ScanStateListener listener);

        /**
         * 设备接入完成
         */
        void onComplete();
    }
}
