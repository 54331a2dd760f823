/*
 * Builds the JavaScript callback URL that reports the current network type. getJsFuncDataUrl asks
 * getNetworkInfo for the JSON. getNetworkInfo stores the adjusted type in the entity before
 * serializing it with fastjson.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import cafebabe.BaseUtil;
import cafebabe.NetworkTypeUtils;

import com.alibaba.fastjson.JSON;

/**
 * JavaScript interface.<br>
 * 获取网络类型.<br>
 * Obtain the network information.
 */
public class JsNetworkInfoBuilder extends BaseJsCommonDataEntity<JsNetworkInfo> {
    private static final String TAG = JsNetworkInfoBuilder.class.getSimpleName();

    /**
     * 网络流量
     */
    private static final int NETWORK_TRAFFIC = 2;

    public JsNetworkInfoBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        // If the entity is unset, getNetworkInfo returns null, and the concatenation puts the text
        // "null" into the quoted argument.
        return "javascript:" + mFuncName + "('" + getNetworkInfo() + "')";
    }

    private String getNetworkInfo() {
        if (mEntity != null) {
            int type = getCurrentNetWorkType();
            mEntity.setState(type);
            return JSON.toJSONString(mEntity);
        } else {
            return null;
        }
    }

    /**
     * 获得当前网络类型, 类型 3 按网络流量类型返回.
     *
     * @return 当前网络类型
     */
    public static int getCurrentNetWorkType() {
        int networkType = NetworkTypeUtils.getNetworkType(BaseUtil.getAppContext());
        // Type 3 from NetworkTypeUtils is reported as NETWORK_TRAFFIC. For example, 3 returns 2,
        // while any other value passes through unchanged.
        return (networkType == 3) ? NETWORK_TRAFFIC : networkType;
    }
}
