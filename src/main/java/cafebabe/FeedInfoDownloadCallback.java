/*
 * Handles the result of downloading feed info for one product id and stores the parsed FeedInfo
 * entries on HTTP 200. On a failure other than 404, it clears the product's cached version record
 * and resets the stored version codes. A 404 on a normal request retries once with defaultConfig
 * set. On that retry, a 404 is only logged, so the chain of retries stops there.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedInfoDownloadCallback implements RequestCallback {
    private static final String TAG = FeedInfoDownloadCallback.class.getSimpleName();
    private boolean defaultConfig;
    private String mProductId;
    private String mVersion;

    public FeedInfoDownloadCallback(String productId, String version, boolean defaultConfig) {
        this.mProductId = productId;
        this.mVersion = version;
        this.defaultConfig = defaultConfig;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        Logger.printError(true, TAG, "Download feed info succeed, productId = ", this.mProductId, " statusCode=", Integer.valueOf(statusCode));
        // Success statuses other than 200 are ignored without further handling.
        if (statusCode == 200) {
            if (response instanceof String) {
                FeedDataTableDao.insertFeedData(this.mProductId, JsonUtil2.parseArray((String) response, FeedInfo.class));
                return;
            }
            Logger.printError(true, TAG, "response is null or not string productId = ", this.mProductId);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        if (response == null) {
            Logger.printError(true, TAG, "onRequestFailure: response is null productId = ", this.mProductId);
            return;
        }
        // The object holds {"global":0} only for the "global" product, and it is only written to
        // storage in that case.
        JSONObject jSONObject = new JSONObject();
        try {
            if (TextUtils.equals(this.mProductId, "global")) {
                jSONObject.put("global", 0);
            }
            // Any failure body other than "404" clears cached version info. With no version it
            // calls deleteDeviceProfile; otherwise it deletes through the table manager.
            if (!TextUtils.equals(response.toString(), "404")) {
                if (TextUtils.isEmpty(this.mVersion)) {
                    DeviceVersionDao.deleteDeviceProfile(this.mProductId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(this.mProductId);
                }
                if (TextUtils.equals(this.mProductId, "global")) {
                    DataBaseApi.setInternalStorage("feed_info_version_code", jSONObject.toString());
                }
                DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
            } else if (this.defaultConfig) {
                Logger.printLog(true, TAG, "onRequestFailure default no op");
            } else {
                Logger.printLog(true, TAG, "feed.json 404 not found, retry default config, productId = ", this.mProductId);
                // The retry passes true as the flag, so a 404 from it lands in the no-op branch
                // above.
                FeedDataTableDao.downloadFeedWithFlag(this.mProductId, this.mVersion, true);
            }
            // On a default-config attempt the codes are reset whatever the failure body was, so a
            // non-404 failure writes the same values twice.
            if (this.defaultConfig) {
                if (TextUtils.equals(this.mProductId, "global")) {
                    DataBaseApi.setInternalStorage("feed_info_version_code", jSONObject.toString());
                }
                DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "jsonObject: put is null ");
        }
    }
}
