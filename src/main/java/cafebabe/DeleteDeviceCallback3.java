package cafebabe;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 取消共享设备后的结果回调，
 * 成功时通知设备变化，失败时提示删除失败
 */
final class DeleteDeviceCallback3 implements ResultCallback {
    final HiLinkDeviceEntity entity;
    final Handler handler;
    final Activity activity;

    DeleteDeviceCallback3(HiLinkDeviceEntity entity, Handler handler, Activity activity) {
        this.entity = entity;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onResult(int result, String resultDesc, @Nullable Object data) {
        if (result == 0) {
            SequenceManager.removeDeviceSequence(this.entity.getDeviceId());
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            handler.obtainMessage(11).sendToTarget();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    ToastUtil.showShortToast(activity,
                            R.string.smarthome_family_delete_fail);
                }
            });
        }
    }
}
