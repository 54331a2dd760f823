/*
 * Builds the JSON configuration string for a device registered with the cloud. It holds the Wi-Fi
 * credentials, the registration fields from registerInfo and the cloud URL. A nested appData JSON
 * string carries the server URL, the credentials and the locale data. An empty string is returned
 * when registerInfo or bleConfigInfo is missing.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudConfigTask extends BaseCloudConfigTask {

    private static final String TAG = "e";

    @Override
    protected final String getDefaultMessage() {
        if (this.registerInfo == null || this.bleConfigInfo == null) {
            LogUtil2.warn(true, TAG, "create config info fail, infos is null.");
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ssid", this.bleConfigInfo.getWifiName());
            jSONObject.put("pwd", this.bleConfigInfo.getWifiPsd());
            jSONObject.put("code", this.registerInfo.code);
            jSONObject.put("devId", this.registerInfo.devId);
            jSONObject.put("psk", this.registerInfo.psk);
            jSONObject.put("cloudUrl", ServerConfig.getInstance().cloudUrl);
            // appData is put as a string, so the device receives a JSON document encoded inside a
            // string value, not a nested object.
            jSONObject.put("appData", buildAppData());
            AppLog2.info(TAG, "create config info success.");
        } catch (JSONException unused) {
            AppLog2.error(TAG, "create config info error.");
        }
        return jSONObject.toString();
    }

    private String buildAppData() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("serverUrl", ServerConfig.getInstance().serverUrl);
            // Only one credential is sent: the session when the account is connecting, otherwise
            // the register code.
            if (AccountConfig.getInstance().connecting) {
                jSONObject.put("session", this.registerInfo.session);
            } else {
                jSONObject.put("registerCode", this.registerInfo.registerCode);
            }
            jSONObject.put("uid", this.registerInfo.uid);
            jSONObject.put("locale", NetworkUtil2.getCountryCodeFromPrefs(AppConfig2.getContext()));
            String mcc = BleDeviceScanner2.getMcc(AppConfig2.getContext());
            // A null mcc would make JSONObject.put remove the key, so normalizing to "" keeps
            // "country" always present.
            if (TextUtils.isEmpty(mcc)) {
                mcc = "";
            }
            jSONObject.put("country", mcc);
            jSONObject.put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException unused) {
            AppLog2.error(TAG, "create config data info error.");
        }
        return jSONObject.toString();
    }
}
