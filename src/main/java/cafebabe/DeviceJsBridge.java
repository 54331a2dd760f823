/*
 * Static handlers let a device's H5 (WebView) page work with three kinds of data: per-device
 * key/value storage, per-device user lists, and cloud extended data. Each reply goes to a
 * JavaScript callback named by the page. The local handlers take the device id from
 * deviceH5Bridge.deviceActivity.mDeviceInfo, using an empty string when it is missing, and work
 * through DeviceDataManager or DeviceUserDataManager. They answer either with a code via
 * notifyError/commErrCode or with a "javascript:callback('…')" URL. That URL's data passes through
 * escapeJsString and is run on the UI thread by a JsCallTask. The cloud handlers pass the given
 * device id to DeviceFacade and reply from its ResultCallback3.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceUserDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备H5页面的JS桥接方法
 */
public class DeviceJsBridge {
    private static final String TAG = DeviceJsBridge.class.getSimpleName();

    /**
     * The private constructor blocks instantiation; the bridge is used only through static calls.
     */
    private DeviceJsBridge() {
    }

    /**
     * 转义数据后再拼入JS字符串字面量
     *
     * @param data 数据
     * @return 转义后的数据
     */
    private static String escapeJsString(String data) {
        // A null value is returned as null, and callers concatenating it then produce the JS
        // literal 'null'.
        if (data == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again. For example, a'b becomes a\'b and stays inside the single-quoted
        // literal.
        return data.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 设置本地存储
     *
     * @param deviceH5Bridge bridge file
     * @param keyStr         key
     * @param dataStr        data
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public static void setStorageSync(final DeviceH5Bridge deviceH5Bridge, final String keyStr, final String dataStr,
        final String resultCallback) {
        // Gives up when the bridge or its activity is missing, finishing or destroyed, because
        // replies run on that activity.
        boolean manager =
            deviceH5Bridge == null || deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            return;
        }
        // Missing arguments end the call silently, without invoking the page's callback.
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(dataStr) || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        // With no device info the entry is stored under device id "", so every such page shares
        // that one key space.
        final DeviceDataTable deviceDataTable = new DeviceDataTable(
            deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId(),
            keyStr, dataStr);
        // An upsert keyed by device id and key: an existing row is updated, otherwise a new row is
        // inserted.
        if (deviceDataManager.isExist(deviceDataTable)) {
            deviceDataManager.update(deviceDataTable);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"setStorageSync table is exist"}, "|"));
            Logger.writeLogFile(TAG, "setStorageSync table is exist");
        } else {
            deviceDataManager.insert(deviceDataTable);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"setStorageSync table is not exit"}, "|"));
            Logger.writeLogFile(TAG, "setStorageSync table is not exit");
        }
        // Code 0 passed to notifyError is how success is reported to the page.
        deviceH5Bridge.notifyError(0, resultCallback);
    }

    /**
     * 获取本地存储
     *
     * @param deviceH5Bridge bridge file
     * @param keyStr         key
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public static void getStorageSync(final DeviceH5Bridge deviceH5Bridge, final String keyStr,
        final String resultCallback) {
        boolean manager =
            deviceH5Bridge == null || deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            return;
        }
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        DeviceDataTable deviceDataTable = deviceDataManager.get(
            deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId(),
            keyStr);
        // An empty stored value is treated the same as no row and answered with code 11.
        if (deviceDataTable == null || TextUtils.isEmpty(deviceDataTable.getValue())) {
            deviceH5Bridge.commErrCode(11, resultCallback);
        } else {
            String data = deviceDataTable.getValue();
            // For callback cb and stored value it's, this builds javascript:cb('it\'s').
            String jsUrl = "javascript:" + resultCallback + "('" + escapeJsString(data) + "')";
            // The URL is run on the UI thread because WebView calls into @JavascriptInterface
            // methods on a background thread.
            deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, jsUrl));
        }
    }

    /**
     * 删除本地存储
     *
     * @param deviceH5Bridge bridge file
     * @param keyStr         key
     * @param resultCallback 回调
     */
    @JavascriptInterface
    public static void removeStorageSync(final DeviceH5Bridge deviceH5Bridge, final String keyStr,
        final String resultCallback) {
        boolean manager =
            deviceH5Bridge == null || deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            return;
        }
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(resultCallback)) {
            return;
        }
        DeviceDataManager deviceDataManager = new DeviceDataManager();
        // The delete's outcome is not checked, so the page always receives code 0.
        deviceDataManager.delete(deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId(), keyStr);
        deviceH5Bridge.notifyError(0, resultCallback);
    }

    /**
     * 上报设备扩展数据
     *
     * @param h5Bridge       bridge
     * @param deviceId       设备id
     * @param deviceExtData  数据
     * @param resultCallback 回调
     */
    public static void postDeviceExtendDataById(DeviceH5Bridge h5Bridge, String deviceId, String deviceExtData,
        final String resultCallback) {
        // Only the data and callback are validated; deviceId is passed on as given, even when
        // empty.
        if (TextUtils.isEmpty(deviceExtData) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "postDeviceExtendDataById param invalid");
            return;
        }
        // When the page's JSON cannot be parsed into ExtendDataEntity the result is null, which is
        // answered with code 12 below.
        ExtendDataEntity extendDataEntity = JsonUtil2.parseObject(deviceExtData, ExtendDataEntity.class);
        CommonLibUtil.fuzzyData(deviceId);
        if (extendDataEntity == null) {
            h5Bridge.notifyError(12, resultCallback);
            return;
        }
        // The reply is sent when the facade calls back, with the facade's error code passed
        // straight through to the page.
        DeviceFacade.getInstance().reportExtendData(deviceId, extendDataEntity, new ResultCallback3() {
            /**
             * 回调
             * @param errorCode        0:成功  非0 失败
             * @param errorMessage     失败描述
             * @param resultObject     数据   查询接口成功后为查询到的配置数据
             */
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object resultObject) {
                h5Bridge.notifyError(errorCode, resultCallback);
            }
        });
    }

    /**
     * 获取设备扩展数据
     *
     * @param h5Bridge        bridge
     * @param deviceId        设备id
     * @param deviceExtendKey 扩展key值
     * @param resultCallback  回调函数
     */
    public static void getDeviceExtendDataById(DeviceH5Bridge h5Bridge, String deviceId, final String deviceExtendKey,
        final String resultCallback) {
        if (TextUtils.isEmpty(deviceExtendKey) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "getDeviceExtendDataById param invalid");
            return;
        }
        DeviceFacade.getInstance().queryCloudData(deviceId, deviceExtendKey, new ResultCallback3() {
            /**
             * 回调
             * @param errorCode        0:成功  非0 失败
             * @param errorMessage     失败描述
             * @param resultObject     数据   查询接口成功后为查询到的配置数据
             */
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object resultObject) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"getDeviceExtendDataById onResult errorCode= ", errorCode}, "|"));
                Logger.writeLogFile(TAG, "getDeviceExtendDataById onResult errorCode= ", errorCode);
                // Data is returned only when the code is 0 and the object is an ExtendDataEntity;
                // a 0 with any other object reaches the page as notifyError(0) with no data.
                if (errorCode != 0 || !(resultObject instanceof ExtendDataEntity)) {
                    h5Bridge.notifyError(errorCode, resultCallback);
                    return;
                }
                // fastjson serializes the entity before it is escaped and embedded in the callback
                // URL.
                String extendDataEntityStr = JSONObject.toJSONString(resultObject);
                String jsUrl = "javascript:" + resultCallback + "('" + escapeJsString(extendDataEntityStr) + "')";
                h5Bridge.mActivity.runOnUiThread(new JsCallTask(h5Bridge, jsUrl));
            }
        });
    }

    /**
     * 删除设备扩展数据
     *
     * @param h5Bridge        bridge
     * @param deviceId        设备id
     * @param deviceExtendKey 扩展信息key值
     * @param resultCallback  回调函数
     */
    public static void deleteDeviceExtendDataById(DeviceH5Bridge h5Bridge, String deviceId, final String deviceExtendKey,
        final String resultCallback) {
        if (TextUtils.isEmpty(deviceExtendKey) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "deleteDeviceExtendDataById param invalid");
            return;
        }
        DeviceFacade.getInstance().queryCloudList(deviceId, deviceExtendKey, new ResultCallback3() {
            /**
             * 回调
             * @param errorCode        0:成功  非0 失败
             * @param errorMessage     失败描述
             * @param resultObject     数据   查询接口成功后为查询到的配置数据
             */
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object resultObject) {
                // The page receives only the facade's error code, not resultObject.
                h5Bridge.notifyError(errorCode, resultCallback);
            }
        });
    }

    /**
     * getUserList
     *
     * @param deviceH5Bridge bridge file
     * @param dataStr        data
     * @param resultCallback 回调
     */
    public static void getUserList(final DeviceH5Bridge deviceH5Bridge, String dataStr, String resultCallback) {
        // The activity is checked as in the storage handlers, but here the failure is logged
        // before returning.
        boolean manager =
            deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            Logger.printLog(true, TAG, "getUserList manager Invalid");
            return;
        }
        // Only null is rejected here; empty strings pass through.
        if (dataStr == null || resultCallback == null) {
            deviceH5Bridge.commErrCode(12, resultCallback);
            return;
        }

        final ArrayList<DeviceUserDataTable> list = DeviceUserDataManager.getInstance()
            .getUserData(deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId());
        // A null list is answered with -1, while an empty list is serialized as "[]" and returned
        // as data.
        if (list == null) {
            deviceH5Bridge.commErrCode(-1, resultCallback);
            return;
        }
        // For example, one user row becomes a JSON array such as [{...}] before escaping.
        String data = JSON.toJSONString(list);
        String jsUrl = "javascript:" + resultCallback + "('" + escapeJsString(data) + "')";
        deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, jsUrl));
    }

    /**
     * setUserList
     *
     * @param deviceH5Bridge bridge file
     * @param dataStr        data
     * @param resultCallback 回调
     */
    public static void setUserList(final DeviceH5Bridge deviceH5Bridge, String dataStr, String resultCallback) {
        boolean manager =
            deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            Logger.printLog(true, TAG, "setUserList manager Invalid");
            return;
        }
        if (dataStr == null || resultCallback == null) {
            return;
        }
        // Each parsed entry has its device id overwritten with the current device's id, so any id
        // in the page's JSON is ignored.
        List<DeviceUserDataTable> list = JsonUtil2.parseArray(dataStr, DeviceUserDataTable.class);
        // An empty or unparsable array skips the insert, yet the page still receives 'ok'.
        if (list != null && !list.isEmpty()) {
            for (DeviceUserDataTable deviceUserTable : list) {
                if (deviceUserTable != null) {
                    deviceUserTable.setDeviceId(deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId());
                }
            }
            DeviceUserDataManager.getInstance().insert(list);
        }
        String data = "ok";
        // The fixed reply ok needs no escaping.
        String jsUrl = "javascript:" + resultCallback + "('" + data + "')";
        deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, jsUrl));
    }

    /**
     * updateUserList
     *
     * @param deviceH5Bridge bridge file
     * @param dataStr        data
     * @param resultCallback 回调
     */
    public static void updateUserList(final DeviceH5Bridge deviceH5Bridge, String dataStr, String resultCallback) {
        boolean manager =
            deviceH5Bridge.deviceActivity == null || deviceH5Bridge.deviceActivity.isFinishing()
                || deviceH5Bridge.deviceActivity.isDestroyed();
        if (manager) {
            Logger.printLog(true, TAG, "updateUserList manager Invalid");
            return;
        }
        if (dataStr == null || resultCallback == null) {
            return;
        }
        // Unlike setUserList, a parse failure here is reported with code 12 instead of 'ok'.
        DeviceUserDataTable deviceUserTable = JsonUtil2.parseObject(dataStr, DeviceUserDataTable.class);
        if (deviceUserTable != null) {
            deviceUserTable.setDeviceId(
                deviceH5Bridge.deviceActivity.mDeviceInfo == null ? "" : deviceH5Bridge.deviceActivity.mDeviceInfo.getDeviceId());
            DeviceUserDataManager.getInstance().update(deviceUserTable);
        } else {
            deviceH5Bridge.commErrCode(12, resultCallback);
            return;
        }
        String data = "ok";
        String jsUrl = "javascript:" + resultCallback + "('" + data + "')";
        deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, jsUrl));
    }
}
