/*
 * Fetches the push token for CustCommUtil.getAppId() with scope "HCM", retrying on ApiException
 * while PushManager.retryCount allows, then passes a non-empty token to PushManager.savePushToken.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

final class PushTokenTask implements Runnable {
    final Activity activity;

    PushTokenTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String pushToken = null;
        boolean isSuccess = false;
        // Attempts are one plus the counter on entry: with retryCount 2, failures take it to 1 and
        // then 0, and the third failure breaks out; a counter already at 0 after AAID retries
        // allows one attempt.
        while (true) {
            try {
                pushToken = HmsInstanceId.getInstance(activity).getToken(String.valueOf(CustCommUtil.getAppId()), "HCM");
                isSuccess = true;
                break;
            } catch (ApiException e) {
                Logger.error(true, PushManager.TAG, "getPushToken error");
            }
            if (PushManager.retryCount <= 0) {
                break;
            }
            PushManager.retryCount = PushManager.retryCount - 1;
        }
        if (!isSuccess) {
            Logger.warn(true, PushManager.TAG, "get push token Api fail");
            return;
        }
        Logger.info(true, PushManager.TAG, "get push token end");
        // An empty token is still written to the database, but savePushToken and its login are
        // skipped.
        if (TextUtils.isEmpty(pushToken)) {
            Logger.warn(true, PushManager.TAG, "pushToken isEmpty");
            DataBaseApi.putPushToken(pushToken);
            return;
        }
        PushManager.savePushToken(pushToken);
    }
}
