/*
 * Stores how far the server clock runs ahead of the device clock. The offset, server time minus
 * local time, goes to homePage.serverTimeDelay and prefs key service_delay_time; server 1,000,500
 * against local 1,000,000 stores 500. Errors keep the old value.
 */
package cafebabe;

import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;

final class ServerTimeCallback implements CommonCallback {
    final HomePage homePage;

    ServerTimeCallback(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public final void onResponseSucceed(Object obj) {
        NtpTimeResponse timeResp = (NtpTimeResponse) obj;
        if (timeResp != null && homePage.mContext != null) {
            homePage.serverTimeDelay = timeResp.getServerTime() - System.currentTimeMillis();
            SecurePrefs.getInstance(homePage.mContext).putLong("service_delay_time", homePage.serverTimeDelay);
        }
    }

    @Override
    public final void onResponseError(String errorCode, String errorMsg) {

    }
}
