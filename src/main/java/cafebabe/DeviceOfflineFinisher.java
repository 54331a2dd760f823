/*
 * Closes a given activity when an event reports that the device it shows has gone offline. onEvent
 * reads a device entity from the event intent's "entity_key" extra. It finishes the activity only
 * when the action is "device_Status", the entity's status is "offline" and its device id equals
 * the one given to the constructor.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

import java.io.Serializable;

/**
 * 该类在关联的设备离线时结束设备控制页面
 *
 */
public class DeviceOfflineFinisher implements EventBus.EventListener {
    private static final String TAG = DeviceOfflineFinisher.class.getSimpleName();
    private Activity mActivity;
    private String mDeviceId;

    /**
     * 设备离线结束界面构造函数
     * @param activity activity
     * @param deviceId deviceId
     */
    public DeviceOfflineFinisher(Activity activity, String deviceId) {
        mActivity = activity;
        mDeviceId = deviceId;
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null || event.mIntent == null) {
            Logger.printLog(true, TAG, "event error");
            return;
        }

        String action = event.mAction;
        SafeIntent safeIntent = new SafeIntent(event.mIntent);
        Serializable serializable = safeIntent.getSerializableExtra("entity_key");
        // Events with no extra under "entity_key", or an extra of another type, are ignored
        // without logging.
        if (serializable instanceof HiLinkDeviceEntity) {
            HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) serializable;
            if (TextUtils.equals(action, "device_Status")
                && TextUtils.equals(deviceEntity.getStatus(), "offline")
                && TextUtils.equals(mDeviceId, deviceEntity.getDeviceId())) {
                mActivity.finish();
            }
        }
    }
}
