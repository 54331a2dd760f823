/*
 * Keeps one shared instance that uses DeviceCommunicateControl to fetch a supported-plugin
 * configuration, and optionally a plugin permission list, for a product id and API level. The key
 * and both results are held in static fields. A getInstance call builds a new instance when the
 * key changes or data is missing, and the constructor stores the key and starts the downloads.
 * Each callback parses its JSON reply into the static entity, updates the shared state string and
 * posts GET_FINISH to the caller's Handler. The getters return null until a reply has been parsed,
 * so reads belong after GET_FINISH arrives.
 */
package com.huawei.mw.plugin.app.bean;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.CommunicationCallback;
import cafebabe.DeviceCommunicateControl;
import cafebabe.FileLogger;
import cafebabe.JsonUtil;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.PluginPermissionListEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.SupportedPluginListEntity;

import java.io.Serializable;

/**
 * 插件ConfigInfo
 *
 */
public class PluginConfigInfo extends BaseEntityModel implements Serializable {
    public static final int GET_FINISH = 30002;

    public static final String KEY_GET_FIRST_ADV_URL = "key_get_first_adv_url";

    private static final String STATE_DOWNLOADING = "state_downloading";

    private static final long serialVersionUID = 8211599399697018937L;

    private static final String STATE_DEFAULT = "state_default";

    private static final String STATE_PLUGIN_CONFIG_INFO_DONE = "state_PluginConfigInfo_done";

    private static final String STATE_PLUGIN_PERMISSION_LIST_DONE = "state_PluginPermissionList_done";

    private static final String TAG = PluginConfigInfo.class.getSimpleName();

    private static PluginConfigInfo singleInstance = null;
    private static String productId = "";
    private static String apiLevel = "";
    private static SupportedPluginListEntity supportedVersionInfo = null;

    /**
     * 权限列表
     */
    private static PluginPermissionListEntity pluginPermissionListEntity = null;

    /**
     * Static, so the last callback to finish sets it: with permissions included, it ends as
     * whichever DONE value came last. A new instance resets it to STATE_DOWNLOADING.
     */
    private static String state = STATE_DEFAULT;
    /**
     * Per-instance flags, set true as soon as the matching callback runs, even when its reply is
     * dropped or fails to parse. isDownloadPluginPermission stays false when no permission list
     * was requested.
     */
    private boolean isDownloadPluginPermission = false;
    private boolean isDownloadPluginConfigInfo;

    private PluginConfigInfo(String productId, String apiLevel, Handler handler, boolean includePermission) {
        // The static key is stored before the downloads start, so PluginConfigInfoCallback
        // compares each reply's productId with this new value and drops replies for another id.
        PluginConfigInfo.productId = productId;
        PluginConfigInfo.apiLevel = apiLevel;
        state = STATE_DOWNLOADING;
        isDownloadPluginConfigInfo = false;
        DeviceCommunicateControl.downloadPluginConfigInfo(new PluginConfigInfoCallback(handler,productId));
        if (includePermission) {
            isDownloadPluginPermission = false;
            DeviceCommunicateControl.downloadPluginPermissionList(new PermissionListCallback(handler));
        }
    }

    public static PluginConfigInfo getInstance(String productId, String apiLevel, Handler handler) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getInstance enter"}));
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(apiLevel)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"PluginConfigInfo invalid para"}));
            return null;
        }
        // Rebuilds, and downloads again, when there is no instance, when the product id or API
        // level differs, or when either entity is still null. The null test also matches a call
        // made while the first downloads are pending. Example: once getInstance("A","1",h) has
        // loaded both, repeating that call returns the cache, but getInstance("A","2",h) starts
        // new downloads.
        if (singleInstance == null || !TextUtils.equals(productId, PluginConfigInfo.productId) || !TextUtils
                .equals(apiLevel, PluginConfigInfo.apiLevel)) {
            singleInstance = new PluginConfigInfo(productId, apiLevel, handler, true);
        } else if (singleInstance.getSupportedPluginInfoList() == null
                || singleInstance.getPluginPermissionListEntity() == null) {
            singleInstance = new PluginConfigInfo(productId, apiLevel, handler, true);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"use cached data"}));
        }
        return singleInstance;
    }

    public static PluginConfigInfo getInstance(String productId, Handler handler) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getInstance enter"}));
        if (TextUtils.isEmpty(productId)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getInstance invalid para"}));
            return null;
        }

        // API level is not compared here, and the new instance stores "" as apiLevel, so a later
        // three-argument getInstance with a non-empty level always rebuilds.
        if (singleInstance == null || !TextUtils.equals(productId, PluginConfigInfo.productId)) {
            singleInstance = new PluginConfigInfo(productId, "", handler, true);
        } else if (singleInstance.getSupportedPluginInfoList() == null
                || singleInstance.getPluginPermissionListEntity() == null) {
            singleInstance = new PluginConfigInfo(productId, "", handler, true);
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"use cached not apilevel"}));
        }
        return singleInstance;
    }
    public static PluginConfigInfo getInstanceForJson(String productId, String apiLevel, Handler handler) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getInstanceForJson enter"}));
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(apiLevel)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"PluginConfigInfo invalid para"}));
            return null;
        }

        // Requests only the configuration and reuses the instance once supportedVersionInfo is
        // set. Both static entities are cleared first, so the previous key's results cannot be
        // read during the new download. The permission list then stays null, so a following
        // getInstance call rebuilds and downloads both.
        if (singleInstance == null || !TextUtils.equals(productId, PluginConfigInfo.productId) || !TextUtils
                .equals(apiLevel, PluginConfigInfo.apiLevel)||singleInstance.getSupportedPluginInfoList() == null) {
            supportedVersionInfo = null;
            pluginPermissionListEntity = null;
            singleInstance = new PluginConfigInfo(productId, apiLevel, handler, false);
        }
        return singleInstance;
    }
    public SupportedPluginListEntity getSupportedPluginInfoList() {
        return supportedVersionInfo;
    }

    public PluginPermissionListEntity getPluginPermissionListEntity() {
        return pluginPermissionListEntity;
    }

    public String getCurrentProductId() {
        return productId;
    }

    public String getDownloadingState() {
        return state;
    }

    public boolean isDownloadPluginConfigInfo() {
        return isDownloadPluginConfigInfo;
    }

    public boolean isDownloadPluginPermission() {
        return isDownloadPluginPermission;
    }

    private static SupportedPluginListEntity getSupportedPluginListEntityFromJsonStr(String jsonResult) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getSupportedPluginListEntityFromJsonStr enter"}));
        // Empty or null text gives null without parsing; otherwise the result is whatever
        // JsonUtil.parseObject returns for that text.
        if (TextUtils.isEmpty(jsonResult)){
            return null;
        }
        return  JsonUtil.parseObject(jsonResult, SupportedPluginListEntity.class);
    }

    @Override
    public String toString() {
        return new StringBuilder(64)
                .append(" productId=\'").append(productId)
                .append(" apiLevel=\'").append(apiLevel)
                .append(" state=\'").append(state)
                .append(" supportedVersionInfo=\'")
                .append(supportedVersionInfo == null ? "[null]" : supportedVersionInfo.toString())
                .append("\' }")
                .toString();
    }

    /**
     * An inner (non-static) class, so onResult can set the enclosing instance's
     * isDownloadPluginConfigInfo flag.
     */
    final class PluginConfigInfoCallback implements CommunicationCallback {
        private Handler handler;

        private String productId;

        PluginConfigInfoCallback(Handler handler,String productId) {
            this.handler = handler;
            this.productId=productId;
        }

        @Override
        public final <T> void onResult(int resultCode, String errMsg, @Nullable T result) {
            isDownloadPluginConfigInfo = true;
            // A reply for another product returns without changing state or posting GET_FINISH.
            if (this.productId != null && !TextUtils.equals(this.productId, PluginConfigInfo.productId)){
                /*
                 * productId和结果的productId不一样，忽略.
                 */
                return;
            }
            if (resultCode == 0) {
                // A success with a non-String or empty result also returns early: no message is
                // posted and state is unchanged.
                if (!(result instanceof String)) {
                    return;
                }
                String stringResult = (String) result;
                if (TextUtils.isEmpty(stringResult)) {
                    return;
                }
                // Only NumberFormatException is caught. In that case the entity is cleared and
                // state is not advanced, but GET_FINISH is still posted.
                try {
                    supportedVersionInfo = getSupportedPluginListEntityFromJsonStr(stringResult);
                    state = STATE_PLUGIN_CONFIG_INFO_DONE;
                } catch (NumberFormatException exception) {
                    supportedVersionInfo = null;
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"catch exception"}));
                }
            } else {
                // A non-zero result code counts as finished with no data, so the handler gets
                // GET_FINISH and the configuration is null.
                supportedVersionInfo = null;
                state = STATE_PLUGIN_CONFIG_INFO_DONE;
            }
            // Removing pending GET_FINISH messages first, including one queued by the permission
            // callback, leaves only the message sent next.
            handler.removeMessages(GET_FINISH);
            handler.sendEmptyMessage(GET_FINISH);
        }
    }

    final class PermissionListCallback implements CommunicationCallback {
        private Handler handler;

        PermissionListCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final <T> void onResult(int resultCode, String errMsg, @Nullable T result) {
            // No productId comparison is made here; any reply updates the static permission list
            // that all instances read.
            isDownloadPluginPermission = true;
            if (resultCode == 0) {
                if (!(result instanceof String)) {
                    return;
                }
                String stringResult = (String) result;
                if (TextUtils.isEmpty(stringResult)) {
                    return;
                }
                try {
                    pluginPermissionListEntity = JsonUtil.parseObject(stringResult, PluginPermissionListEntity.class);
                    state = STATE_PLUGIN_PERMISSION_LIST_DONE;
                } catch (NumberFormatException exception) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"catch exception"}));
                }
            } else {
                pluginPermissionListEntity = null;
                state = STATE_PLUGIN_PERMISSION_LIST_DONE;
            }
            // Pending messages are not removed first, so two GET_FINISH messages can be queued
            // when this reply closely follows the config one.
            handler.sendEmptyMessage(GET_FINISH);
        }
    }
}
