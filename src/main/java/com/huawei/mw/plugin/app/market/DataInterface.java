/*
 * Sends a request body through a network connection built once in the constructor and parses the
 * text reply into a JSONObject. One query method uses the client API URL and the other uses a URL
 * the caller gives. Both methods return null instead of throwing when there is no connection or no
 * reply. They also return null, after logging an error, when the connection or the JSON parsing
 * fails.
 */
package com.huawei.mw.plugin.app.market;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;
import cafebabe.NetConnectFactory;
import cafebabe.ApiUrls;

import com.huawei.mw.plugin.app.appspport.http.INetConnect;
import com.huawei.mw.plugin.app.appspport.http.NetConnectionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据接口类
 *
 */
public class DataInterface {
    private static final String TAG = DataInterface.class.getSimpleName();

    private INetConnect netConnect;

    public DataInterface(@NonNull Context context) {
        netConnect = NetConnectFactory.createNetConnect("android", context, "");
        INetConnect.setSocketTimeout();
        FileLogger.logInfo(TAG, "androidNetConnect", "");
    }

    /**
     * Gets the reply by passing the body to doPost with the URL from ApiUrls.getClientApiUrl(),
     * then parses it. A null reply gives null. A network or JSON exception is logged and gives
     * null, because jSONObject is still unassigned when the exception is caught.
     */
    public final JSONObject queryJsonData(String str) {
        if (netConnect == null) {
            return null;
        }
        JSONObject jSONObject = null;
        try {
            String doPost = netConnect.doPost(ApiUrls.getClientApiUrl(), str);
            if (doPost == null) {
                return null;
            }
            jSONObject = new JSONObject(doPost);
        } catch (JSONException | NetConnectionException unused) {
            FileLogger.logError(TAG, "catch exception");
        }
        return jSONObject;
    }



    /**
     * The body comes first and the URL second here, while doPost takes the URL first. A null body
     * or URL returns null before any request is made, which queryJsonData does not check.
     */
    public final JSONObject queryJsonDataAtUrl(String params, String url) {
        JSONObject jSONObject = null;
        if (netConnect == null || params == null || url == null) {
            return jSONObject;
        }
        try {
            String doPost = netConnect.doPost(url, params);
            if (doPost == null) {
                return null;
            }
            jSONObject = new JSONObject(doPost);
        } catch (NetConnectionException | JSONException unused) {
            FileLogger.logError(TAG, "queryPluginData() failed cause by exception");
        }
        return jSONObject;
    }

}
