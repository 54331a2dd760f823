/*
 * Turns the result of a single-device info query into a message for the presenter's handler. On
 * success with a HiLinkDeviceEntity payload, it picks message 82 or 81 through
 * HomeMainPresenter.getDeviceNoticeCode and attaches the hardware version under the key "hwv". A
 * failure code, or a success with any other payload, is only logged.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class DeviceInfoCallback implements ResultCallback20 {

    private final HomeMainPresenter presenter;

    DeviceInfoCallback(final HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * fetch device info for hilink apps
     * @param errCode errCode
     * @param errorMessage errorMessage
     * @param data data
     */
    @Override
    public final void onResult(final int errCode, final String errorMessage, @Nullable final Object data) {
        Logger.printLog(true, HomeMainPresenter.TAG, " getDeviceInfo() errCode = ", errCode);
        if (errCode == 0) {
            Logger3.info(HomeMainPresenter.TAG, " getSingleDevice suc");
            if (data instanceof HiLinkDeviceEntity) {
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) data;
                hiLinkDeviceEntity.toString();
                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                // A missing DeviceInfoEntity gives an empty "hwv" rather than null, and
                // getDeviceNoticeCode(null) then returns 81.
                String hwv = (deviceInfo != null) ? deviceInfo.getHardwareVersion() : "";
                // Without a handler the result is dropped and nothing is kept for a later send.
                if (this.presenter.mHandler != null) {
                    Message msg = this.presenter.mHandler.obtainMessage(HomeMainPresenter.getDeviceNoticeCode(deviceInfo));
                    Bundle bundle = new Bundle();
                    bundle.putString("hwv", hwv);
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
            } else {
                Logger3.error(HomeMainPresenter.TAG, errCode, " getSingleDevice fail");
            }
        } else {
            Logger3.error(HomeMainPresenter.TAG, errCode, " getSingleDevice fail");
        }
    }
}
