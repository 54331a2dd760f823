/*
 * Builds a NotificationModel from the held context and the given text and hands it to
 * NotificationUtil to post. setPushNotify sends a plain notice under the generic push title, the
 * two setPushWifiAbfaNotify overloads send a MAC-block notice through notificationCrackService,
 * and setPushUrlNotify sends one carrying a URL. Every string resource is read from the same
 * context.
 */
package com.huawei.smarthome.hilink.about.model;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.smarthome.hilink.about.activity.MbbIgnoreActivity;
import com.huawei.smarthome.plugin_hilink_about.R;

public class PushNotifyManager {
    /**
     * The block and URL notices check this for null and then post nothing; setPushNotify has no
     * such check.
     */
    private Context context;

    public PushNotifyManager(Context context) {
        this.context = context;
    }

    /**
     * The message serves as both ticker text and body; which is passed to the model unchanged.
     */
    public void setPushNotify(Class<?> targetClass, String message, int which) {
        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setContext(this.context);
        notificationModel.setTargetClass(targetClass);
        notificationModel.setScrollText(message);
        notificationModel.setTitle(this.context.getString(R.string.IDS_plugin_setting_push_title));
        notificationModel.setMessage(message);
        notificationModel.setWhich(which);
        NotificationUtil.notificationService(notificationModel);
    }

    /**
     * Same as the four-argument overload with an empty device id. The text reads "MAC label : mac,
     * block text", matching WifiAbfaNotifyBean, and MbbIgnoreActivity is set as the model's none
     * class.
     */
    public void setPushWifiAbfaNotify(Class<?> targetClass, String mac, int which) {
        Context currentContext = this.context;
        if (currentContext != null) {
            String message = currentContext.getString(R.string.IDS_plugin_wifiuser_mac_address) + " : " + mac + ", " + this.context.getString(R.string.IDS_plugin_safe_notify_content_block);
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(this.context);
            notificationModel.setTargetClass(targetClass);
            notificationModel.setNoneClass(MbbIgnoreActivity.class);
            notificationModel.setMac(mac);
            notificationModel.setTitle(this.context.getString(R.string.IDS_plugin_safe_notify_title));
            notificationModel.setMessage(message);
            notificationModel.setWhich(which);
            notificationModel.setDeviceId("");
            NotificationUtil.notificationCrackService(notificationModel);
        }
    }

    /**
     * The block notice with a caller-supplied device id; title and text are built as in the
     * three-argument overload.
     */
    public void setPushWifiAbfaNotify(Class<?> targetClass, String mac, int which, String deviceId) {
        Context currentContext = this.context;
        if (currentContext != null) {
            String message = currentContext.getString(R.string.IDS_plugin_wifiuser_mac_address) + " : " + mac + ", " + this.context.getString(R.string.IDS_plugin_safe_notify_content_block);
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(this.context);
            notificationModel.setTargetClass(targetClass);
            notificationModel.setNoneClass(MbbIgnoreActivity.class);
            notificationModel.setMac(mac);
            notificationModel.setTitle(this.context.getString(R.string.IDS_plugin_safe_notify_title));
            notificationModel.setMessage(message);
            notificationModel.setWhich(which);
            notificationModel.setDeviceId(deviceId);
            NotificationUtil.notificationCrackService(notificationModel);
        }
    }

    /**
     * An empty or null title falls back to the generic push title. Every URL notice is given the
     * same notification id 7.
     */
    public void setPushUrlNotify(String title, String message, String url) {
        if (this.context != null) {
            if (StringUtils.isEmpty(title)) {
                title = this.context.getString(R.string.IDS_plugin_setting_push_title);
            }
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(this.context);
            notificationModel.setUrl(url);
            notificationModel.setScrollText(message);
            notificationModel.setTitle(title);
            notificationModel.setMessage(message);
            notificationModel.setNotificationId(7);
            NotificationUtil.notificationUrl(notificationModel);
        }
    }
}
