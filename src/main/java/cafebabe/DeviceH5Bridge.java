/*
 * Exposes device-page operations to the JavaScript of an H5 device page running in a WebView. Most
 * @JavascriptInterface methods either do the work here or pass it, together with this bridge, to a
 * helper. Answers go back in one of two ways: a javascript: URL built by getLoadUrl and run on the
 * UI thread through JsCallTask, or commErrCode; notifyError also forwards the code to uiHandler.
 * Requests that need the activity are sent to uiHandler as numbered messages. Multi-step control
 * is sequenced two ways. ModifyHandler sends a batch of services one after another, guarded by the
 * controlling flag and the shared serviceIds/serviceParams lists. ServiceLoopRunnable steps
 * through one service's parameter list on the process-wide sHandler thread and is registered in
 * the static serviceLoops map by serviceId.
 */
package cafebabe;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.entity.AiCloudConfigEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceScalarDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.hw.passsdk.WalletPassApi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * Most methods that need a device id take it from deviceActivity.mDeviceInfo, not from their
 * deviceId argument. They use an empty string when no device info is set.
 */
public class DeviceH5Bridge extends WebViewBridge {
    /**
     * Started once, in the static initializer, when the class loads. Its single Looper serves
     * every bridge instance, so service loops and the delayed recording read all run one at a time
     * on this one thread.
     */
    private static HandlerThread sHandlerThread = new HandlerThread("webManagerThread");
    public static final String TAG = DeviceH5Bridge.class.getSimpleName();
    /**
     * Bound to sHandlerThread's Looper. ServiceLoopRunnable reposts itself here and
     * recordFunction's delayed file read runs here, never on the UI thread.
     */
    public static Handler sHandler;
    /**
     * 按serviceId保存的循环控制任务
     */
    public static Map<String, ServiceLoopRunnable> serviceLoops = new HashMap<>();
    /**
     * Takes the requests this bridge cannot serve itself, as message codes: jumpToTimerActivity
     * sends 1 and showDelayInfoDialog 2. A batch start sends 5, and a finished batch or loop step
     * sends 6. notifyError sends 10 and debug event echoes send 12. finishDeviceActivity sends 16,
     * getDeviceProfile 23, verifyPassword 29, takePhoto 30 and pickPicture 31.
     */
    public WeakRefHandler<Activity> uiHandler;
    /**
     * Handler of the batch most recently started by setMultipleDeviceInfo. The result callbacks
     * inside ModifyHandler queue the next step through this field, so it must keep pointing at the
     * running batch while controlling is true.
     */
    ModifyHandler modifyHandler;
    /**
     * Parallel to serviceParams: serviceIds.get(i) is the service whose properties are
     * serviceParams.get(i). ModifyHandler is given these very list objects, and they are cleared
     * through the bridge when a batch ends or is aborted.
     */
    List<String> serviceIds = new ArrayList<>();
    /**
     * Each map is a shallow copy, made by toHashMap, of one service's JSON object from the batch
     * request.
     */
    List<Map<String, Object>> serviceParams = new ArrayList<>();
    /**
     * True from the moment a batch is handed to ModifyHandler until its last step reports. While
     * it is set, setMultipleDeviceInfo refuses new batches with -41.
     */
    boolean controlling = false;
    /**
     * Same object that is passed to the superclass constructor. It is kept typed as
     * BaseDeviceActivity so that mDeviceInfo, mCurrentState and mGuideDialogEnable can be read and
     * set.
     */
    public BaseDeviceActivity deviceActivity;
    /**
     * 桥接子设备列表
     */
    public List<HiLinkDeviceEntity> deviceList;

    static {
        // The thread must be started before getLooper is called: getLooper returns null for a
        // thread that has not started, and the Handler below would then have no Looper.
        sHandlerThread.start();
        sHandler = new Handler(sHandlerThread.getLooper());
    }

    /**
     * The WebPageLoader built here gets its own WebViewClient and WebChromeClient. The bridge
     * keeps no field for it after the constructor returns.
     */
    public DeviceH5Bridge(BaseDeviceActivity activity, WebView webView, String url, WeakRefHandler<Activity> handler) {
        super(activity, webView, url);
        deviceActivity = activity;
        uiHandler = handler;
        WebPageLoader webPageLoader = new WebPageLoader(activity, webView, mUrl, handler);
        String productId;
        // The product id falls back to an empty string so that the dark-mode lookup below still
        // runs when there is no activity or device info.
        if (deviceActivity == null || deviceActivity.mDeviceInfo == null) {
            productId = "";
        } else {
            productId = deviceActivity.mDeviceInfo.getProdId();
        }

        String dumpUrl = webPageLoader.mUrl;
        if (IotHostManager.getInstance().isCommercialCloud() && !TextUtils.isEmpty(dumpUrl)) {
            String[] strings = dumpUrl.split(":443");
            if (strings.length == 2) {
                webPageLoader.mUrl = strings[0] + strings[1];
            }
        }

        // Both clients are attached to the loader's WebView, so page loading and Chrome events are
        // handled by WebPageLoader.
        webPageLoader.mWebView.setWebViewClient(new WebPageLoaderClient(webPageLoader));
        webPageLoader.mWebView.setWebChromeClient(webPageLoader.new ChromeClient());
        // Remote WebView debugging is switched on only for debug builds; the setting exists from
        // KitKat on.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Force dark is applied to the page settings unless the product's dark-mode setting is
        // exactly webViewDark.
        if (!TextUtils.equals(DeviceConfigManager.getDeviceDarkMode(productId), "webViewDark")) {
            DarkModeUtils.applyForceDark(webPageLoader.mWebView.getSettings());
        }
    }

    /**
     * <br>获取设备缓存数据</br>
     * 
     * @param function 方法
     * @param devId 设备id
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevCacheAll(String function, String devId, String callback) {
        // Same cache query as getDevInfoAll; the two differ only in the isGetDevInfo flag, false
        // here and true there.
        queryDevCache(function, devId, callback, false);
    }

    /**
     * <br>获取设备缓存上报信息</br>
     *
     * @param function 方法
     * @param devId 设备id
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevInfoAll(String function, String devId, String callback) {
        queryDevCache(function, devId, callback, true);
    }

    /**
     * Shared path for both all-device queries. The function name is passed to fuzzyData and then,
     * with the callback name and the flag, to queryAllDeviceInfo.
     */
    private void queryDevCache(String function, String devId, String callback, boolean isGetDevInfo) {
        CommonLibUtil.fuzzyData(function);
        DeviceQueryHelper.queryAllDeviceInfo(this, function, callback, isGetDevInfo);
    }

    /**
     * <br>获取设备缓存数据</br>
     *
     * @param unKnow  未知参数
     * @param deviceId 设备id
     * @param ServiceId serviceId
     * @param callback callback
     */
    @JavascriptInterface
    public void getDevInfo(String unKnow, String deviceId, String ServiceId, String callback) {
        // Passes isGetDevInfo false; getDevInfoWithProdId is the same call with true.
        queryDevInfo(unKnow, deviceId, ServiceId, callback, false);
    }

    /**
     * <br>根据产品id获取设备缓存数据</br>
     *
     * @param unKnow  未知参数
     * @param deviceId 设备id
     * @param ServiceId serviceId
     * @param callback callback
     */
    @JavascriptInterface
    public void getDevInfoWithProdId(String unKnow, String deviceId, String ServiceId, String callback) {
        queryDevInfo(unKnow, deviceId, ServiceId, callback, true);
    }

    /**
     * unKnow and deviceId must both be non-empty, otherwise error 12 goes to the UI and to
     * callback and nothing is queried. ServiceId is passed on as given, even when empty.
     */
    private void queryDevInfo(String unKnow, String deviceId, String ServiceId, String callback, boolean isGetDevInfo) {
        CommonLibUtil.fuzzyData(unKnow);
        if (TextUtils.isEmpty(unKnow) || TextUtils.isEmpty(deviceId)) {
            notifyError(12, callback);
            return;
        }
        DeviceQueryHelper.queryDeviceInfo(this, deviceId, ServiceId, callback, isGetDevInfo);
    }

    /**
     * <br>更新设备数据</br>
     *
     * @param deviceId 设备ID
     * @param serviveId 唯一标识设备属性的字段
     * @param content 需要设置的内容
     */
    @JavascriptInterface
    public void setDeviceInfo(String deviceId, String serviveId, String content) {
        // Sends content for one service with no dialog. setLongPressDeviceInfo makes the same call
        // but passes its isShowDialog through.
        DeviceInfoSetter.setDeviceInfo(this, deviceId, serviveId, content, false);
    }

    /**
     * <br>更新设备数据</br>
     *
     * @param deviceId 设备ID
     * @param serviveId 唯一标识设备属性的字段
     * @param content 需要设置的内容
     * @param isShowDialog 是否显示对话框
     */
    @JavascriptInterface
    public void setLongPressDeviceInfo(String deviceId, String serviveId, String content, boolean isShowDialog) {
        DeviceInfoSetter.setDeviceInfo(this, deviceId, serviveId, content, isShowDialog);
    }

    /**
     * <br>根据城市名获取天气信息</br>
     *
     * @param city 城市名字
     * @param callback 回调
     */
    @JavascriptInterface
    public void getWeatherByCityName(String city, String callback) {
        // AppUtils both runs the weather lookup for city and answers callback through this bridge.
        AppUtils.queryWeatherCallback(this, city, callback);
    }

    /**
     * <br>启动App</br>
     *
     * @param packageName App包名
     * @param callback 回调
     */
    @JavascriptInterface
    public void startApp(String packageName, String callback) {
        // Launching and answering callback are both left to DeviceJumpHelper, which gets this
        // bridge to reply through.
        DeviceJumpHelper.launchThirdPartyApp(this, packageName, callback);
    }

    /**
     * <br>根据productId更新设备数据</br>
     *
     * @param deviceId 设备ID
     * @param serviveId 唯一标识设备属性的字段
     * @param content 需要设置的内容
     */
    @JavascriptInterface
    public void setDeviceInfoWithProdId(String deviceId, String serviveId, String content) {
        // Goes through DeviceInfoSetter's product-id variant; unlike setDeviceInfo it takes no
        // dialog flag.
        DeviceInfoSetter.setDeviceInfoWithProdId(this, deviceId, serviveId, content);
    }

    /**
     * <br>setDeviceServiceLoop</br>
     *
     * @param deviceid   deviceId
     * @param serviveId   服务id
     * @param content   内容--包含多个参数对象数组
     * @param circle   是否循环
     * @param delay   每个参数之间间隔的时间
     * @param callback   回调
     */
    @JavascriptInterface
    public void setDeviceServiceLoop(String deviceid, String serviveId, String content, String circle, String delay,
        String callback) {
        CommonLibUtil.fuzzyData(deviceid);
        // A loop needs a device id, a service id, a JSON object in content and a non-empty array
        // stored under the service id. For example, serviceId switch with content
        // {"switch":[{"on":1},{"on":0}]}. If anything is missing, 12 is reported and any loop
        // already running is left untouched.
        if (TextUtils.isEmpty(deviceid) || TextUtils.isEmpty(serviveId)) {
            notifyError(12, callback);
            return;
        }

        JSONObject data = JsonUtil2.parseObject(content);
        if (data == null) {
            notifyError(12, callback);
            return;
        }

        JSONArray jsonArray = data.getJSONArray(serviveId);
        if (jsonArray == null || jsonArray.isEmpty()) {
            notifyError(12, callback);
            return;
        }

        // An earlier loop for the same serviceId is stopped in two ways. removeCallbacks drops a
        // queued post. running false catches a run that is executing at this moment and would
        // repost itself after the removal.
        ServiceLoopRunnable serviceLoopRunnable = serviceLoops.get(serviveId);
        if (serviceLoopRunnable != null) {
            serviceLoopRunnable.running = false;
            sHandler.removeCallbacks(serviceLoopRunnable);
        }
        // The new runnable is put in the map before it is filled in, replacing the old one under
        // the same key for every bridge instance, because the map is static.
        serviceLoopRunnable = new ServiceLoopRunnable(serviveId, callback);
        serviceLoops.put(serviceLoopRunnable.mServiceId, serviceLoopRunnable);

        serviceLoopRunnable.running = true;
        int len = jsonArray.size();
        List<Map<String, Object>> list = new ArrayList<>(len);
        Map<String, Object> param;
        JSONObject jsonObject;
        // Array entries that are not JSON objects are skipped, so the loop can hold fewer steps
        // than the array. An array with no objects gives an empty list, and the first run then
        // returns without sending anything.
        for (int index = 0; index < len; index++) {
            jsonObject = jsonArray.getJSONObject(index);
            if (jsonObject == null) {
                continue;
            }
            param = toHashMap(jsonObject);
            list.add(param);
        }

        serviceLoopRunnable.params = list;
        // Only the exact string 1 makes the sequence repeat; any other value, null included, runs
        // it once.
        serviceLoopRunnable.loop = TextUtils.equals(circle, "1");
        long longDelay;
        // A delay that does not parse falls back to 0, and a negative one is clamped to 0. "500"
        // means each step is sent 500 ms after the previous one was sent.
        try {
            longDelay = Long.parseLong(delay);
        } catch (NumberFormatException e) {
            longDelay = 0L;
            Logger.printError(true, TAG, "setDeviceServiceLoop NumberFormatException");
        }
        serviceLoopRunnable.delayMillis = Math.max(longDelay, 0L);
        serviceLoopRunnable.mIndex = 0;
        sHandler.removeCallbacks(serviceLoopRunnable);
        // The first step runs right away on sHandler; every later step is posted by run itself.
        sHandler.post(serviceLoopRunnable);
        if (TextUtils.equals(circle, "1")) {
            BaseUtil2.setLogout(false);
        }
    }

    /**
     * <br>setH5Info 保存页面属性，方便其他页面获取数据</br>
     *
     * @param type   类型
     * @param value  具体数值
     * @param callback   回调
     */
    @JavascriptInterface
    public void setH5Info(String type, String value, String callback) {
        // The value is stored under type for later getH5Info calls from any page, and 0 is
        // reported without checking the write.
        DataBaseApi.setInternalStorage(type, value);
        notifyError(0, callback);
    }

    /**
     * <br>getH5Info 获取页面属性</br>
     *
     * @param type   类型
     * @param callback   回调
     */
    @JavascriptInterface
    public void getH5Info(String type, String callback) {
        // Reading is left to DeviceQueryHelper, which answers callback with whatever setH5Info
        // stored under type.
        DeviceQueryHelper.getH5Info(this, type, callback);
    }

    /**
     * <br>getDevHistory获取历史数据</br>
     *
     * @param deviceId   deviceId
     * @param pageNo  当前页号，1,2,3...
     * @param pageSize   一页返回的数据条数
     * @param startTime   开始时间
     * @param endTime   结束时间
     * @param serviceId   serviceId
     * @param character   character
     * @param callback  回调
     */
    @JavascriptInterface
    public void getDevHistory(String deviceId, String pageNo, String pageSize, String startTime, String endTime,
        String serviceId, String character, String callback) {
        CommonLibUtil.fuzzyData(deviceId);
        // A page number that does not parse becomes 0, and a page size that does not parse becomes
        // 10. For example, pageNo "x" with pageSize "" asks for page 0 with 10 items.
        long longPageNumber;
        try {
            longPageNumber = Long.parseLong(pageNo);
        } catch (NumberFormatException e) {
            longPageNumber = 0L;
            Logger.printError(true, TAG, "getDevHistory longPageNumber NumberFormatException");
        }

        long longPageSize;
        try {
            longPageSize = Long.parseLong(pageSize);
        } catch (NumberFormatException e) {
            longPageSize = 10L;
            Logger.printError(true, TAG, "getDevHistory longPageSize NumberFormatException");
        }

        GetDeviceHistoryDataEntity params = new GetDeviceHistoryDataEntity();
        params.setPageNo(longPageNumber);
        params.setPageSize(longPageSize);
        params.setStartTime(startTime);
        params.setEndTime(endTime);
        params.setServiceId(serviceId);
        params.setCharacter(character);
        // The query goes to the current activity's device, or to an empty id when there is no
        // device info; the deviceId argument only reaches fuzzyData.
        String deviceId2;
        if (deviceActivity.mDeviceInfo == null) {
            deviceId2 = "";
        } else {
            deviceId2 = deviceActivity.mDeviceInfo.getDeviceId();
        }

        DeviceFacade.getInstance()
            .getDeviceHistory(deviceId2, params, new ResultCallback20() {
                @Override
                public final void onResult(int ret, String msg, @Nullable Object obj) {
                    Logger.writeLog(TAG,
                        Logger.joinLogParts(new Object[]{"getDevHistory() errorCode = ", Integer.valueOf(ret)}, "|"));
                    Logger.writeLogFile(TAG, "getDevHistory() errorCode = ", Integer.valueOf(ret));
                    // A cloud error goes to the UI and to callback with its own code. A success
                    // whose payload is not a DeviceHistoryEntity is reported as 12.
                    if (ret != 0) {
                        notifyError(ret, callback);
                        return;
                    }

                    if (obj instanceof DeviceHistoryEntity) {
                        final String loadUrl = getLoadUrl(callback, JSON.toJSONString(obj));
                        // JsCallTask is posted to the UI thread because the WebView must be driven
                        // from there, whatever thread delivers this result.
                        mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                    } else {
                        notifyError(12, callback);
                    }
                }
            });
    }

    /**
     * DeviceBridge - 删除设备历史数据
     *
     * @param deviceId 设备id
     * @param serviceId 设备服务
     * @param character serviceId下对应的属性值
     * @param callback 回调
     */
    @JavascriptInterface
    public void deleteDeviceHistory(String deviceId, String serviceId, String character, String callback) {
        // With no callback nothing is done at all, not even the delete.
        if (callback == null) {
            return;
        }

        // Uses the static deleteDeviceHistory, not the getInstance path of the other history
        // calls. Errors go only to commErrCode, without the UI notice that notifyError adds.
        DeviceFacade.deleteDeviceHistory(deviceId, serviceId, character, new ResultCallback20() {
            @Override
            public final void onResult(int ret, String msg, @Nullable Object obj) {
                Logger.writeLog(TAG,
                    Logger.joinLogParts(new Object[]{" deleteDeviceHistory() errorCode = ", ret}, "|"));
                Logger.writeLogFile(TAG, " deleteDeviceHistory() errorCode = ", ret);
                if (ret != 0) {
                    commErrCode(ret, callback);
                } else {
                    // A successful delete must come back as a String, which reaches the page as is
                    // apart from escaping; any other payload is answered with 12.
                    if (obj instanceof String) {
                        final String loadUrl = getLoadUrl(callback, (String) obj);
                        mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                    } else {
                        commErrCode(12, callback);
                    }
                }
            }
        });
    }

    /**
     * <br>getDevStatisticsData获取云侧设备统计数据</br>
     *
     * @param deviceId deviceId
     * @param serviceId serviceId
     * @param character   serviceId下对应的属性值
     * @param startTime   开始时间
     * @param endTime   结束时间
     * @param accuracy   统计粒度
     * @param callback  回调
     */
    @JavascriptInterface
    public void getDevStatisticsData(String deviceId, String serviceId, String character, long startTime, long endTime,
                                  String accuracy, String callback) {
        // startTime and endTime arrive as JavaScript numbers converted to long, unlike the string
        // times of getDevHistory. The device comes from the argument.
        GetDeviceStatisticsDataEntity params = new GetDeviceStatisticsDataEntity();
        params.setServiceId(serviceId);
        params.setCharacter(character);
        params.setStartTime(startTime);
        params.setEndTime(endTime);
        params.setAccuracy(accuracy);
        DeviceFacade.getInstance()
                .getDeviceStatistics(deviceId, params, new ResultCallback20() {
            @Override
            public final void onResult(int ret, String msg, @Nullable Object obj) {
                Logger.writeLog(TAG,
                        Logger.joinLogParts(new Object[]{"getDeviceStatisticsData onResult errorCode = ", ret}, "|"));
                Logger.writeLogFile(TAG, "getDeviceStatisticsData onResult errorCode = ", ret);
                // On success the page receives obj.toString(), so the text is whatever the result
                // object renders. A null result is reported as 12, and a cloud error keeps its own
                // code.
                if (ret == 0) {
                    if (obj != null) {
                        obj.toString();
                        final String loadUrl = getLoadUrl(callback, obj.toString());
                        mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                    } else {
                        commErrCode(12, callback);
                    }
                } else {
                    commErrCode(ret, callback);
                }
            }
        });
    }

    /**
     * DeviceBridge - getDevStatisticsDataWithQuery 获取设备统计数据，带查询条件
     *
     * @param deviceId 设备id
     * @param content 查询条件
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDevStatisticsDataWithQuery(String deviceId, String content, String callback) {
        // content is parsed straight into the request entity, so its JSON keys must match the
        // entity's properties. Content that does not parse is answered with 12 before any request
        // is made.
        GetDeviceStatisticsDataEntity params = JsonUtil2.parseObject(content, GetDeviceStatisticsDataEntity.class);
        if (params == null) {
            commErrCode(12, callback);
            return;
        }

        // The query flag is the only field changed after parsing; result handling is the same as
        // in getDevStatisticsData.
        params.setSupportQuery(true);
        DeviceFacade.getInstance()
            .getDeviceStatistics(deviceId, params, new ResultCallback20() {
                @Override
                public final void onResult(int ret, String msg, @Nullable Object obj) {
                    Logger.writeLog(TAG,
                        Logger.joinLogParts(new Object[]{"getDeviceStatisticsData onResult errorCode = ", ret}, "|"));
                    Logger.writeLogFile(TAG, "getDeviceStatisticsData onResult errorCode = ", ret);
                    if (ret == 0) {
                        if (obj != null) {
                            obj.toString();
                            final String loadUrl = getLoadUrl(callback, obj.toString());
                            mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                        } else {
                            commErrCode(12, callback);
                        }
                    } else {
                        commErrCode(ret, callback);
                    }
                }
            });
    }

    /**
     * <br>getDevScalarData</br>
     *
     * @param deviceId deviceId
     * @param serviceId serviceId
     * @param character   serviceId下对应的属性值
     * @param callback  回调
     */
    @JavascriptInterface
    public void getDevScalarData(String deviceId, String serviceId, String character, String callback) {
        // Only serviceId and character are set on the request; the device comes from the argument.
        GetDeviceScalarDataEntity params = new GetDeviceScalarDataEntity();
        params.setServiceId(serviceId);
        params.setCharacter(character);
        DeviceFacade.getInstance()
            .getDeviceScalarData(deviceId, params, new ResultCallback20() {
                @Override
                public final void onResult(int ret, String msg, @Nullable Object obj) {
                    Logger.writeLog(TAG,
                        Logger.joinLogParts(new Object[]{"getDevScalarData onResult errorCode = ", ret}, "|"));
                    Logger.writeLogFile(TAG, "getDevScalarData onResult errorCode = ", ret);
                    if (ret == 0) {
                        if (obj != null) {
                            obj.toString();
                            final String loadUrl = getLoadUrl(callback, obj.toString());
                            mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                        } else {
                            commErrCode(12, callback);
                        }
                    } else {
                        commErrCode(ret, callback);
                    }
                }
            });
    }

    /**
     * <br>jumpToTimerActivity 跳转定时器页面</br>
     */
    @JavascriptInterface
    public void jumpToTimerActivity() {
        // The page gets no answer; message 1 carries no data.
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * <br>jumpTo 根据productId跳转对应页面</br>
     *
     * @param productId productId
     * @param callback  回调
     */
    @JavascriptInterface
    public void jumpTo(String productId, String callback) {
        // 跳转页面
        DeviceJumpHelper.jumpToActivity(this, productId, callback);
    }

    /**
     * <br>jumpToWalletApp</br>
     *
     * @param cardId cardId
     * @param cardType  cardType
     * @param callback  回调
     */
    @JavascriptInterface
    public void jumpToWalletApp(String cardId, String cardType, String callback) {
        // Card lookup, launch and the answer to callback are all handled by DeviceJumpHelper.
        DeviceJumpHelper.jumpToWalletApp(this, cardId, cardType, callback);
    }

    /**
     * 跳转离线排查页
     *
     * @param deviceId 设备ID
     * @param productId productId
     * @param serviceId  服务ID
     */
    @JavascriptInterface
    public void jumpToOfflineHelpActivity(String deviceId, String productId, String serviceId) {
        DeviceJumpHelper.jumpToOfflineHelpActivity(this, deviceId, productId, serviceId);
    }

    /**
     * <br>jumpToSelfOfflineHelpActivity 跳转离线自排查页</br>
     *
     * @param deviceId deviceId
     * @param productId productId
     * @param jsonString jsonString
     */
    @JavascriptInterface
    public void jumpToSelfOfflineHelpActivity(String deviceId, String productId, String jsonString) {
        DeviceJumpHelper.jumpToSelfOfflineHelpActivity(this, deviceId, productId, jsonString);
    }

    /**
     * <br>timerDiag 调用定时器诊断接口</br>
     *
     * @param days   days
     * @param callback   回调
     */
    @JavascriptInterface
    public void timerDiag(String days, String callback) {
        // The days value and the callback name go to DeviceJumpHelper, which answers through this
        // bridge.
        DeviceJumpHelper.jumpToDeviceDialogActivity(this, days, callback);
    }

    /**
     * <br>modifyTitleBar 动态设置标题栏</br>
     *
     * @param isVisible 标题栏显示或隐藏
     * @param title   标题
     * @param callback  回调
     */
    @JavascriptInterface
    public void modifyTitleBar(boolean isVisible, String title, String callback) {
        // Visibility, title and the answer to callback are handled by DeviceH5TitleBar with this
        // bridge.
        DeviceH5TitleBar.modifyTitleBar(this, isVisible, title, callback);
    }

    /**
     * <br>modifyDeviceNameByDevId 根据deviceId更新设备名称</br>
     *
     * @param deviceId deviceId
     * @param deviceName deviceName
     * @param callback   回调
     */
    @JavascriptInterface
    public void modifyDeviceNameByDevId(String deviceId, String deviceName, String callback) {
        DeviceH5TitleBar.modifyDeviceNameByDevId(this, deviceId, deviceName, callback);
    }

    /**
     * <br>modifyTitleStatus 动态设置标题栏状态</br>
     *
     * @param isShowLeftIcon     左侧图标状态
     * @param callback 回调
     */
    @JavascriptInterface
    public void modifyTitleStatus(String isShowLeftIcon, String callback) {
        DeviceH5TitleBar.modifyTitleStatus(this, isShowLeftIcon, callback);
    }

    /**
     * 动态设置标题栏的style
     *
     * @param style 标题样式style
     */
    @JavascriptInterface
    public void changeTitleStyle(int style) {
        // Only DeviceH5CommonActivity accepts a style. On other activities the call is ignored,
        // and the page is not told.
        if (deviceActivity instanceof DeviceH5CommonActivity) {
            DeviceH5CommonActivity deviceH5CommonActivity = (DeviceH5CommonActivity) deviceActivity;
            deviceH5CommonActivity.changeTitleStyle(style);
        }
    }

    /**
     * <br>showDelayInfoDialog 展示延迟警告框</br>
     */
    @JavascriptInterface
    public void showDelayInfoDialog() {
        uiHandler.sendEmptyMessage(2);
    }

    @JavascriptInterface
    public void unCompressLzma(String dataString, int type, String callback) {
        // Decoding and the answer to callback are both left to SweepMapJsBridge, which receives
        // this bridge to reply through.
        SweepMapJsBridge.buildJsCallback(this, dataString, type, callback);
    }

    /**
     * <br>modifyDeviceName 修改当前设备名称</br>
     *
     * @param deviceName  deviceName
     * @param callback 回调
     */
    @JavascriptInterface
    public void modifyDeviceName(String deviceName, String callback) {
        DeviceH5TitleBar.modifyDeviceName(this, deviceName, callback);
    }

    /**
     * <br>modifyDeviceRoomName 修改设备所在房间</br>
     *
     * @param roomId     roomId
     * @param callback 回调
     */
    @JavascriptInterface
    public void modifyDeviceRoomName(String roomId, String callback) {
        DeviceH5TitleBar.modifyDeviceRoomName(this, roomId, callback);
    }

    @JavascriptInterface
    public void printLog(String deviceId, String productId, String title, int level, String info) {
        // All five values go straight to DeviceLogger; the three-argument printLog further down
        // does nothing.
        DeviceLogger.log(deviceId, productId, title, level, info);
    }

    /**
     * <br>批量设置设备属性 setMultipleDeviceInfo</br>
     *
     * @param deviceId 设备ID
     * @param serviceMap serviceId与设备参数对应表(字段名和对应的值)
     * @param isBatch 是否走批量设置
     * @param isShowToast 是否展示弹框
     * @param callback 回调
     */
    @JavascriptInterface
    public void setMultipleDeviceInfo(String deviceId, String serviceMap, boolean isBatch, 
        boolean isShowToast, String callback) {
        CommonLibUtil.fuzzyData(deviceId);
        // serviceMap must be a JSON array of one-key objects, such as
        // [{"switch":{"on":1}},{"brightness":{"value":50}}]. An empty string is answered with 12.
        if (TextUtils.isEmpty(serviceMap)) {
            notifyError(12, callback);
            return;
        }

        // Only one batch may run per bridge. A second call while the first is in flight gets -41,
        // and the first batch carries on undisturbed.
        if (controlling) {
            Logger.printLog(true, TAG, "setMultipleDeviceInfo more mode is controlling");
            notifyError(-41, callback);
            return;
        }

        JSONArray jsonArray = JsonUtil2.parseJsonArray(serviceMap);
        if (jsonArray == null || jsonArray.isEmpty()) {
            Logger.printLog(true, TAG, "parseJsonArray() jsonArray error");
            notifyError(12, callback);
        } else {
            int length = jsonArray.size();
            for (int index = 0; index < length; index++) {
                JSONObject serviceSingle = jsonArray.getJSONObject(index);
                // Null entries in the array are skipped without any report.
                if (serviceSingle == null) {
                    continue;
                }
                // firstKeyOf returns the last non-empty key, which for the expected one-key
                // objects is the only key.
                String serviceId = firstKeyOf(serviceSingle);
                // An entry with no usable key reports 12 but the loop goes on, so the page can
                // receive an error and still see the other entries run.
                if (TextUtils.isEmpty(serviceId)) {
                    Logger.printLog(true, TAG, "parseJsonArray() serviceId is empty");
                    notifyError(12, callback);
                    continue;
                }

                JSONObject jsonObject = serviceSingle.getJSONObject(serviceId);
                // A key whose value is not a JSON object aborts the whole batch: 12 is reported,
                // and both shared lists are cleared, dropping the entries gathered so far.
                if (jsonObject == null) {
                    notifyError(12, callback);
                    serviceIds.clear();
                    serviceParams.clear();
                    return;
                } else {
                    serviceIds.add(serviceId);
                    serviceParams.add(toHashMap(jsonObject));
                }

            }
        }

        // This is reached with nothing gathered when the array was empty, did not parse, or held
        // only null or keyless entries. In that case no batch starts and controlling stays false.
        if (serviceParams == null || serviceParams.isEmpty()) {
            return;
        }

        // The handler gets the shared lists themselves, not copies. It starts at index 0 and acts
        // only on messages whose what is -1.
        modifyHandler = new ModifyHandler(serviceIds, serviceParams, callback);
        Message message = modifyHandler.obtainMessage();
        message.what = -1;
        modifyHandler.sendMessage(message);
        // ModifyHandler uses the no-argument Handler constructor, so it runs on the Looper of this
        // calling thread. Its first step therefore cannot start before this method returns, and
        // controlling is already set by then.
        controlling = true;
        // Message 5 tells the activity that a batch has started; message 6 follows when the batch
        // ends.
        uiHandler.sendEmptyMessage(5);
    }

    /**
     * <br>addMessage 新增本地报警信息</br>
     *
     * @param unknow unknow
     * @param callback   回调
     */
    @JavascriptInterface
    public void addMessage(String unknow, String callback) {
        MessageHelper.addMessage(this, unknow, callback);
    }

    /**
     * <br>removeMessage 删除本地报警信息</br>
     *
     * @param unknow unknow
     * @param callback   回调
     */
    @JavascriptInterface
    public void removeMessage(String unknow, String callback) {
        MessageHelper.removeMessage(this, unknow, callback);
    }

    /**
     * <br>showUIplusAppBar展示自定义导航栏</br>
     *
     * @param visibilityInfo 是否显示的hashmap
     * @param shareType  分享类型
     * @param callback 回调
     */
    @JavascriptInterface
    public void showUIplusAppBar(String visibilityInfo, String shareType, String callback) {
        showTitleBarIcons(visibilityInfo, shareType, false, callback);
    }

    /**
     * <br>展示自定义导航栏</br>
     *
     * @param visibilityInfo 是否显示的hashmap
     * @param shareType 分享字段
     * @param isShow isShow
     * @param callback 回调
     */
    @JavascriptInterface
    public void showTitleBarIcons(String visibilityInfo, String shareType, boolean isShow, String callback) {
        DeviceH5TitleBar.showTitleBarIcons(this, visibilityInfo, shareType, isShow, callback);
    }

    /**
     * <br>notifyError 通知界面并回调结果码</br>
     *
     * @param errorCode errorCode
     * @param callback  回调
     */
    public final void notifyError(int errorCode, String callback) {
        // The UI hears of every code, 0 for success included, through message 10 before
        // commErrCode answers the page.
        Message message = Message.obtain();
        message.obj = errorCode;
        message.what = 10;
        uiHandler.sendMessage(message);
        commErrCode(errorCode, callback);
    }

    /**
     * getUserList，获取用户列表
     *
     * @param type 获取类型
     * @param callback 回調
     */
    @JavascriptInterface
    public void getUserList(String type, String callback) {
        DeviceJsBridge.getUserList(this, type, callback);
    }

    /**
     * setUserList 设置用户列表
     *
     * @param type 获取类型
     * @param content 设置字符串
     */
    @JavascriptInterface
    public void setUserList(String type, String content) {
        DeviceJsBridge.setUserList(this, type, content);
    }

    /**
     * updateUserList 更新用户列表
     *
     * @param applicationId id
     * @param userName 用户名
     */
    @JavascriptInterface
    public void updateUserList(String applicationId, String userName) {
        DeviceJsBridge.updateUserList(this, applicationId, userName);
    }

    /**
     * getRoomList，获取房间列表
     *
     * @param cb 回調
     */
    @JavascriptInterface
    public void getRoomList(String cb) {
        DeviceH5TitleBar.getRoomList(this, cb);
    }

    /**
     * getVersion，获取版本号
     *
     * @param cb 回調参数
     */
    @JavascriptInterface
    public void getVersion(String cb) {
        // 获取app的version
        AppUtils.sendDeviceInfoToJs(this, cb);
    }

    /**
     * setTitleEnable，设置标题栏可用性
     *
     * @param isEnable  是否可用
     * @param tag 参数
     */
    @JavascriptInterface
    public void setTitleEnable(boolean isEnable, String tag) {
        DeviceH5TitleBar.setTitleEnable(this, isEnable, tag);
    }

    /**
     * setTitleVisible，设置标题栏是否可见
     *
     * @param isVisible 是否可见
     * @param tag 参数
     */
    @JavascriptInterface
    public void setTitleVisible(boolean isVisible, String tag) {
        DeviceH5TitleBar.setTitleVisible(this, isVisible, tag);
    }

    /**
     * setMessageVisible，设置信息图标是否可见
     *
     * @param isVisible 是否可见
     * @param tag 参数
     */
    @JavascriptInterface
    public void setMessageVisible(boolean isVisible, String tag) {
        DeviceH5TitleBar.setMessageVisible(this, isVisible, tag);
    }

    /**
     * finishDeviceActivity 关闭activity
     */
    @JavascriptInterface
    public void finishDeviceActivity() {
        Message message = Message.obtain();
        message.what = 16;
        uiHandler.sendMessage(message);
    }

    /**
     * <br>updateGroupMemberDevice 更新群组</br>
     *
     * @param companyId 公司id
     * @param energyGroupId 群组id
     * @param addDeviceIds 增加的deviceIds
     */
    @JavascriptInterface
    public void updateGroupMemberDevice(String companyId, String energyGroupId, String addDeviceIds) {
        DeviceRuleUtil.updateGroupMemberDevice(this, companyId, energyGroupId, addDeviceIds); 
    }

    /**
     * deleteInfraredHubDevice 删除集线器子设备
     *
     * @param companyId 公司ID
     * @param removeDeviceIds 需要移除的设备Ids
     */
    @JavascriptInterface
    public void deleteInfraredHubDevice(String companyId, String removeDeviceIds) {
        DeviceRuleUtil.deleteInfraredHubDevice(this, companyId, removeDeviceIds);
    }

    /**
     * deleteDevice    删除设备
     *
     * @param hasDeleteData 是否删除设备所有数据和日志
     * @param callback 回调
     */
    @JavascriptInterface
    public void deleteDevice(boolean hasDeleteData, String callback) {
        // With a null callback nothing is deleted. Otherwise the activity's device is deleted,
        // using an empty id when there is no device info, and DeleteDeviceCallback2 answers
        // callback.
        if (callback == null) {
            return;
        }

        DeleteDeviceCallback2 resultCallback = new DeleteDeviceCallback2(this, callback);
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        DeviceFacade.getInstance().deleteDevice(deviceId, resultCallback);
    }

    /**
     * getDeviceInfo，获取设备信息
     *
     * @param callback 回调参数
     */
    @JavascriptInterface
    public void getDeviceInfo(String callback) {
        DeviceQueryHelper.getDeviceInfo(this, callback);
    }

    /**
     * getWeatherTemperature，获取天气温度
     *
     * @param param 参数
     */
    @JavascriptInterface
    public void getWeatherTemperature(String param) {
        DeviceQueryHelper.getWeatherTemperature(this, param);
    }

    /**
     * getWeatherAirQuality，获取空气质量
     *
     * @param callback 回调参数
     */
    @JavascriptInterface
    public void getWeatherAirQuality(String callback) {
        DeviceQueryHelper.getWeatherAirQuality(this, callback);
    }

    /**
     * 监听onBackPressed事件
     *
     * @param intercept 是否拦截
     * @param callback 回调
     */
    @JavascriptInterface
    public void overrideBackPressed(boolean intercept, String callback) {
        // On DeviceH5CommonActivity success is answered before the flag is set. Other activity
        // types answer 12 and keep their back-key handling.
        if (callback == null) {
            return;
        }

        if (deviceActivity instanceof DeviceH5CommonActivity) {
            notifyError(0, callback);
            DeviceH5CommonActivity activity = (DeviceH5CommonActivity) deviceActivity;
            activity.setHandleBackByJs(intercept);
        } else {
            notifyError(12, callback);
        }
    }

    /**
     * 监听设置键事件
     *
     * @param isActive 是否拦截
     * @param callback 回调
     */
    @JavascriptInterface
    public void overrideSettingClick(boolean isActive, String callback) {
        // Same pattern as overrideBackPressed: 0 then setCanGoSetting on the common H5 activity,
        // 12 elsewhere. A null callback is ignored.
        if (callback == null) {
            return;
        }

        if (deviceActivity instanceof DeviceH5CommonActivity) {
            notifyError(0, callback);
            DeviceH5CommonActivity activity = (DeviceH5CommonActivity) deviceActivity;
            activity.setCanGoSetting(isActive);
        } else {
            notifyError(12, callback);
        }
    }

    /**
     * getDeviceProfile，获取产品能力文件
     *
     * @param param 参数
     */
    @JavascriptInterface
    public void getDeviceProfile(String param) {
        // A null param is dropped. Any other value goes to uiHandler unchanged as message 23, and
        // the page gets no answer from here.
        if (param == null) {
            return;
        }

        Message message = uiHandler.obtainMessage(23);
        message.obj = param;
        message.sendToTarget();
    }

    /**
     * 刷新webview
     */
    @JavascriptInterface
    public void refreshWebView() {
        // Reloads the current page; nothing happens when the WebView reference is null.
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * getStatusBarHeight 获取状态栏高度
     *
     * @param param 参数
     */
    @JavascriptInterface
    public void getStatusBarHeight(String param) {
        DeviceH5TitleBar.getStatusBarHeight(this, param);
    }

    /**
     * collectLightColor 读取或保存收藏的灯光颜色
     *
     * @param action action
     * @param data 数据
     * @param callback 回调
     */
    @JavascriptInterface
    public void collectLightColor(String action, String data, String callback) {
        // Without callback the call is only logged; a null action is answered with 12.
        if (callback == null) {
            Logger.printLog(true, TAG, "collectLightColor resultCallback == null");
            return;
        }

        if (action == null) {
            notifyError(12, callback);
            Logger.printLog(true, TAG, "collectLightColor action is null");
            return;
        }

        // userName stays empty when there is no login record, and the storage key below is then
        // built from an empty name.
        String userName = "";
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable != null) {
            userName = hmsLoginInfoTable.getAccountName();
        }

        // 以账号名为参数反射调用静态方法，失败时抛出其原因
        try {
            // A failure here is rethrown as its cause, unchecked, through sneakyThrow. It leaves
            // this JavaScript-called method, so neither get nor update runs.
            Object[] args = {userName};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0237\u0269", String.class)
                .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        // get
        if (TextUtils.equals(action, "get")) {
            // Colors are kept per account and device under encryptCbcMode(userName) + deviceId. A
            // missing key reads back as default and is answered with 11, so a stored value of
            // exactly default also reads as missing.
            String encryUserName = CommonLibUtil.encryptCbcMode(userName);
            String result = SharedPrefsHelper.getInstallAwareString(deviceActivity, encryUserName + deviceId, "default");
            if (TextUtils.equals(result, "default")) {
                commErrCode(11, callback);
            } else {
                final String loadUrl = getLoadUrl(callback, result);
                mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
            }
        } else if (TextUtils.equals(action, "update")) {
            // update answers success before the value is written and needs non-empty data. An
            // empty update answers 12 and keeps the old value.
            if (!TextUtils.isEmpty(data)) {
                notifyError(0, callback);
                String encryUserName = CommonLibUtil.encryptCbcMode(userName);
                SharedPrefsHelper.putString(deviceActivity, encryUserName + deviceId, data);
            } else {
                notifyError(12, callback);
            }
        } else {
            // Any action other than get or update gets no answer on callback.
            Logger.printLog(true, TAG, "collectLightColor other action");
        }
    }

    /**
     * setRecommendInfo    setRecommendInfo 功能
     *
     * @param param 参数字段
     * @param callback 回调
     */
    @JavascriptInterface
    public void setRecommendInfo(String param, String callback) {
        // Both values must be non-empty. Otherwise the call is only logged and callback is never
        // answered.
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "setRecommendInfo() params empty");
            return;
        }

        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        // The timer id and its recommended template go to the timer cache of the device (the
        // "timerNum"/"recommendNum" pair TimerDataUtil.addTimerId keeps under deviceId|timerID).
        TimerDataUtil.addTimerId(deviceId, "timerID", param, callback);
    }

    /**
     * verifyPassword    验证密码
     *
     * @param param 参数字段
     */
    @JavascriptInterface
    public void verifyPassword(String param) {
        // param is not checked. It goes to uiHandler as message 29, and the page gets no direct
        // answer.
        Message message = Message.obtain();
        message.what = 29;
        message.obj = param;
        uiHandler.sendMessage(message);
    }

    /**
     * 上报设备扩展数据postDeviceExtendData
     *
     * @param type type
     * @param content content
     */
    @JavascriptInterface
    public void postDeviceExtendData(String type, String content) {
        // The current device's id is used, or an empty string without device info. type becomes
        // the key of the ById variant.
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        postDeviceExtendDataById(deviceId, type, content);
    }

    /**
     * postDeviceExtendDataById 根据设备id上报设备扩展数据
     *
     * @param deviceId deviceId
     * @param key key
     * @param content data
     */
    @JavascriptInterface
    public void postDeviceExtendDataById(String deviceId, String key, String content) {
        // Both postDeviceExtendData and direct page calls end here, so DeviceJsBridge sees the
        // same arguments either way.
        DeviceJsBridge.postDeviceExtendDataById(this, deviceId, key, content);
    }

    /**
     * getDeviceExtendData 获取设备扩展数据
     *
     * @param callback callback
     * @param type type
     */
    @JavascriptInterface
    public void getDeviceExtendData(String callback, String type) {
        // Resolves the current device the same way as postDeviceExtendData; note that callback
        // comes before type in both signatures.
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        getDeviceExtendDataById(deviceId, callback, type);
    }

    /**
     * getDeviceExtendDataById 根据设备id获取设备扩展数据
     *
     * @param deviceId deviceId
     * @param callback callback
     * @param type type
     */
    @JavascriptInterface
    public void getDeviceExtendDataById(String deviceId, String callback, String type) {
        DeviceJsBridge.getDeviceExtendDataById(this, deviceId, callback, type);
    }

    /**
     * deleteDeviceExtendData 删除设备扩展数据
     *
     * @param callback callback
     * @param type type
     */
    @JavascriptInterface
    public void deleteDeviceExtendData(String callback, String type) {
        // The current device's id, or an empty string, is passed with callback and type to the
        // ById variant.
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        deleteDeviceExtendDataById(deviceId, callback, type);
    }

    /**
     * deleteDeviceExtendDataById 删除设备扩展数据
     *
     * @param deviceId deviceId
     * @param callback callback
     * @param type type
     */
    @JavascriptInterface
    public void deleteDeviceExtendDataById(String deviceId, String callback, String type) {
        DeviceJsBridge.deleteDeviceExtendDataById(this, deviceId, callback, type);
    }

    /**
     * DeviceBridge - getAppVersionCode
     *
     * @param callback callback
     */
    @JavascriptInterface
    public void getAppVersionCode(String callback) {
        String newVersion = PackageVersionUtils.getPackageVersionName(deviceActivity);
        if (!TextUtils.isEmpty(newVersion)) {
            String versionCode = newVersion.replace(".", "");
            if (versionCode.contains(" ")) {
                versionCode = versionCode.substring(0, versionCode.indexOf(" "));
            }

            final String loadUrl = getLoadUrl(callback, versionCode);
            mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
        }
    }

    /**
     * gotoNative 跳转原生页面
     *
     * @param unKnown unknow
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void gotoNative(String unKnown, String callback) {
        // 跳转页面
        DeviceJumpHelper.sendPageMessage(this, unKnown, callback);
    }

    /**
     * getBridgeSubclassRegisteredDevices 查询桥接子设备
     *
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void getBridgeSubclassRegisteredDevices(String callback) {
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        DeviceFacade.getBridgeSubclassDevices(deviceId, new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String errorMsg, @Nullable Object resultInfo) {
                // The page gets the converted list whatever errorCode says, and the same list
                // replaces deviceList on this bridge.
                deviceList = AppUtils.toList(resultInfo, HiLinkDeviceEntity.class);
                String jsonStr = JSON.toJSONString(deviceList);
                final String loadUrl = getLoadUrl(callback, jsonStr);
                mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
            }
        });
    }

    /**
     * getSubDeviceUrl  获取子设备的h5页面地址
     *
     * @param id id
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void getSubDeviceUrl(String id, String callback) {
        // id is appended directly after the H5 base URL, with no separator added, followed by the
        // fixed page path. For example, a base ending in / and id abc give
        // <base>abc/h5_001/index.html.
        StringBuilder subDeviceUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5());
        subDeviceUrl.append(id);
        // 这里是写死的
        subDeviceUrl.append("/h5_001/index.html");
        final String loadUrl = getLoadUrl(callback, subDeviceUrl.toString());
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * getAutoRuleSize  获取与当前设备相关的规则数量
     *
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void getAutoRuleSize(String callback) {
        // Having no rules at all still answers, with 0, so the page always gets a count from this
        // method.
        List<RuleInfoEntity> sortScenes = SceneRuleHelper.getAllRuleEntities();
        if (sortScenes == null || sortScenes.isEmpty()) {
            Logger.printLog(true, TAG, "getAutoRuleSize() sortScenes is empty");
            final String loadUrl = getLoadUrl(callback, "0");
            mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
            return;
        }

        int autoRuleCount = 0;
        Integer.valueOf(sortScenes.size());
        // A rule is counted once if isDeviceUsedByRule says the current device takes part in it.
        // For example, 5 rules of which 2 use the device answer 2.
        for (RuleInfoEntity scene : sortScenes) {
            if (SceneRuleHelper.isDeviceUsedByRule(scene, deviceActivity.mDeviceInfo)) {
                autoRuleCount++;
            }
        }

        final String loadUrl = getLoadUrl(callback, String.valueOf(autoRuleCount));
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * jumpToH5Device   跳转到另一个H5设备页面
     *
     * @param deviceId 目标设备
     * @param jsonString 参数
     */
    @JavascriptInterface
    public void jumpToH5Device(int deviceId, String jsonString) {
        DeviceJumpHelper.jumpToH5Device2(this, deviceId, jsonString);
    }

    /**
     * requestThirdPartConfig   请求三方配置
     *
     * @param productId productId
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void requestThirdPartConfig(String productId, String callback) {
        DeviceQueryHelper.requestThirdPartConfig(this, productId, callback);
    }

    /**
     * reportDeviceProfileImpermanency   上传设备数据到云侧
     *
     * @param unKnown  未使用
     * @param data     需要上传的数据
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void reportDeviceProfileImpermanency(String unKnown, String data, String callback) {
        // The target is <cloud>/home-manager/v1/homes/<homeId>/devices/<deviceId>/device-data,
        // with homeId looked up for the current device. For home h1 and device d1 that is
        // .../homes/h1/devices/d1/device-data.
        StringBuilder cloudUrlBuilder = new StringBuilder(IotHostManager.getInstance().getCloudUrl());
        cloudUrlBuilder.append("/home-manager/v1/homes/");

        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        String homeId = DeviceStatusHelper.getHomeIdOfDevice(deviceId);
        cloudUrlBuilder.append(homeId);
        cloudUrlBuilder.append("/devices/");

        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        cloudUrlBuilder.append(deviceId);
        cloudUrlBuilder.append("/device-data");
        String cloudUrl = cloudUrlBuilder.toString();

        String tag = "reportDeviceProfileImpermanency";
        // The page receives only the HTTP status code as text, on success and failure alike,
        // through runJs rather than getLoadUrl.
        WlanSceneHelper.downloadScene(cloudUrl, data, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int statusCode, Object obj) {
                runJs(callback, String.valueOf(statusCode));
            }

            @Override
            public final void onRequestFailure(int statusCode, Object obj) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onRequestFailure statusCode = ", statusCode}, "|"));
                Logger.writeLogFile(TAG, "onRequestFailure statusCode = ", statusCode);
                runJs(callback, String.valueOf(statusCode));
            }
        }, tag);
    }

    /**
     * getUserRole  查询当前用户角色
     *
     * @param callback  回调函数
     */
    @JavascriptInterface
    public void getUserRole(String callback) {
        // The home is the one that holds the current device, read for the last stored user id.
        // Without a matching home record the page is not answered.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        HomeInfoEntity homeInfoEntity = HomeUtils.parseHomeInfo(
            HomeDataBaseApi.getHomeInfo(userId, DeviceStatusHelper.getHomeIdOfDevice(deviceId)));
        if (homeInfoEntity == null) {
            Logger.printLog(true, TAG, "homeInfoEntity == null");
            return;
        }

        // Any role other than owner, including a missing one, answers 1; owner answers 0.
        boolean isNotOwner = !TextUtils.equals(homeInfoEntity.getRole(), "owner");
        String data = String.valueOf(isNotOwner ? 1 : 0);
        final String loadUrl = getLoadUrl(callback, data);
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * toast
     *
     * @param time   显示时长，秒
     * @param content   显示的内容
     */
    @JavascriptInterface
    public void toast(String time, String content) {
        // Both values are required. time is in whole seconds and is turned into milliseconds on
        // the UI thread, so "3" shows the toast for 3000 ms, while a non-number only logs.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(content)) {
            Logger.printLog(true, TAG, "toast time or body is empty");
            return;
        }

        deviceActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int timeMillis = Integer.parseInt(time) * 1000;
                    ToastUtil.showToastForDuration(timeMillis, content);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "toast NumberFormatException");
                }
            }
        });
    }

    /**
     * registerInfraredHubDevice  注册红外集线器子设备
     *
     * @param jsonString  注册数据信息
     * @param resultCallback  回调函数
     */
    @JavascriptInterface
    public void registerInfraredHubDevice(String jsonString, String resultCallback) {
        // Empty input is answered with 12 through notifyError, even when the empty value is
        // resultCallback itself.
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "registerInfraredHubDevice() jsonString or resultCallback is empty");
            notifyError(12, resultCallback);
            return;
        }

        String deviceId = "";
        if (deviceActivity.mDeviceInfo != null) {
            deviceId = deviceActivity.mDeviceInfo.getDeviceId();
        }

        // The cloud query runs for the home that holds the current device, with jsonString passed
        // through as the request body.
        String homeId = DeviceStatusHelper.getHomeIdOfDevice(deviceId);
        DeviceFacade.getInstance()
            .queryCloudSettings(homeId, jsonString, new ResultCallback20() {
                @Override
                public final void onResult(int errorCode, String errorMsg, @Nullable Object model) {
                    // A cloud error keeps its code. A payload that is not a String with errorCode
                    // 0 is answered with 0 and no data.
                    if (errorCode != 0 || !(model instanceof String)) {
                        notifyError(errorCode, resultCallback);
                        return;
                    }

                    String result = (String) model;
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // The cloud's JSON is passed through with errcode set to the callback's
                        // code, which is 0 here. After the page is answered, the
                        // get_devices_from_cloud event is posted.
                        jsonObject.put("errcode", Integer.valueOf(errorCode));
                        String data = JSONObject.toJSONString(jsonObject);
                        final String loadUrl = getLoadUrl(resultCallback, data);
                        mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                        EventDispatcher.post(new EventDispatcher.Event2("get_devices_from_cloud"));
                    } catch (JSONException e) {
                        Logger.printError(true, TAG, "registerInfraredHubDevice JSONException");
                        notifyError(errorCode, resultCallback);
                    }
                }
            });
    }

    /**
     * getDevLocalHistory 获取本地保存的番茄钟数据
     *
     * @param deviceId  设备ID
     * @param category   category
     * @param limit   limit
     * @param startTime   开始时间
     * @param endTime   结束时间
     * @param queue   queue
     * @param controlQueue   controlQueue
     * @param callback   回调
     */
    @JavascriptInterface
    public void getDevLocalHistory(String deviceId, String category, String limit, String startTime, String endTime,
                                   String queue, String controlQueue, String callback) {
        CommonLibUtil.fuzzyData(deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            notifyError(12, callback);
            return;
        }

        // An id of 0 stands for this page's own device, or an empty id without device info.
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = deviceActivity.mDeviceInfo == null ? "" : deviceActivity.mDeviceInfo.getDeviceId();
        }

        String deviceProdId = "";
        if (deviceActivity != null && deviceActivity.mDeviceInfo != null) {
            deviceProdId = deviceActivity.mDeviceInfo.getProdId();
        }

        // For every product except 101C, the id is replaced by the value fuzzyData returns before
        // the table is read. saveTomatoWork applies the same rule, so the records it saves are
        // found here.
        String fuzzyDeviceId = deviceId;
        if (!TextUtils.equals(deviceProdId, "101C")) {
            // 模糊处理
            fuzzyDeviceId = CommonLibUtil.fuzzyData(deviceId);
        }

        TomatoWorkManager tomatoWorkManager = new TomatoWorkManager();

        // A limit that getInteger turns into 0 becomes 10; category is used as parsed.
        int intLimit = TomatoHelper.getInteger(limit);
        int intCategory = TomatoHelper.getInteger(category);
        if (intLimit == 0) {
            intLimit = 10;
        }
        ArrayList<TomatoWorkTable> tomatoWorkTableList = tomatoWorkManager.getTomatoWorkData(fuzzyDeviceId,
            intCategory, intLimit, startTime, endTime);
        // An empty queue falls back to DeviceFacade's current control queue and then to tomatoLog.
        // For example, queue "" with no control queue set yields tomatoLog.
        String modeQueue = queue;
        if (TextUtils.isEmpty(queue)) {
            modeQueue = DeviceFacade.getInstance().mControlQueue.get();
            if (TextUtils.isEmpty(modeQueue)) {
                modeQueue = "tomatoLog";
            }
        }

        // The limit is passed again to the JSON builder along with the rows that were read.
        String data = TomatoHelper.toTomatoWorkJson(tomatoWorkTableList, intLimit, modeQueue);
        final String loadUrl = getLoadUrl(callback, data);
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * <br>结束番茄钟</br>
     *
     * @param deviceId deviceId
     * @param isLightOn isLightOn
     * @param position   position
     * @param resultCallback   回调
     */
    @JavascriptInterface
    public void endTomatoClock(String deviceId, boolean isLightOn, String position, String resultCallback) {
        CommonLibUtil.fuzzyData(deviceId);
        // Only isLightOn true does anything. The callback name then travels in a Bundle with the
        // END_TOMATO_CLOCK_CALLBACK event, and vibrate is called with true.
        if (!isLightOn) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("resultCallback", resultCallback);
        EventDispatcher.post(new EventDispatcher.Event2("END_TOMATO_CLOCK_CALLBACK", bundle));
        TomatoHelper.vibrate(isLightOn);
    }

    /**
     * DeviceBridge - 保存番茄钟工作记录
     *
     * @param deviceId 设备ID
     * @param productId productId
     * @param tomatoJson tomatoJson
     */
    @JavascriptInterface
    public void saveTomatoWork(String deviceId, String productId, String tomatoJson) {
        CommonLibUtil.fuzzyData(deviceId);
        // An empty id saves nothing, and there is no callback to report it to.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        if (TextUtils.equals(deviceId, "0")) {
            deviceId = deviceActivity.mDeviceInfo == null ? "" : deviceActivity.mDeviceInfo.getDeviceId();
        }

        String deviceProdId = "";
        if (deviceActivity != null && deviceActivity.mDeviceInfo != null) {
            deviceProdId = deviceActivity.mDeviceInfo.getProdId();
        }

        String fuzzyDeviceId = deviceId;
        if (!TextUtils.equals(deviceProdId, "101C")) {
            // 模糊处理
            fuzzyDeviceId = CommonLibUtil.fuzzyData(deviceId);
        }

        CommonLibUtil.fuzzyData(fuzzyDeviceId);
        TomatoHelper.saveTomatoWork(fuzzyDeviceId, productId, tomatoJson);
    }

    /**
     * DeviceBridge - setTomatoLightInfo
     *
     * @param deviceId 设备ID
     * @param serviceId 唯一标识设备属性的字段
     * @param content 需要设置的内容
     */
    @JavascriptInterface
    public void setTomatoLightInfo(String deviceId, String serviceId, String content) {
        // Behaves exactly like setDeviceInfo, with the dialog off.
        setDeviceInfo(deviceId, serviceId, content);
    }

    /**
     * setDeviceInfoWithoutCallback 控制设备，不回调结果
     *
     * @param deviceId deviceId
     * @param content content
     */
    @JavascriptInterface
    public void setDeviceInfoWithoutCallback(String deviceId, final String content) {
        CommonLibUtil.fuzzyData(deviceId);
        // The deviceId argument is only checked for emptiness; the control goes to the current
        // activity's device.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(content)) {
            return;
        }

        // Parsing and the control request run off the calling thread, through ThreadUtils.execute.
        ThreadUtils.execute(new Runnable() {
            @Override
            public final synchronized void run() {
                // If the activity is finishing or destroyed by the time the task runs, the task
                // ends without any control.
                if (deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed()) {
                    return;
                }

                // content must look like {"switch":{"on":1}}: the key becomes serviceId and its
                // object becomes the property map. A missing object gives an empty map, and JSON
                // that does not parse leaves serviceId empty.
                JSONObject data = JsonUtil2.parseObject(content);
                String serviceId = "";
                JSONObject contentJson = null;
                if (data != null) {
                    serviceId = firstKeyOf(data);
                    contentJson = data.getJSONObject(serviceId);
                }

                Map<String, Object> contentMap;
                if (contentJson == null) {
                    contentMap = new HashMap<>(0);
                } else {
                    contentMap = toHashMap(contentJson);
                }

                DeviceFacade deviceFacade = DeviceFacade.getInstance();
                HiLinkDeviceEntity deviceInfo = deviceActivity.mDeviceInfo;
                // This callback only logs, so the page never hears the outcome of this control.
                ResultCallback20 callback = new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, String resultInfo, @Nullable Object modelInfo) {
                        Logger.writeLog(TAG,
                            Logger.joinLogParts(new Object[]{"setDeviceInfoWithoutCallback() errorCode = ", errorCode}, "|"));
                        Logger.writeLogFile(TAG, "setDeviceInfoWithoutCallback() errorCode = ", errorCode);
                    }
                };

                // A missing device id or service id is handed to the logging callback as -1, and
                // nothing is sent to the device.
                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getDeviceId())) {
                    callback.onResult(-1, "fail", "");
                    Logger.printLog(true, DeviceFacade.TAG, "modifyDevicePropertyWithoutCallback deviceId is null");
                } else if (TextUtils.isEmpty(serviceId)) {
                    callback.onResult(-1, "fail", "");
                    Logger.printLog(true, DeviceFacade.TAG, "modifyDevicePropertyWithoutCallback serviceId is null");
                } else {
                    deviceFacade.deviceControlWrap
                            .setDeviceControlWithoutCallback(deviceInfo, serviceId, contentMap, callback);
                }
            }
        });
    }

    /**
     * Walks every key and keeps the last non-empty one in keySet order, or returns an empty string
     * when there is none. For the one-key objects that callers expect, that is simply the single
     * key.
     */
    private static String firstKeyOf(JSONObject source) {
        Set<String> keys = source.keySet();
        String firstKey = "";
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                firstKey = key;
            }
        }

        return firstKey;
    }

    /**
     * Copies the top-level entries only. Nested JSONObject or JSONArray values are the same
     * objects as in source, and the map's capacity is set to the entry count.
     */
    private static HashMap<String, Object> toHashMap(JSONObject source) {
        Set<Map.Entry<String, Object>> entries = source.entrySet();
        HashMap<String, Object> map = new HashMap<>(entries.size());
        for (Map.Entry<String, Object> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }

        return map;
    }

    /**
     * setStorageSync 保存存储数据
     *
     * @param type type
     * @param data data
     * @param callback callback
     */
    @JavascriptInterface
    public void setStorageSync(String type, String data, String callback) {
        DeviceJsBridge.setStorageSync(this, type, data, callback);
    }

    /**
     * getStorageSync 获取存储数据
     *
     * @param type type
     * @param callback callback
     */
    @JavascriptInterface
    public void getStorageSync(String type, String callback) {
        DeviceJsBridge.getStorageSync(this, type, callback);
    }

    /**
     * removeStorageSync 删除存储数据
     *
     * @param type type
     * @param callback callback
     */
    @JavascriptInterface
    public void removeStorageSync(String type, String callback) {
        DeviceJsBridge.removeStorageSync(this, type, callback);
    }

    /**
     * getHilinkConnection 判断设备id是否与网关id不同
     *
     * @param unKnown unknown
     * @param callback callback
     */
    @JavascriptInterface
    public void getHilinkConnection(String unKnown, String callback) {
        // Empty arguments or missing device info end the call with no answer.
        if (TextUtils.isEmpty(unKnown) || TextUtils.isEmpty(callback)) {
            return;
        }

        if (deviceActivity.mDeviceInfo == null) {
            return;
        }

        String deviceId = deviceActivity.mDeviceInfo == null ? "" : deviceActivity.mDeviceInfo.getDeviceId();
        String data;
        // Answers false when the device has no id or its id equals its gateway id, and true
        // otherwise. For example, a device listed as its own gateway answers false.
        if (deviceId == null || TextUtils.equals(deviceId, deviceActivity.mDeviceInfo.getGatewayId())) {
            data = getLoadUrl(callback, "false");
        } else {
            data = getLoadUrl(callback, "true");
        }

        final String loadUrl = data;
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * reportH5SingleDevBiInfo 上报H5的BI信息，附带设备基础信息
     *
     * @param biKey biKey
     * @param data data
     */
    @JavascriptInterface
    public void reportH5SingleDevBiInfo(String biKey, String data) {
        if (TextUtils.isEmpty(biKey)) {
            Logger.printLog(true, TAG, "biKey is empty");
            return;
        }

        // sn, model and productId stay empty when device info or its DeviceInfoEntity is missing,
        // and the report is still sent.
        String sn = "";
        String model = "";
        String productId = "";
        if (deviceActivity.mDeviceInfo != null) {
            DeviceInfoEntity deviceInfoEntity = deviceActivity.mDeviceInfo.getDeviceInfo();
            if (deviceInfoEntity != null) {
                sn = deviceInfoEntity.getSn();
                model = deviceInfoEntity.getModel();
                productId = deviceInfoEntity.getProductId();
            }
        }

        BiEventReporter2.reportH5EventWithSn(biKey, data, sn, model, productId);
    }

    /**
     * takePhoto    拍照
     *
     * @param fileName fileName
     * @param resultCallback 回调函数
     */
    @JavascriptInterface
    public void takePhoto(String fileName, String resultCallback) {
        sendMediaRequest(fileName, resultCallback, 30);
    }

    /**
     * pickPicture  从相册选择图片
     *
     * @param fileName fileName
     * @param resultCallback 回调函数
     */
    @JavascriptInterface
    public void pickPicture(String fileName, String resultCallback) {
        sendMediaRequest(fileName, resultCallback, 31);
    }

    /**
     * Shared by takePhoto (type 30) and pickPicture (type 31). A null callback drops the request
     * and an empty fileName is answered with 12. Otherwise {"fileName":...,"resultCallback":...}
     * goes to uiHandler with type as its what.
     */
    private void sendMediaRequest(String fileName, String resultCallback, int type) {
        if (resultCallback == null) {
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            commErrCode(12, resultCallback);
            return;
        }

        JSONObject data = new JSONObject();
        data.put("fileName", fileName);
        data.put("resultCallback", resultCallback);
        Message message = uiHandler.obtainMessage(type);
        message.obj = data;
        message.sendToTarget();
    }

    /**
     * <br>createRule 创建联动场景</br>
     *
     * @param param param
     * @param callback   回调
     */
    @JavascriptInterface
    public void createRule(String param, String callback) {
        // 创建场景
        RuleController.createRuleForH5(this, param, callback);
    }

    /**
     * <br>updateRule 更新联动场景</br>
     *
     * @param ruleInfo ruleInfo
     * @param callback  回调
     */
    @JavascriptInterface
    public void updateRule(String ruleInfo, String callback) {
        // 更新场景
        RuleController.updateRuleFromH5(this, ruleInfo, callback);
    }

    /**
     * <br>deleteSingleRule 删除联动场景</br>
     *
     * @param unKnown unknow
     * @param callback   回调
     */
    @JavascriptInterface
    public void deleteSingleRule(String unKnown, String callback) {
        // 调用删除场景
        RuleController.deleteSingleRuleForH5(this, unKnown, callback);
    }

    /**
     * <br>deleteRules 批量删除联动场景</br>
     *
     * @param config config
     * @param callback   回调
     */
    @JavascriptInterface
    public void deleteRules(String config, String callback) {
        // 删除场景
        RuleController.deleteRulesForH5(this, config, callback);
    }

    /**
     * 传递ruleId，回调一个单个场景
     *
     * @param ruleId ruleId
     * @param callback callback
     */
    @JavascriptInterface
    public void getSingleRule(String ruleId, String callback) {
        // 获取单个场景编辑信息
        RuleController.getSingleRuleForH5Bridge(this, ruleId, callback);
    }

    /**
     * <br>getRules 获取联动场景</br>
     *
     * @param cust cust 客户
     * @param callback   回调
     */
    @JavascriptInterface
    public void getRules(String cust, String callback) {
        // 调用获取场景
        RuleController.getRulesForH5Bridge(this, cust, callback);
    }

    /**
     * <br>controlRuleActive 控制智能场景</br>
     *
     * @param ruleId ruleId
     * @param isPositive isPositive
     * @param callback   回调
     */
    @JavascriptInterface
    public void controlRuleActive(String ruleId, String isPositive, String callback) {
        // 控制某个场景
        RuleController.controlRuleActiveForH5(this, ruleId, isPositive, callback);
    }

    /**
     * <br>getDeviceRuleEvents 获取执行联动日志</br>
     *
     * @param position position
     * @param count count
     * @param startTime startTime
     * @param endTime endTime
     * @param callback 回调
     */
    @JavascriptInterface
    public void getDeviceRuleEvents(String position, String count, String startTime, String endTime, String callback) {
        // The home is the current home from DataBaseApi, not the device's home. position and count
        // are passed through as strings for the cursor and page size.
        if (TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "resultCallback is empty");
            return;
        }

        RequestRuleEventEntity data = new RequestRuleEventEntity();
        data.setHomeId(DataBaseApi.getCurrentHomeId());
        data.setCursor(position);
        data.setPageSize(count);
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        RuleController.getDeviceRuleEvents(this, data, callback);
    }

    /**
     * uploadObjectReq  文件上传
     *
     * @param data data
     * @param type type
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void uploadObjectReq(String data, String type, String callback) {
        FileRequestHelper.uploadFile(this, data, type, callback);
    }

    /**
     * downloadObjectReq    文件下载
     *
     * @param type type
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void downloadObjectReq(String type, String callback) {
        FileRequestHelper.downloadFile(this, type, callback);
    }

    /**
     * deleteObjectReq  文件删除
     *
     * @param data data
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void deleteObjectReq(String data, String callback) {
        FileRequestHelper.deleteFile(this, data, callback);
    }

    /**
     * getDevNameByDevId    获取设备名称
     *
     * @param deviceId 设备 id
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getDevNameByDevId(String deviceId, String callback) {
        DeviceQueryHelper.getDevNameByDevId(this, deviceId, callback);
    }

    /**
     * getAppLanguageSync   获取当前APP语言
     *
     * @return 返回语言状态
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        // Answered synchronously as the JavaScript return value, with no callback involved.
        return LocaleUtils.getLanguage();
    }

    /**
     * getDarkMode，获取手机深色模式状态
     *
     * @return 深色模式状态
     */
    @JavascriptInterface
    public int getDarkMode() {
        // Also synchronous: the page reads the dark-mode state as the call's return value.
        return DarkModeUtils.getDarkMode();
    }

    /**
     * setGuideDialogEnable，设置能力操作引导弹框开关状态
     *
     * @param value 开关状态
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void setGuideDialogEnable(boolean value, String callback) {
        // Sets the activity's flag and always answers 0.
        deviceActivity.mGuideDialogEnable = value;
        commErrCode(0, callback);
    }

    /**
     * DeviceBridge - httpRequestForSpeakerCloud  向音箱云发送http请求
     *
     * @param data data
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void httpRequestForSpeakerCloud(String data, final String callback) {
        // 获取的是AiCloudConfigEntity
        if (TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "callback is empty");
            return;
        }

        // data must parse as AiCloudConfigEntity and must yield a request from
        // CloudRequestFactory; if either step fails, 12 is answered.
        AiCloudConfigEntity params = JsonUtil2.parseObject(data, AiCloudConfigEntity.class);
        if (params == null) {
            commErrCode(12, callback);
            Logger.printLog(true, TAG, "parse entity == null");
            return;
        }

        OkHttpClient httpClient = CloudRequestFactory.createRestfulService();
        Request request = CloudRequestFactory.buildRequest(params);
        if (request == null) {
            commErrCode(12, callback);
            return;
        }

        // OkHttp runs these callbacks on its own worker thread, hence the post to the UI thread
        // for the WebView call.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure, and likewise a missing response body below, is answered with
                // 15.
                commErrCode(15, callback);
                Logger.printLog(true, TAG, "httpRequestForSpeakerCloud() onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null || response.body() == null) {
                    commErrCode(15, callback);
                    Logger.printLog(true, TAG, "httpRequestForSpeakerCloud() onFailure");
                } else {
                    // The page always gets the HTTP status and the raw body, as
                    // {"errcode":401,"body":"..."}. Only after that is the body checked for the
                    // expired-token case.
                    Map<String, Object> result = new HashMap<>(2);
                    int code = response.code();
                    // string() consumes the body, so it is read once here and the same text is
                    // reused for the answer and for the check.
                    String body = response.body().string();
                    result.put("errcode", code);
                    result.put("body", body);
                    String resultStr = JSON.toJSONString(result);
                    final String loadUrl = getLoadUrl(callback, resultStr);
                    mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                    JSONObject jsonObject = JsonUtil2.parseObject(body);
                    int errCode = JsonUtil2.getInteger(jsonObject, "errcode", -1);
                    // HTTP 401 together with errcode 200201 in the body posts a sign-in event. A
                    // body without errcode reads as the default -1 and triggers nothing.
                    if (code == 401 && errCode == 200201) {
                        Logger.printLog(true, TAG, "AT is expired, login hms");
                        notifyHmsSignIn();
                    }
                }
            }
        });
    }

    /**
     * Static and synchronized on the class, so concurrent HTTP callbacks post the event one at a
     * time.
     */
    private static synchronized void notifyHmsSignIn() {
        EventDispatcher.post(new EventDispatcher.Event2("hms_get_sign_in_result"));
    }

    /**
     * recordFunction        录音功能
     *
     * @param params 参数字段
     * @param callback 回调
     */
    @JavascriptInterface
    public void recordFunction(String params, String callback) {
        // 开始录音并返回文件数据
        if (TextUtils.isEmpty(callback)) {
            return;
        }

        if (TextUtils.isEmpty(params)) {
            commErrCode(12, callback);
            return;
        }

        // The mode is lowercased with a fixed English locale, so START and Start are accepted. The
        // hash test is followed by equals, so only start and end are accepted and anything else is
        // answered with 12.
        String mode = params.toLowerCase(Locale.ENGLISH);
        int flag = -1;
        int hash = mode.hashCode();
        if (hash != 100571) {
            if ((hash == 109757538) && mode.equals("start")) {
                flag = 0;
            }
        } else if (mode.equals("end")) {
            flag = 1;
        }

        switch (flag) {
            case 0:
                // start answers 1 when the recording permission is missing, after asking for it.
                // It answers 0 when recording begins and 2 when recording fails to begin.
                if (ContextCompat.checkSelfPermission(deviceActivity, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    AppUtils.requestPermission(deviceActivity, Manifest.permission.RECORD_AUDIO);
                    commErrCode(1, callback);
                } else if (AudioRecorder.getInstance().startRecording()) {
                    commErrCode(0, callback);
                } else {
                    commErrCode(2, callback);
                }

                break;
            case 1:
                AudioRecorder recorder = AudioRecorder.getInstance();
                // keepPcm is set before the interrupt so that the recording thread sees it when it
                // stops; without a recording thread, only the delayed read below runs.
                if (recorder.recordThread != null) {
                    recorder.recordThread.keepPcm = true;
                    recorder.recordThread.interrupt();
                }

                // The file is read one second after the interrupt, on sHandler. An empty path or a
                // missing file is answered with 3.
                sHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 获取录音文件
                        String filePath = AudioRecorder.getInstance().getRecordWavFilePath();
                        if (TextUtils.isEmpty(filePath)) {
                            commErrCode(3, callback);
                            return;
                        }

                        File file = new File(filePath);
                        Boolean.valueOf(file.exists());
                        if (!file.exists()) {
                            commErrCode(3, callback);
                        } else {
                            // 读取后删除音频
                            String content = FileUtils3.readFile(filePath);
                            FileUtils3.deleteAudioFiles(filePath);
                            // The file content is sent as {"errcode":0,"body":...}, and the file
                            // has already been removed by the time the page is answered.
                            Map<String, Object> result = new HashMap<>(2);
                            result.put("errcode", 0);
                            result.put("body", content);
                            String resultStr = JSON.toJSONString(result);
                            final String loadUrl = getLoadUrl(callback, resultStr);
                            mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                        }
                    }
                }, 1000L);
                break;
            default:
                commErrCode(12, callback);
                break;
        }
    }

    /**
     * getUserId    DeviceBridge-getUserID
     *
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getUserId(String callback) {
        if (TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "callback is empty");
            return;
        }

        // The last stored user id is sent unchanged; a null id reaches the page as the text null,
        // through getLoadUrl.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String data = getLoadUrl(callback, userId);
        mActivity.runOnUiThread(new JsCallTask(this, data));
    }

    /**
     * isScreenSpreaded    DeviceBridge-isScreenSpreaded
     *
     * @return 返回值
     */
    @JavascriptInterface
    public boolean isScreenSpreaded() {
        return ScreenLayoutUtils.isScreenSpreaded(deviceActivity);
    }

    /**
     * getSpeakerCloudUrl    DeviceBridge-getSpeakerCloudUrl
     *
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getSpeakerCloudUrl(String callback) {
        if (TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "callback is empty");
            return;
        }

        String data;
        // Type 1 answers test, 2 answers mirror, and every other value answers commercial.
        int type = SpeakerHostManager.getInstance().getSpeakerUrlType();
        if (type == 1) {
            data = "test";
        } else if (type == 2) {
            data = "mirror";
        } else {
            data = "commercial";
        }

        final String loadUrl = getLoadUrl(callback, data);
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * setCommonTimer    设置通用定时器
     *
     * @param second 时间
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void setCommonTimer(String second, String callback) {
        TomatoHelper.startCommonTimer(this, second, callback);
    }

    /**
     * The superclass is released first, then the tomato countdown and any custom dialog held by
     * the helpers.
     */
    @Override
    public final void release() {
        super.release();
        TomatoHelper.cancelCountDownTime();
        //取消对话框
        DeviceJumpHelper.dismissCustomDialog();
    }

    /**
     * DeviceBridge /needDealWithSubDeviceReport
     *
     * @param isShowTitleBar 处理子设备上报时是否有titleBar
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void needDealWithSubDeviceReport(boolean isShowTitleBar, String callback) {
        // Same as the three-argument form with isMultiControlSubDevice false.
        needDealWithSubDeviceReport(isShowTitleBar, false, callback);
    }

    /**
     * DeviceBridge /needDealWithSubDeviceReport
     *
     * @param isShowTitleBar 处理子设备上报时是否有titleBar
     * @param isMultiControlSubDevice 是否是多控子设备数据
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void needDealWithSubDeviceReport(boolean isShowTitleBar, boolean isMultiControlSubDevice, String callback) {
        if (callback == null) {
            return;
        }

        // Only DeviceH5CommonActivity takes these flags, and success is answered before they are
        // set. Other activities answer 12.
        if (deviceActivity instanceof DeviceH5CommonActivity) {
            commErrCode(0, callback);
            DeviceH5CommonActivity activity = (DeviceH5CommonActivity) deviceActivity;
            activity.mShowTitleBar = isShowTitleBar;
            activity.mIsMultiDevice = isMultiControlSubDevice;
        } else {
            commErrCode(12, callback);
        }
    }

    /**
     * 将设备事件上报给前端
     *
     * @param jsonData jsonData
     */
    public final void publishDeviceEventToWebView(final String jsonData) {
        // Called from Java, not exposed to the page. Every non-null event is delivered to the
        // page's fixed function deviceEventCallback.
        if (jsonData == null) {
            Logger.printLog(true, TAG, "publishDeviceEvent() jsonData == null");
            return;
        }

        // With is_h5_debug_info set to true, the raw event is also sent to uiHandler as message
        // 12, before it goes to the page.
        String value = DataBaseApi.getInternalStorage("is_h5_debug_info");
        if (TextUtils.equals(value, "true")) {
            Message message = Message.obtain();
            message.what = 12;
            message.obj = jsonData;
            uiHandler.sendMessage(message);
        }

        String logStr = "publishDeviceEvent()";
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{logStr}, "|"));
        Logger.writeLogFile(TAG,logStr);
        final String loadUrl = getLoadUrl("deviceEventCallback", jsonData);
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * gotoVmall    跳转VMALL
     *
     * @param goodsId 商品ID
     */
    @JavascriptInterface
    public void gotoVmall(String goodsId) {
        DeviceJumpHelper.jumpToVmallDetail(this, goodsId);
    }

    /**
     * DeviceBridge - encrypt
     *
     * @param content content
     * @param iv iv
     * @param isNeedPadding isNeedPadding
     * @param sKey sKey
     * @return 返回值
     */
    @JavascriptInterface
    public String encrypt(String content, String iv, String isNeedPadding, String sKey) {
        // Runs synchronously and returns the result to JavaScript. Every argument, including
        // isNeedPadding as text, goes to AesUtil as given.
        return AesUtil.encrypt(content, iv, isNeedPadding, sKey);
    }

    /**
     * DeviceBridge - decrypt
     *
     * @param content content
     * @param iv iv
     * @param isNeedPadding isNeedPadding
     * @param sKey sKey
     * @return 返回值
     */
    @JavascriptInterface
    public String decrypt(String content, String iv, String isNeedPadding, String sKey) {
        // The mirror of encrypt: same arguments, also returned straight to the page.
        return AesUtil.decrypt(content, iv, isNeedPadding, sKey);
    }

    /**
     * refuseSharedDevice    取消共享设备
     *
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void refuseSharedDevice(String callback) {
        // Members are read for the last user id and the current home with role value 1. The list
        // is read before the activity is checked.
        String currentUserId = DataBaseApi.getInternalStorage("last_id");
        int memberRoleShareUser = 1;
        List<MemberInfoEntity> memberInfoList = MemberInfoUtils.toMemberInfoEntities(MineDataBaseApi.getMemberInfo(currentUserId,
            DataBaseApi.getCurrentHomeId(), memberRoleShareUser));

        if (deviceActivity == null) {
            commErrCode(12, callback);
            return;
        }

        final HiLinkDeviceEntity device = deviceActivity.mDeviceInfo;
        if (memberInfoList == null || memberInfoList.isEmpty() || device == null) {
            commErrCode(12, callback);
            return;
        }

        MemberInfoEntity tempMember = null;
        // The first member whose home id equals the device's getFrom value is used; if none
        // matches, 12 is answered.
        for (MemberInfoEntity info : memberInfoList) {
            if (info == null || !TextUtils.equals(device.getFrom(), info.getHomeId())) {
                continue;
            }

            tempMember = info;
            break;
        }

        final MemberInfoEntity memberInfo = tempMember;
        if (memberInfo == null) {
            commErrCode(12, callback);
            return;
        }

        List<HiLinkDeviceEntity> removeDevices = new ArrayList<>(1);
        removeDevices.add(device);
        DeviceStatusHelper.unshareDevicesFromMember(memberInfo.getUserId(), memberInfo.getMemberId(),
            memberInfo.getHomeId(), removeDevices, new ResultCallback20() {
                @Override
                public final void onResult(int errorCode, String resultInfo, @Nullable Object modelInfo) {
                    // On success the device's sequence entry is removed before 0 is answered. Any
                    // failure answers -1 rather than the original code.
                    if (errorCode == 0) {
                        SequenceManager.removeDeviceSequence(device.getDeviceId());
                        commErrCode(0, callback);
                    } else {
                        commErrCode(-1, callback);
                    }
                }
            });
    }

    /**
     * 拼接调用前端回调的javascript地址
     *
     * @param callback 回调函数名
     * @param data 回调参数
     * @return javascript地址
     */
    public static String getLoadUrl(String callback, String data) {
        return new StringBuilder("javascript:").append(callback).append("('").append(escapeJsString(data))
            .append("')").toString();
    }

    private static String escapeJsString(String data) {
        if (data == null) {
            return null;
        }

        // The capacity leaves room for a few escapes; more escapes than that simply make the
        // builder grow.
        StringBuilder builder = new StringBuilder(data.length() + 16);
        for (int index = 0; index < data.length(); index++) {
            char ch = data.charAt(index);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '%':
                case '<':
                case '>':
                case '\u2028':
                case '\u2029':
                    builder.append(String.format(Locale.ENGLISH, "\\u%04x", (int) ch));
                    break;
                default:
                    if (ch < 0x20) {
                        builder.append(String.format(Locale.ENGLISH, "\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
                    break;
            }
        }

        return builder.toString();
    }

    /**
     * getBridgeDeviceRuleEvents 获取桥接设备的执行联动日志
     *
     * @param position 搜索日志开始游标
     * @param count 搜索的日志条数上限
     * @param startTime 搜索的开始时间
     * @param endTime 搜索的结束时间
     * @param callback 回调
     */
    @JavascriptInterface
    public void getBridgeDeviceRuleEvents(String position, String count, String startTime, String endTime, String callback) {
        // Builds the same request as getDeviceRuleEvents, with the current home, but hands it to
        // the bridge-device variant.
        if (TextUtils.isEmpty(callback)) {
            Logger.printLog(true, TAG, "getBridgeDeviceRuleEvents resultCallback is empty");
            return;
        }

        RequestRuleEventEntity data = new RequestRuleEventEntity();
        data.setCursor(position);
        data.setPageSize(count);
        data.setHomeId(DataBaseApi.getCurrentHomeId());
        data.setStartTime(startTime);
        data.setEndTime(endTime);
        RuleController.getBridgeDeviceRuleEvents(this, data, callback);
    }

    /**
     * <br>开启语音多控</br>
     *
     * @param deviceId 设备ID
     * @param content 虚拟子设备信息
     * @param callback 回調
     */
    @JavascriptInterface
    public void openVoiceMultiControl(String deviceId, String content, String callback) {
        // Any empty argument ends the call with only a log line and no answer. Otherwise content
        // is parsed as VirtualSubDeviceInfo, and the response code reaches the page unchanged.
        if(TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(callback) || TextUtils.isEmpty(content)) {
            Logger.printLog(true, TAG, " openVoiceMultiControl deviceId, productId or resultCallback is empty");
            return;
        }

        DeviceFacade.getInstance().registerVirtualSubDevice(deviceId, JsonUtil2.parseObject(content,
            VirtualSubDeviceInfo.class), new ResultCallback20() {
            @Override
            public void onResult(int responseCode, String resultMsg, @Nullable Object modelInfo) {
                commErrCode(responseCode, callback);
            }
        });
    }

    /**
     * <br>检查语音多控</br>
     *
     * @param deviceId 设备ID
     * @param callback 回調
     */
    @JavascriptInterface
    public void checkVoiceMultiControl(String deviceId, String callback) {
        // The code from loadVirtualSubDeviceInfo is all the page receives; modelInfo is not passed
        // on.
        DeviceFacade.getInstance().loadVirtualSubDeviceInfo(deviceId, new ResultCallback20() {
            @Override
            public void onResult(int responseCode, String resultMsg, @Nullable Object modelInfo) {
                commErrCode(responseCode, callback);
            }
        });
    }

    /**
     * updateDeviceExtendDataWithRoom
     *
     * @param deviceId 设备ID
     * @param content 内容
     * @param callback 回調
     */
    @JavascriptInterface
    public void updateDeviceExtendDataWithRoom(String deviceId, String content, String callback) {
        // content goes to moveVirtualSubDeviceToRoom as given, and only the response code is
        // answered.
        DeviceFacade.getInstance().moveVirtualSubDeviceToRoom(deviceId, content, new ResultCallback20() {
            @Override
            public void onResult(int responseCode, String resultMsg, @Nullable Object modelInfo) {
                commErrCode(responseCode, callback);
            }
        });
    }

    /**
     * modifyDeviceLocationWithRoomName
     *
     * @param roomName 房间名
     * @param deviceId 设备ID
     * @param callback 回調
     */
    @JavascriptInterface
    public void modifyDeviceLocationWithRoomName(String roomName, String deviceId, String callback) {
        DeviceH5TitleBar.modifyDeviceLocationWithRoomName(this, roomName, deviceId, callback);
    }

    /**
     * Both values go to RuleController, which answers callBack through this bridge.
     */
    @JavascriptInterface
    public void isSceneEnable(String sceneId, String callBack) {
        RuleController.isSceneEnable(this, sceneId, callBack);
    }

    /**
     * addOrSwitchRule
     *
     * @param isSetInUse 是否启用
     * @param sceneId 场景ID
     * @param modeId 模式ID
     * @param callback 回調
     */
    @JavascriptInterface
    public void addOrSwitchRule(boolean isSetInUse, String sceneId, String modeId, String callback) {
        RuleController.addOrSwitchRule(this, isSetInUse, sceneId, modeId, callback);
    }

    /**
     * getPhoneSystem    获取手机厂商
     * @param callback 回调函数
     */
    @JavascriptInterface
    public void getPhoneSystem(String callback) {
        // Answers Build.MANUFACTURER; a null callback gets nothing.
        if (callback == null) {
            return;
        }

        final String loadUrl = getLoadUrl(callback, Build.MANUFACTURER);
        mActivity.runOnUiThread(new JsCallTask(this, loadUrl));
    }

    /**
     * 获取指定设备的历史数据
     *
     * @param deviceId 设备ID
     * @param config 参数
     * @param callBack 回調
     */
    @JavascriptInterface
    public void getTargetDeviceHistory(String deviceId, String config, String callBack) {
        // All three values must be non-empty, or nothing is answered. Unlike getDevHistory, the
        // request goes to the given deviceId and the whole query comes from config.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(config) || TextUtils.isEmpty(callBack)) {
            return;
        }

        CommonLibUtil.fuzzyData(deviceId);
        // fastjson throws on a config that is not valid JSON, which leaves this method before any
        // request is made.
        GetDeviceHistoryDataEntity params = JSON.parseObject(config, GetDeviceHistoryDataEntity.class);
        DeviceFacade.getInstance().getDeviceHistory(deviceId, params, new ResultCallback20() {
            @Override
            public final void onResult(int ret, String msg, @Nullable Object obj) {
                Logger.writeLog(TAG,
                    Logger.joinLogParts(new Object[]{"getDevHistory() errorCode = ", ret}, "|"));
                Logger.writeLogFile(TAG, "getDevHistory() errorCode = ", ret);
                if (ret != 0) {
                    notifyError(ret, callBack);
                    return;
                }

                if (obj instanceof DeviceHistoryEntity) {
                    final String loadUrl = getLoadUrl(callBack, JSON.toJSONString(obj));
                    mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
                } else {
                    notifyError(12, callBack);
                }
            }
        });
    }

    /**
     * DeviceBridge - jumpToIntelligentSceneEditActivity
     *
     * @param isEnable isEnable
     * @param deviceId deviceId
     */
    @JavascriptInterface
    public void jumpToIntelligentSceneEditActivity(String isEnable, String deviceId) {
        DeviceJumpHelper.jumpToIntelligentSceneEditActivity(this, isEnable, deviceId);
    }

    /**
     * DeviceBridge - queryWalletPass
     *
     * @param deviceId deviceId
     * @param callback callback
     */
    @JavascriptInterface
    public void queryWalletPass(String deviceId, String callback) {
        // With no callback there is no work; an empty deviceId is answered with 1000.
        if (TextUtils.isEmpty(callback)) {
            return;
        }

        if (TextUtils.isEmpty(deviceId)) {
            commErrCode(1000, callback);
            return;
        }

        // The pass query runs on ThreadUtils' executor, and its result is serialized with fastjson
        // for the page.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                String json = JSONObject.toJSONString(new WalletPassApi(deviceActivity).queryPass(deviceId));
                final String loadUrl = getLoadUrl(callback, json);
                mActivity.runOnUiThread(new JsCallTask(DeviceH5Bridge.this, loadUrl));
            }
        });
    }

    // 空实现
    @JavascriptInterface
    public void printLog(boolean isPrint, String tag, String info) {}

    // 空实现
    @JavascriptInterface
    public void printLogDebug(boolean isPrint, String tag, String info) {}

    // 空实现
    @JavascriptInterface
    public void showAlarmClockServiceTerms() {}

    // 空实现
    @JavascriptInterface
    public void startTomatoClock(String deviceId, String callback) {}

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e) so that the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 依次下发多个服务属性的Handler
     *
     */
    final class ModifyHandler extends Handler {
        /**
         * The same list object as the bridge's serviceIds, not a copy, so clearing the bridge's
         * lists at the end of a batch also empties what this handler sees.
         */
        private List<String> serviceIds;

        List<Map<String, Object>> serviceParams;
        /**
         * Index of the step being sent; it only moves forward inside a step's result callback.
         */
        int mIndex;
        /**
         * Set once an earlier step succeeds, so the page gets one answer per batch rather than one
         * per step.
         */
        boolean finished;

        private String resultCallback;

        /**
         * Each batch starts at step 0 with no success recorded.
         */
        ModifyHandler(List<String> serviceIds, List<Map<String, Object>> serviceParams, String callback) {
            this.serviceIds = serviceIds;
            this.serviceParams = serviceParams;
            mIndex = 0;
            resultCallback = callback;
            finished = false;
        }

        /**
         * Steps run strictly one at a time, because the next -1 message is sent only from the
         * previous step's result callback. With services A, B and C where A succeeds, the page
         * gets 0 right after A, B and C then run with no further answer, and the state is reset
         * after C. If no step before C succeeds, C's result decides the answer.
         */
        @Override
        public final void handleMessage(Message message) {
            if (message.what != -1) {
                return;
            }

            super.handleMessage(message);
            final String callback = resultCallback;

            // A finishing or destroyed activity drops the step silently, so no answer is sent and
            // controlling keeps its value.
            if (deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed()) {
            } else {
                if (mIndex < serviceParams.size() && mIndex < serviceIds.size()) {
                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceActivity.mDeviceInfo, serviceIds.get(mIndex),
                        serviceParams.get(mIndex), new ResultCallback20() {
                            @Override
                            public void onResult(int errCode, String errMsg, @Nullable Object obj) {
                                Logger.writeLog(TAG,
                                    Logger.joinLogParts(new Object[]{"modifyDeviceInfo() errorCode = ", errCode}, "|"));
                                Logger.writeLogFile(TAG, "modifyDeviceInfo() errorCode = ", errCode);
                                // The last step tells the UI with message 6 and answers the page
                                // if no earlier step did. It then resets controlling, the index
                                // and the shared lists for the next batch.
                                if (mIndex == serviceParams.size() - 1) {
                                    uiHandler.sendEmptyMessage(6);
                                    if (errCode == 0 && !finished) {
                                        notifyError(0, callback);
                                    } else if (!finished) {
                                        notifyError(errCode, callback);
                                    }

                                    // 清空数据
                                    controlling = false;
                                    mIndex = 0;
                                    finished = false;
                                    DeviceH5Bridge.this.serviceIds.clear();
                                    DeviceH5Bridge.this.serviceParams.clear();
                                } else {
                                    if (errCode == 0 && !finished) {
                                        finished = true;
                                        notifyError(0, callback);
                                    }

                                    // The next step is queued whatever this step's result, so one
                                    // failed service does not stop the batch.
                                    mIndex++;
                                    Message message = modifyHandler.obtainMessage();
                                    message.what = -1;
                                    modifyHandler.sendMessage(message);
                                }
                            }
                        });
                }
            }
        }
    }

    /**
     * 按间隔循环下发服务属性的任务
     *
     */
    public final class ServiceLoopRunnable implements Runnable {
        /**
         * Set by setDeviceServiceLoop before the first post. When true, the index wraps to 0 after
         * the last entry.
         */
        boolean loop;
        /**
         * Pause between sending one entry and the next run; setDeviceServiceLoop never sets it
         * below 0.
         */
        long delayMillis;
        List<Map<String, Object>> params;

        /**
         * Cleared when a newer loop for the same serviceId starts or a step returns -3. A cleared
         * runnable returns at its next run without reposting.
         */
        public boolean running = true;

        String mServiceId;

        /**
         * Index of the entry sent at the next run. It can equal params.size() after the last entry
         * of a single pass.
         */
        int mIndex;

        /**
         * Name of the JavaScript function answered after every step.
         */
        String callbackId;

        /**
         * Only the service id and callback are fixed here; params, loop, delayMillis and mIndex
         * are filled in by setDeviceServiceLoop before the first post.
         */
        private ServiceLoopRunnable(String serviceId, String callbackId) {
            mServiceId = serviceId;
            this.callbackId = callbackId;
        }

        /**
         * Each run sends at most one entry and then reposts itself. With entries a, b and c, a
         * delay of 500 and loop off: a goes at 0 ms, b at 500 and c at 1000. The run at 1500 finds
         * the index past the end and stops without reposting; with loop on, that run wraps back to
         * a.
         */
        @Override
        public final void run() {
            if (!(deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed())) {
                Boolean.valueOf(!deviceActivity.mCurrentState);
            }

            if (!running) {
                return;
            }

            if (deviceActivity == null || deviceActivity.isFinishing() || deviceActivity.isDestroyed()) {
            } else {
                // A false mCurrentState ends the loop for good here, since nothing is reposted.
                if (!deviceActivity.mCurrentState) {
                    return;
                }

                if (params == null || params.isEmpty()) {
                    return;
                }

                if (mIndex >= params.size() && loop) {
                    mIndex = 0;
                }

                if (mIndex < params.size()) {
                    String logStr = "run() modifyDeviceProperty index = ";
                    Logger.writeLog(TAG,
                        Logger.joinLogParts(new Object[]{logStr, mIndex}, "|"));
                    Logger.writeLogFile(TAG, logStr, mIndex);
                    DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceActivity.mDeviceInfo, mServiceId,
                        params.get(mIndex), new ResultCallback20() {
                            @Override
                            public void onResult(int errCode, String errMsg, @Nullable Object obj) {
                                // Every result, success or not, sends message 6 to the UI and
                                // answers callbackId, so the page gets one answer per step.
                                uiHandler.sendEmptyMessage(6);
                                Logger.writeLog(TAG,
                                    Logger.joinLogParts(new Object[]{"ServiceRunnable onResult() errorCode = ", errCode}, "|"));
                                Logger.writeLogFile(TAG, "ServiceRunnable onResult() errorCode = ", errCode);
                                if (errCode == 0) {
                                    commErrCode(0, callbackId);
                                } else if (errCode == -3) {
                                    notifyError(errCode, callbackId);
                                    running = false;
                                } else {
                                    commErrCode(errCode, callbackId);
                                }
                            }
                        });
                    // The next step is timed from this send, not from the result, so a step's
                    // result can arrive after later steps have been sent.
                    sHandler.postDelayed(this, delayMillis);
                    mIndex++;
                }
            }
        }
    }
}
