/*
 * Ties one device's control page together. It loads the device record through DeviceControlData
 * and hands it to a WebViewJavascriptBridge through an H5Session so the H5 page can run. It also
 * feeds the messages that DeviceService broadcasts into that page. Incoming data is checked
 * against mDataManager.feedId, and messages for other feeds are dropped. initH5Data needs
 * mDataManager.result to be loaded first, or it returns without doing anything. The static methods
 * are one-shot NetManager requests and need no instance.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

import smartcloud.internal.core.cache.DataCache;
import smartcloud.internal.core.devicecontrol.DeviceControlData;
import smartcloud.internal.core.devicecontrol.H5Session;
import a.a.a.net.ApiEndpoints;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <b>功能描述:</b> 设备控制界面管理类
 * <p>
 */
public class DeviceControlManager {

    public DeviceControlData mDataManager;// 设备控制页面数据管理类
    public Activity mContext;// 设备控制界面
    public WebViewJavascriptBridge mJsBridge;
    public H5Session mH5Session;

    /**
     * <b>CALLBACK</b>：设备控制界面的回调，包含JSBridge的回调
     *
     */
    public interface OnDeviceControlListener {

        /**
         * 跳转到本地原生页面
         *
         * @param param pageType
         */
        void jumpNativePage(String param);

        /**
         * 打开指定网页，url为指定网页地址
         *
         * @param url 地址
         */
        void openUrl(String url);

        /**
         * 显示 toast 提示语
         *
         * @param msg 内容
         */
        void toast(String msg);

        /**
         * 弹出提示语对话框
         *
         * @param str  内容
         * @param cb 点击确定按钮回调，nullable
         */
        void alert(String str, WVJBResponseCallback cb);

        /**
         * 配置状态栏，是否可点击。包括导航栏的返回、右上角等
         *
         * @param str 内容
         */
        void configActionBar(String str);

        /**
         * 关闭当前页面
         */
        void finish();

        /**
         * 配置标题栏
         *
         * @param str 内容
         */
        void config(String str);

        /**
         * 显示提示语
         *
         * @param str 内容
         */
        void notice(String str);

        /**
         * 显示/隐藏loading动画
         */
        void showLoading(boolean isShow);

        /**
         * 添加子设备
         */
        void addSubDevice();

        /**
         * 显示/隐藏标题
         */
        void showTitle(boolean isShow);

        /**
         * 在标题右侧添加按钮
         *
         * @param str 内容
         */
        void setNavigationBarRightItem(String str);

        /**
         * 分享设备
         *
         * @param json 内容
         */
        void shareSTH(JSONObject json);

        /**
         * 设置导航栏标题
         *
         * @param str 标题
         */
        void setNavigationBarTitle(String str);


        /**
         * H5页面异常
         */
        void onPageError();


        /**
         * 局域网状态
         *
         * @param status 局域网状态
         */
        void onLanStatusChange(int status);

        void onRefresh(String refreshData, String subFeedId);

    }

    /**
     * <b>CALLBACK：</b>数据加载完成的回调。通过回调函数来获取接口数据
     *
     */
    public interface OnDeviceDataLoadListener {

        /**
         * 开始
         */
        void onStart();

        /**
         * 设备数据加载完成
         *
         * @param result 数据传递
         */
        void onDetailLoad(Result result);

        /**
         * 加载完成
         */
        void onFinish();

        /**
         * 加载设备数据失败
         *
         * @param errMsg 错误信息
         */
        void onFailure(String errMsg);
    }


    /**
     * 设备控制页类构造函数
     *
     * @param context  上下文
     * @param feedId -- 设备的标识ID
     */
    public DeviceControlManager(Activity context, String feedId) {
        mContext = context;
        // handlerReceiver and destroy treat mDataManager.feedId as this page's device.
        mDataManager = new DeviceControlData(feedId);
        mJsBridge = new WebViewJavascriptBridge(context);
        mH5Session = new H5Session();
    }

    /**
     * 加载设备数据（检查缓存）
     *
     * @param feedId     -设备的标识id
     * @param listener   -- 回调函数
     */
    public void getDeviceInfo(String feedId, final OnDeviceDataLoadListener listener) {
        // Same as the three-argument form with checkCache set to true.
        mDataManager.loadDeviceData(feedId, true, listener);
    }

    /**
     * 加载设备数据
     *
     * @param feedId     -设备的标识id
     * @param checkCache -- 是否检查缓存
     * @param listener   -- 回调函数
     */
    public void getDeviceInfo(String feedId, boolean checkCache, final OnDeviceDataLoadListener listener) {
        mDataManager.loadDeviceData(feedId, checkCache, listener);
    }

    /**
     * 是否有缓存（设备状态数据）
     */
    public boolean isHasApplyCache() {
        // Returns false unconditionally; no cache is consulted here.
        return false;
    }





    /**
     * 修改设备名称并更新缓存
     *
     * @param status 新的设备名称
     */
    public void changeDeviceName(String status) {
        // Requires mDataManager.result and its device to be loaded. The whole result is then
        // serialized again with Gson and saved under the same cacheKey, so the cached copy holds
        // the new name.
        mDataManager.result.getDevice().setDevice_name(status);
        DataCache.save(mDataManager.gson.toJson(mDataManager.result), mDataManager.cacheKey);
    }

    /**
     * 销毁数据
     */
    public void destroy() {
        // Asks DeviceService to unsubscribe this feed_id, also when the activity is finishing.
        if (mContext != null) {
            // The intent reaches DeviceService.onStartCommand, whose getAction routes
            // UNSUB_SNAPSHOT to sendSubscription with this feed id.
            Intent intent = new Intent();
            intent.setClass(mContext, DeviceService.class);
            intent.setAction(DeviceService.UNSUB_SNAPSHOT);
            intent.putExtra("feed_id", mDataManager.feedId);
            mContext.startService(intent);
        }
    }

    /**
     * 初始化页面H5数据。
     *
     * @param contentWebView webview控件
     * @param listener       回调函数
     */
    public void initH5Data(WebView contentWebView, OnDeviceControlListener listener) {
        // Nothing is wired up for an activity that is already finishing.
        if (!mContext.isFinishing()) {
            // Without an H5 url there is no page to load, so the session and the bridge are left
            // untouched.
            if (mDataManager.result == null || mDataManager.result.getH5() == null ||
                    TextUtils.isEmpty(mDataManager.result.getH5().getUrl())) {
                return;
            }
            // The session is filled with the data model and listener before initData, so the
            // bridge receives a complete session.
            mH5Session.dataModel = mDataManager;
            mH5Session.listener = listener;
            mJsBridge.initData(mDataManager.result.getH5().getUrl(), contentWebView, mH5Session);

        }
    }

    /**
     * 处理通知 接收socket数据
     */
    public void handlerReceiver(Intent intent) {


        // Handles the two intents that DeviceService.readMsg broadcasts: MESSAGE_ACTION carries a
        // live push under "snapshot", and INIT_MSG carries the subscription reply under
        // "sub_snapshot".
        String action = intent.getAction();
        if (action.equals(DeviceService.MESSAGE_ACTION)) {
            final String str = intent.getStringExtra("snapshot");
            //判断该条信息是否为当前Feed_id的信息，
            try {
                // A mismatched feed_id returns from the whole method. A parse failure or a missing
                // body falls into the catch and skips only the status update, so the page is still
                // notified below. Example: body {feed_id:"123", data:{result:{status:"1"}}} with
                // feedId "123" sets the device status to "1".
                JSONObject jsonObject = new JSONObject(str);
                jsonObject = jsonObject.optJSONObject("body");
                String feedId = jsonObject.optString("feed_id");
                if (!feedId.equals(mDataManager.feedId)) {
                    return;
                }
                jsonObject = jsonObject.optJSONObject("data");
                if (jsonObject != null) {
                    JSONObject jResult = jsonObject.optJSONObject("result");
                    if (jResult != null) {
                        if (mDataManager.result.getDevice() != null) {
                            mDataManager.result.getDevice().setStatus(jResult.optString("status"));
                            // Status is copied into deviceState as well, so both holders agree.
                            mDataManager.deviceState.status = mDataManager.result.getDevice().getStatus();
                        }
                    }
                }
            } catch (Exception e) {
                // do nothing
            }

            if (!TextUtils.isEmpty(str)) {
                try {
                    // Parses str again to pass it as a JSON literal into the page's onReceive
                    // function. The bridge handler call below still runs if this throws.
                    mJsBridge.webView.loadUrl("javascript:onReceive(" + new JSONObject(str).toString() + ");");
                } catch (Exception e) {
                    // do nothing
                }
                mJsBridge.callHandler("onDeviceStateChange", str);
            }
        } else if (action.equals(DeviceService.INIT_MSG)) {
            String str = intent.getStringExtra("sub_snapshot");
            //判断该条信息是否为当前Feed_id的信息，
            boolean isCurrentFeedId = true;
            try {
                JSONObject tem = new JSONObject(str);
                tem = tem.optJSONObject("body");
                if (tem != null) {
                    String feedId = tem.optString("feed_id");
                    if (!feedId.equals(mDataManager.feedId)) {
                        isCurrentFeedId = false;
                    }
                }
            } catch (Exception e) {
                isCurrentFeedId = true;
            }
            if (isCurrentFeedId) {
                if (!TextUtils.isEmpty(str)) {
                    try {
                        mJsBridge.webView.loadUrl("javascript:onReceive(" + new JSONObject(str).toString() + ");");
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * 修改设备名称（其他地方修改）
     *
     * @param deviceName  设备名称
     * @param feedId       设备id
     * @param responseData 网络回调
     */
    public static void editDeviceName(String deviceName, String feedId, ResponseCallback responseData) {
        Map<String, Object> params = new HashMap<String, Object>();
        // feed_id is sent as a number here, so a non-numeric feedId throws NumberFormatException
        // before any request is made.
        params.put("feed_id", Long.parseLong(feedId));
        params.put("device_name", deviceName);
        NetManager.post(ApiEndpoints.EDIT_DEVICE_NAME, params, responseData);
    }

    /**
     * 网络接口：获取用户下全部设备
     *
     * @param responseData 网络回调
     */
    public static void getDeviceList(ResponseCallback responseData) {
        NetManager.post(ApiEndpoints.DEVICE_LIST, responseData);
    }

    /**
     * 网络接口：获取设备定时任务
     *
     * @param feedId       设备id
     * @param responseData 网络回调
     */
    public static void getDeviceTimeTaskWithFeedId(String feedId, ResponseCallback responseData) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Here feed_id is passed as the given string, not parsed to a number.
        params.put("feed_id", feedId);
        NetManager.post(ApiEndpoints.DEVICE_TIME_TASK, params, responseData);
    }

    /**
     * 网络接口：获取设备状态的快照
     *
     * @param feedId       设备id
     * @param pullMode     拉取模式
     * @param responseData 网络回调
     */
    public static void getSnapshot(String feedId, int pullMode, ResponseCallback responseData) {
        // This body is posted as a JSON string rather than as a map, and digest is always sent
        // empty.
        JSONObject params = new JSONObject();
        try {
            params.put("feed_id", feedId);
            params.put("digest", "");
            params.put("pullMode", pullMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetManager.post(ApiEndpoints.SNAPSHOT, params.toString(), responseData);
    }

    /**
     * 网络接口：获取当前这个网关下的设备（子设备）列表
     *
     * @param feedId       设备id
     * @param responseData 网络回调
     */
    public static void getSubDevices(String feedId, ResponseCallback responseData) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("feed_id", feedId);
        NetManager.post(ApiEndpoints.SUB_DEVICES, params, responseData);
    }

    /**
     * 网络接口：解绑设备
     *
     * @param feedId       设备id
     * @param responseData 网络回调
     */
    public static void unbindDevice(String feedId, String force, ResponseCallback responseData) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Parsed with Long.parseLong as in editDeviceName, so feedId must be numeric. force is
        // passed through as the given string.
        params.put("feed_id", Long.parseLong(feedId));
        params.put("force", force);
        NetManager.post(ApiEndpoints.UNBIND_DEVICE, params, responseData);
    }
}
