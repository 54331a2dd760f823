package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;

/**
 * Failures go straight to helper.callback with -1. Only a success with an ExtendDataEntity reaches
 * the wrapped callback.
 */
public final class DeviceListCallback5 implements ResultCallback3 {
    final ResultCallback callback;
    final VirtualSubDeviceHelper helper;

    public DeviceListCallback5(VirtualSubDeviceHelper virtualSubDeviceHelper, ResultCallback resultCallback3) {
        this.helper = virtualSubDeviceHelper;
        this.callback = resultCallback3;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
        if (errorCode != 0 || !(response instanceof ExtendDataEntity)) {
            if (this.helper.callback != null) {
                this.helper.callback.onResult(-1, "Error", null);
            }
        } else if (this.callback != null) {
            this.callback.onResult(0, "OK", response);
        }
    }
}
