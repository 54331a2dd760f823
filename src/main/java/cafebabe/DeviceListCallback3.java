package cafebabe;

import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

/**
 * On success, replaces the manager's device list and queues MSG_ADD_DEVICE_LIST with type as arg1.
 * A type of 1 triggers the BI report.
 */
public final class DeviceListCallback3 implements ResultCallback {
    final FeedManager feedManager;
    final int type;

    public DeviceListCallback3(FeedManager feedManager, int type) {
        this.feedManager = feedManager;
        this.type = type;
    }

    /**
     * 设备列表获取，成功后通知刷新设备卡片
     *
     * @param errorCode 返回码 0表示成功
     * @param errorMsg  失败信息
     * @param data      设备列表
     */
    @Override
    public final void onResult(int errorCode, String errorMsg, @Nullable Object data) {
        // A failure leaves the previous device list unchanged.
        if (errorCode == 0 && data instanceof List) {
            feedManager.deviceList = ObjectConverter.convertToList(data, HiLinkDeviceEntity.class);
            if (feedManager.handler != null) {
                Message msg = feedManager.handler.obtainMessage(FeedManager.MSG_ADD_DEVICE_LIST);
                msg.arg1 = type;
                msg.sendToTarget();
            }
        }
    }
}
