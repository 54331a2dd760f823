/*
 * Passes the result of an MTU negotiation to the page as a JSON object with the keys mtu and
 * status. It uses no entity, so it fires on every MTU change it receives.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/*
 * Title: 监听 APP 请求变更协商 MTU 大小的结果:JavaScript interface.<br>
 * Listen to the negotiated mtu data returned by APP.
 */
public class JsRequestMtuBuilder extends BaseJsBleGattDataEntity<BaseErrcode> {
    private static final String TAG = JsRequestMtuBuilder.class.getSimpleName();

    private static final int DEFAULT_INITIAL_CAPACITY = 16;

    public JsRequestMtuBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // For example, mtu 185 with status 0 and function name cb calls cb with a JSON string that
        // holds mtu 185 and status 0.
        loadJsFunc(getJsFuncDataUrl(mtu, status));
    }

    private String getJsFuncDataUrl(int mtu, int status) {
        String str = "";
        // With no function name, an empty string is handed to loadJsFunc instead of a javascript:
        // URL.
        if (!TextUtils.isEmpty(mFuncName)) {
            Map<String, Object> map = new HashMap<>(DEFAULT_INITIAL_CAPACITY);
            map.put("mtu", mtu);
            map.put("status", status);
            String jsonString = JSON.toJSONString(map);
            str = "javascript:" + mFuncName + "('" + jsonString + "')";
        }
        return str;
    }
}
