/*
 * Shows one short toast per error code. Code 2 shows the modify-location timeout tip. Code 3 shows
 * the cloud-login failure text when DataBaseApi.getNetworkInitState() is true, and the
 * initial-network text otherwise. Any other code shows the generic request-failure text.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;

public final class ErrorToastUtil {
    /**
     * 根据错误码显示不同提示
     *
     * @param errorCode 异常码
     */
    public static void showErrorToast(int errorCode) {
        if (errorCode == 2) {
            ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errorCode == 3) {
            if (DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
            } else {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.device_control_initial_network);
            }
        } else {
            ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.ifttt_request_fail);
        }
    }
}
