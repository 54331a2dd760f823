/*
 * Static handlers for JavaScript calls from an H5 device page, each taking the DeviceH5Bridge that
 * carries the hosting activity, its uiHandler and its reply methods. Title-bar and room requests
 * are checked, then packed into a Message with a numeric what code and posted to uiHandler; most
 * of them answer the page with code 0 at once, before the handler has run. Name and room changes
 * go to DeviceFacade or DeviceRepository and answer from their callbacks. Status-bar height and
 * room list build a javascript: call for the page's callback and run it on the UI thread. The only
 * shared state is the start time of the latest modifyDeviceName call.
 */
package cafebabe;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * H5设备页面标题栏及设备信息相关的js接口
 */
public class DeviceH5TitleBar {
    /**
     * Start time in milliseconds of the latest modifyDeviceName call, read in its callback to work
     * out the duration. A later call overwrites it, so the duration is measured from the most
     * recent call.
     */
    private static long modifyDevNameStartTime;
    private static final String TAG = DeviceH5TitleBar.class.getSimpleName();

    /**
     * Only static methods are offered, so the class is never instantiated.
     */
    private DeviceH5TitleBar() {
    }

    /**
     * 设置标题栏是否可见
     *
     * @param isVisible        是否可见
     * @param resultCallbackId 返回js的key
     */
    public static void setTitleVisible(final DeviceH5Bridge activity, boolean isVisible, String resultCallbackId) {
        // If the activity is gone or there is no handler, this returns without answering the
        // callback.
        if (activity.deviceActivity == null || activity.deviceActivity.isFinishing()
                || activity.deviceActivity.isDestroyed() || activity.uiHandler == null) {
            Logger.printLog(true, TAG, "setTitleVisible param Invalid");
            return;
        }

        // Marks that the page changed the title style itself, which only DeviceH5CommonActivity
        // records; the message is still sent for other activity types.
        if (activity.deviceActivity instanceof DeviceH5CommonActivity) {
            ((DeviceH5CommonActivity) activity.deviceActivity).mTitleStyleChanged = true;
        }

        Message msg = Message.obtain();
        JSONObject statusObj = new JSONObject();
        statusObj.put("visible", isVisible);
        msg.obj = statusObj;
        msg.what = 14;
        activity.uiHandler.sendMessage(msg);
        // Code 0 is sent right after posting, so it confirms the request was queued, not that the
        // title bar has changed.
        activity.notifyError(0, resultCallbackId);
    }


    /**
     * 修改标题栏信息
     *
     * @param isWhiteColor     是否为白色
     * @param color            颜色
     * @param resultCallbackId 返回js的key
     */
    public static void modifyTitleBar(final DeviceH5Bridge activity, boolean isWhiteColor, String color, String resultCallbackId) {
        // With no handler or no callback id, nothing can be answered, so this only logs.
        if (activity.uiHandler == null || resultCallbackId == null) {
            Logger.printLog(true, TAG, "modifyTitleBar param == null");
            return;
        }

        if (TextUtils.isEmpty(color)) {
            Logger.printLog(true, TAG, "modifyTitleBar color is empty");
            activity.notifyError(12, resultCallbackId);
            return;
        }
        // parseColor is used only as a check: a string it rejects, such as "red1", throws and is
        // answered with 12, while "#FF0000" passes. The original string, not the parsed int, is
        // what goes into the message.
        try {
            Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            activity.notifyError(12, resultCallbackId);
            return;
        }
        Message msg = Message.obtain();
        JSONObject titleBar = new JSONObject();
        titleBar.put("isWhite", isWhiteColor);
        titleBar.put("color", color);
        msg.obj = titleBar;
        msg.what = 3;
        activity.uiHandler.sendMessage(msg);
        activity.notifyError(0, resultCallbackId);
    }


    /**
     * 修改标题栏文字
     *
     * @param titleString      标题文字
     * @param resultCallbackId 返回js的key
     */
    public static void modifyTitleStatus(final DeviceH5Bridge activity, String titleString, String resultCallbackId) {
        // A missing handler returns silently, but a missing title or callback id is answered with
        // 12, even when the callback id is null.
        if (activity.uiHandler == null) {
            Logger.printLog(true, TAG, "modifyTitleStatus manager Invalid");
            return;
        }
        if (titleString == null || resultCallbackId == null) {
            activity.notifyError(12, resultCallbackId);
            return;
        }
        Message msg = Message.obtain();
        msg.obj = titleString;
        msg.what = 4;
        activity.uiHandler.sendMessage(msg);
        activity.notifyError(0, resultCallbackId);
    }

    /**
     * 设置标题栏是否可用
     *
     * @param isEnable         是否有效
     * @param resultCallbackId 返回js的key
     */
    public static void setTitleEnable(final DeviceH5Bridge activity, boolean isEnable, String resultCallbackId) {
        // No check is made on the activity state or on resultCallbackId here, unlike
        // setTitleVisible.
        if (activity.uiHandler == null) {
            Logger.printLog(true, TAG, "setTitleEnable manager Invalid");
            return;
        }
        Message msg = Message.obtain();
        JSONObject statusObj = new JSONObject();
        statusObj.put("enable", isEnable);
        msg.obj = statusObj;
        msg.what = 13;
        activity.uiHandler.sendMessage(msg);
        activity.notifyError(0, resultCallbackId);
    }


    /**
     * 设置h5页面右侧消息按钮是否可见
     *
     * @param isEnable         是否可见
     * @param resultCallbackId 返回js的key
     */
    public static void setMessageVisible(final DeviceH5Bridge activity, boolean isEnable, String resultCallbackId) {
        if (activity.uiHandler == null) {
            Logger.printLog(true, TAG, "setMessageVisible manager Invalid");
            return;
        }
        Message msg = Message.obtain();
        JSONObject statusObj = new JSONObject();
        // The isEnable argument is stored under the key "visible", the same key setTitleVisible
        // uses, so the handler for code 15 reads it as visibility.
        statusObj.put("visible", isEnable);
        msg.obj = statusObj;
        msg.what = 15;
        activity.uiHandler.sendMessage(msg);
        activity.notifyError(0, resultCallbackId);
    }

    /**
     * 修改设备名称接口
     *
     * @param deviceName       用户输入要修改的设备名称
     * @param resultCallbackId 回调的唯一键值
     */
    public static void modifyDeviceName(final DeviceH5Bridge activity, final String deviceName, final String resultCallbackId) {
        // Taken before the request starts, so the reported duration covers the full round trip to
        // DeviceFacade.
        modifyDevNameStartTime = System.currentTimeMillis();
        // With no device info, an empty id is passed and DeviceFacade decides the outcome;
        // deviceActivity itself is read here without a null check.
        DeviceFacade.getInstance().modifyDeviceName(activity.deviceActivity.mDeviceInfo == null ? "" : activity.deviceActivity.mDeviceInfo.getDeviceId(), deviceName, new ResultCallback3() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object msg) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"modifyDeviceName errorCode = ", errorCode}, "|"));
                Logger.writeLogFile(TAG, new Object[]{"modifyDeviceName errorCode = ", errorCode});
                // The callback can arrive after the page has closed; in that case no report is
                // made and the page gets no answer.
                if (activity.deviceActivity == null || activity.deviceActivity.isFinishing()
                        || activity.deviceActivity.isDestroyed()) {
                    Logger.printLog(true, TAG, "modifyDeviceName mActivity is destroy");
                    return;
                }
                // Elapsed time is cut to whole seconds, so 2500 ms becomes 2 before
                // ObjectConverter turns it into an int.
                int diffTime = ObjectConverter.longToInt((System.currentTimeMillis() - modifyDevNameStartTime) / 1000);
                if (errorCode == 0) {
                    String result = "SUCCESS";
                    AbilityTracker.reportManageDeviceResult(AbilityTracker.buildCommonMap("mod_dev_name", result, diffTime),
                            activity.deviceActivity.mDeviceInfo);
                    if (activity.uiHandler == null) {
                        Logger.printLog(true, TAG, "modifyDeviceName manager Invalid");
                        return;
                    }
                    // The page is answered before the handler receives code 19, whose message
                    // carries the new name so the activity can show it.
                    activity.notifyError(0, resultCallbackId);
                    Message h5Msg = Message.obtain();
                    h5Msg.obj = deviceName;
                    h5Msg.what = 19;
                    activity.uiHandler.sendMessage(h5Msg);
                } else {
                    String result;
                    // Codes -2 and -3 are both reported as TIMEOUT and every other failure as
                    // OTHTER, but the page always receives the raw error code.
                    if (errorCode == -2 || errorCode == -3) {
                        result = "TIMEOUT";
                    } else {
                        result = "OTHTER";
                    }
                    AbilityTracker.reportManageDeviceResult(AbilityTracker.buildCommonMap("mod_dev_name", result, diffTime),
                            activity.deviceActivity.mDeviceInfo);
                    activity.notifyError(errorCode, resultCallbackId);
                }
            }
        });
    }

    /**
     * 修改设备所在房间
     *
     * @param deviceId         设备Id
     * @param roomName         所在房间名称
     * @param resultCallbackId 回调的唯一键值
     */
    public static void modifyDeviceLocationWithRoomName(final DeviceH5Bridge activity, String deviceId, String roomName, final String resultCallbackId) {
        // All three strings must be non-empty; otherwise this only logs and the page gets no
        // answer.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(resultCallbackId)) {
            // The facade takes a list, so the single device id is wrapped in a list of one.
            List<String> deviceIdList = new ArrayList<>(1);
            deviceIdList.add(deviceId);
            DeviceFacade.getInstance().modifyDeviceLocationWithRoomName(deviceIdList, roomName, new ResultCallback3() {
                @Override
                public void onResult(int errorCode, String errorStr, @Nullable Object msg) {
                    // Every result code, success or failure, is passed straight through
                    // commErrCode.
                    activity.commErrCode(errorCode, resultCallbackId);
                }
            });
        } else {
            Logger.printLog(true, TAG, "modifyDeviceLocationWithRoomName param invalid");
        }
    }

    /**
     * 获取网页statuebar高度
     *
     * @param webViewActivity H5依赖
     * @param callbackId      回调的唯一键值
     */
    public static void getStatusBarHeight(DeviceH5Bridge webViewActivity, String callbackId) {
        if (webViewActivity.deviceActivity == null || webViewActivity.deviceActivity.isFinishing()
                || webViewActivity.deviceActivity.isDestroyed() || callbackId == null) {
            Logger.printLog(true, TAG, "getStatusBarHeight param invalid");
            return;
        }
        // Only DeviceH5CommonActivity keeps mStatusBarHeight, so other activities get 12.
        if (!(webViewActivity.deviceActivity instanceof DeviceH5CommonActivity)) {
            webViewActivity.notifyError(12, callbackId);
            return;
        }
        int statusBarHeight = ((DeviceH5CommonActivity) webViewActivity.deviceActivity).mStatusBarHeight;
        // A height of zero or less means it has not been measured, and is answered with 12 rather
        // than sent.
        if (statusBarHeight <= 0) {
            webViewActivity.notifyError(12, callbackId);
            return;
        }
        JSONObject statusObj = new JSONObject();
        statusObj.put("statusBarHeight", statusBarHeight);
        String arg = statusObj.toJSONString();
        // For callback "cb" and height 72 this gives javascript:cb('{"statusBarHeight":72}'); the
        // JSON needs no escaping because it holds only a number.
        String excuteJs = "javascript:" + callbackId + "('" + arg + "')";
        // The script string is handed to a JsCallTask run on the UI thread, since this handler may
        // be called from another thread.
        webViewActivity.mActivity.runOnUiThread(new JsCallTask(webViewActivity, excuteJs));
    }

    /**
     * 修改设备名称接口
     *
     * @param deviceId         设备Id
     * @param deviceName       修改的名称
     * @param resultCallbackId 回调的唯一键值
     */
    public static void modifyDeviceNameByDevId(final DeviceH5Bridge activity, final String deviceId, final String deviceName, final String resultCallbackId) {
        // A missing device id or callback id skips the request and falls through to
        // commErrCode(12) at the end of the method.
        if (!TextUtils.isEmpty(deviceId) && resultCallbackId != null) {
            int networkState = DeviceManager.checkNetworkState();
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"modifyDeviceNameByDevId networkState = ", networkState}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"modifyDeviceNameByDevId networkState = ", networkState});
            // Any state other than 0 is answered with -1 without contacting the cloud.
            if (networkState != 0) {
                activity.notifyError(-1, resultCallbackId);
                return;
            }
            ModifyDeviceNameEntity deviceNameEntity = new ModifyDeviceNameEntity();
            deviceNameEntity.setName(deviceName);
            // The rename is scoped to the home returned by DataBaseApi.getCurrentHomeId(); only
            // the name field of the entity is set.
            DeviceRepository.modifyDeviceName(DataBaseApi.getCurrentHomeId(), deviceId,
                    deviceNameEntity, new ResultCallback3() {
                        @Override
                        public void onResult(int errorCode, String errorStr, @Nullable Object msg) {
                            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"modifyDeviceNameByDevId onResult errorCode = ", errorCode}, "|"));
                            Logger.writeLogFile(TAG, new Object[]{"modifyDeviceNameByDevId onResult errorCode = ", errorCode});
                            if (errorCode == 0) {
                                activity.notifyError(0, resultCallbackId);
                            } else {
                                // A failure shows one toast before answering: -2 gets the time-out
                                // tip, -3 gets the network-initialising tip when
                                // DataBaseApi.getNetworkInitState() is false and the login-failure
                                // tip otherwise, and any other code gets the generic rename
                                // failure. The raw code is then returned to the page.
                                if (errorCode == -2) {
                                    ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                            R.string.hw_common_device_modify_location_time_out_tip);
                                } else if (errorCode == -3) {
                                    if (!DataBaseApi.getNetworkInitState()) {
                                        ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.device_control_initial_network);
                                    } else {
                                        ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                                R.string.msg_cloud_login_fail);
                                    }
                                } else {
                                    ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                            R.string.hw_otherdevices_setting_modify_name_fail);
                                }
                                activity.notifyError(errorCode, resultCallbackId);
                            }
                        }
                    });
            // Without this return, the request would also fall through to the error answer below.
            return;
        }
        activity.commErrCode(12, resultCallbackId);
    }

    /**
     * 获取房间名称集合
     *
     * @param h5Bridge         H5依赖
     * @param resultCallbackId 回调的唯一键值
     */
    public static void getRoomList(DeviceH5Bridge h5Bridge, String resultCallbackId) {
        if (resultCallbackId == null) {
            Logger.printLog(true, TAG, "getRoomList param invalid");
            return;
        }
        // The names come from the current cloud room list and are sent in the order RoomUtils
        // returns them.
        List<String> roomNameList = RoomUtils.getCurrentCloudRoomNameList(AppContextHolder.getAppContext());
        JSONArray roomNameArray = new JSONArray();
        roomNameArray.addAll(roomNameList);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomList", roomNameArray);
        // 转义后放入js单引号字符串，避免房间名中的引号破坏脚本
        String responStr = jsonObject.toString().replace("\\", "\\\\").replace("'", "\\'");
        String callbackStr = "javascript:" + resultCallbackId + "('" + responStr + "')";
        h5Bridge.mActivity.runOnUiThread(new JsCallTask(h5Bridge, callbackStr));
    }

    /**
     * 修改房间名称
     *
     * @param activity         H5依赖
     * @param chooseRoomName   用户选择的房间名称
     * @param resultCallbackId 回调的唯一键值
     */
    public static void modifyDeviceRoomName(DeviceH5Bridge activity, String chooseRoomName, String resultCallbackId) {
        if (activity.uiHandler == null) {
            Logger.printLog(true, TAG, "modifyDeviceRoomName manager Invalid");
            return;
        }
        // No answer is sent here; the callback id travels in the message, so any reply is left to
        // the handler for code 17.
        Message msg = Message.obtain();
        JSONObject statusObj = new JSONObject();
        statusObj.put("chooseRoomName", chooseRoomName);
        statusObj.put("resultCallback", resultCallbackId);
        msg.obj = statusObj;
        msg.what = 17;
        activity.uiHandler.sendMessage(msg);
    }

    /**
     * 修改底部栏url和点击按钮的回调
     *
     * @param urlJson          包含url和url2的json字符串
     * @param buttonClick      按钮点击的回调
     * @param isHideBottom     visible的值
     * @param resultCallbackId 回调的唯一键值
     */
    public static void modifyRoomUrls(final DeviceH5Bridge activity, String urlJson, String buttonClick, boolean isHideBottom, String resultCallbackId) {
        // The log text reuses the modifyDeviceRoomName name; an empty urlJson returns without
        // answering.
        if (activity.uiHandler == null || TextUtils.isEmpty(urlJson)) {
            Logger.printLog(true, TAG, "modifyDeviceRoomName param Invalid");
            return;
        }
        // Only malformed JSON is rejected; a missing "url" or "url2" key becomes an empty string
        // through pairedUrl.
        JSONObject statusObj = JsonUtil2.parseObject(urlJson);
        if (statusObj == null) {
            activity.notifyError(12, resultCallbackId);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", pairedUrl(statusObj.getString("url"), activity));
        bundle.putString("url2", pairedUrl(statusObj.getString("url2"), activity));
        bundle.putString("buttonClick", buttonClick);
        // The isHideBottom value is stored under the key "visible", and the handler for code 24
        // reads it from the Bundle rather than from msg.obj.
        bundle.putBoolean("visible", isHideBottom);
        Message msg = Message.obtain();
        msg.setData(bundle);
        msg.what = 24;
        activity.uiHandler.sendMessage(msg);
        activity.notifyError(0, resultCallbackId);
    }

    /**
     * 将H5云端路径、产品Id与相对路径组合成完整路径
     *
     * @param url 相对路径
     * @return 完整路径，url为空时返回空字符串
     */
    private static String pairedUrl(String url, DeviceH5Bridge activity) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"pairedUrl()"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"pairedUrl()"});
        // An empty relative path returns an empty string instead of a bare host prefix.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The parts are joined directly: with product id P1 and url "/a.html" the result is the H5
        // cloud host, then P1/h5_001/a.html. Without device info the product id part is empty.
        return IotHostManager.getInstance().getCloudUrlH5() + (activity.deviceActivity == null
                || activity.deviceActivity.mDeviceInfo == null ? "" : activity.deviceActivity.mDeviceInfo.getProdId())
                + "/h5_001" + url;
    }

    /**
     * DeviceH5Bridge.showTitleBarIcons / showUIplusAppBar: the device page's title bar has no custom
     * icon set (only visibility, colour and the room icon messages), so error 12 is answered.
     */
    public static void showTitleBarIcons(DeviceH5Bridge activity, String visibilityInfo, String shareType, boolean isShow,
        String callback) {
        // Only shareType is logged; visibilityInfo and isShow are ignored, and the answer is
        // always 12.
        Logger.printLog(true, TAG, "showTitleBarIcons: not supported, shareType ", shareType);
        activity.commErrCode(12, callback);
    }
}
