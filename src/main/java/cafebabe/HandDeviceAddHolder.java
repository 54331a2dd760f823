/*
 * Wraps one HandDeviceAddActivity reference in a public field, set once by the constructor, so
 * other code can reach the device-add page through a single object.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

/**
 * 持有添加设备页面的辅助类
 */
public class HandDeviceAddHolder {
    /**
     * tag
     */
    public static final String TAG = HandDeviceAddHolder.class.getSimpleName();

    public HandDeviceAddActivity activity;

    public HandDeviceAddHolder(@NonNull HandDeviceAddActivity indexActivity) {
        this.activity = indexActivity;
    }
}
