/*
 * Turns the JSON text in notifyContent into a typed NotifyBaseBean and caches it in notifyBean.
 * getNotifyBean reads MsgType, lowercases some keys for certain types, parses the text into the
 * class that PushNotifyFactory gives for that type, and stamps the type on the result. The cached
 * bean is returned unchanged when the content is empty, lacks MsgType, or is not valid JSON.
 */
package com.huawei.smarthome.hilink.about.model;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.JsonUtil4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notification to be pushed.
 *
 */
public class PushCmdBean {
    private static final String TAG = "PushCmdBean";

    private static final String TIME = "Time";

    private static final String TIME_LOWCASE = "time";

    private static final String BLOCK_MAC = "BlockMac";

    private static final String BLOCK_MAC_LOWCASE = "blockMac";

    private static final String MAC = "MAC";

    private static final String MAC_LOWCASE = "mac";

    private String notifyContent;

    private NotifyBaseBean notifyBean;

    /**
     * Get the notification.
     *
     * @return the notification or null
     */
    public NotifyBaseBean getNotifyBean() {
        // With empty content the earlier result is returned, which is null until a parse has
        // succeeded.
        if (TextUtils.isEmpty(notifyContent)) {
            return notifyBean;
        }

        try {
            JSONObject jsonObject = new JSONObject(notifyContent);
            // The literal "MsgType" is the same key as NotifyBaseBean.MSG_TYPE_KEY.
            if (!jsonObject.has("MsgType")) {
                return notifyBean;
            }
            int msgType = jsonObject.getInt("MsgType");
            if (msgType == NotifyBaseBean.WEEKLY_REPORT_NOTIFY) {
                // String.replace rewrites every occurrence in the whole text, values included, so
                // "MAC" becomes "mac" everywhere. notifyContent itself is overwritten, so later
                // calls parse the rewritten text.
                notifyContent = notifyContent.replace(MAC, MAC_LOWCASE);
            } else if (msgType == NotifyBaseBean.NEW_DEVICE_NOTIFY) {
                notifyContent = notifyContent.replace(MAC, MAC_LOWCASE);
            } else if (msgType == NotifyBaseBean.SECURITY_WIFI_ATTACK) {
                // For attack messages both "BlockMac" and "Time" are lowercased to match the
                // bean's field names.
                notifyContent = notifyContent.replace(BLOCK_MAC, BLOCK_MAC_LOWCASE)
                    .replace(TIME, TIME_LOWCASE);
            } else {
                // Other types are parsed with their keys unchanged.
                FileLogger.logWarn(TAG, "there is no msgType to match.");
            }
            notifyBean = (NotifyBaseBean) JsonUtil4.parseObject(notifyContent, PushNotifyFactory.getNotifyClass(msgType));
            if (notifyBean != null) {
                // The type is set only when parsing returned a bean; a null result is returned as
                // null.
                notifyBean.setMsgType(msgType);
            }
        } catch (JSONException exception) {
            // When the JSON is invalid, notifyBean keeps whatever value it had before.
            FileLogger.logWarn(TAG, "--JSONException--s");
        }
        return notifyBean;
    }
}
