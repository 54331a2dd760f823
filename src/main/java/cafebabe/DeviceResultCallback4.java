package cafebabe;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.io.Serializable;

/**
 * 获取单个设备实体的结果回调
 *
 */
public final class DeviceResultCallback4 implements ResultCallback20 {
    /**
     * The result is forwarded to this callback through the manager's main-thread handler; a null
     * callback drops the result.
     */
    final ResultCallback callback;
    final DeviceGroupManager deviceGroupManager;

    public DeviceResultCallback4(DeviceGroupManager deviceGroupManager, ResultCallback callback) {
        this.deviceGroupManager = deviceGroupManager;
        this.callback = callback;
    }
    @Override
    public final void onResult(int errCode, String msg, @Nullable Object object) {
        int interfaceErrCode = errCode;
        Object[] logMsgs = {"getSingleHilinkDeviceEntityById errCode = ", interfaceErrCode};
        Logger.writeLogFile(DeviceGroupManager.TAG, Logger.join(logMsgs, "|"));
        Logger.writeLog(DeviceGroupManager.TAG, logMsgs);
        // These codes end silently, the same as in the control click flow.
        switch (interfaceErrCode) {
            case 10002:
            case 10004:
            case 10007:
                return;
            default:
                break;
        }
        if (interfaceErrCode != 0) {
            ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
            return;
        }

        // 通过主线程Handler回调结果
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            Message message = deviceGroupManager.mHandler.obtainMessage(1);
            message.obj = resultCallback;
            Bundle bundle = new Bundle();
            bundle.putString("getSingleEntityMsg", msg);
            // A non-Serializable result is left out of the bundle, so the receiver gets null for
            // the entity.
            if (object instanceof Serializable) {
                bundle.putSerializable("getSingleEntity", (Serializable)object);
            }
            message.setData(bundle);
            // Delivered as what 1 to the manager's main-looper handler, which reads these two
            // bundle keys.
            message.sendToTarget();
        }
    }
}
