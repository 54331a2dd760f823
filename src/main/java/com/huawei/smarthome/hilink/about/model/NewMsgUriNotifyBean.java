package com.huawei.smarthome.hilink.about.model;

import android.text.TextUtils;

/**
 * The new message is carried with URL notification bean.
 *
 */
public class NewMsgUriNotifyBean extends NotifyBaseBean {
    private String msgTitle = "";

    private String msgDescription = "";

    private String msgUrl = "";

    private String signal = ":";

    /**
     * Get the message title.
     *
     * @return String
     */
    public String getMsgTitle() {
        return msgTitle;
    }

    /**
     * Get the message url.
     *
     * @return String
     */
    public String getMsgUrl() {
        return msgUrl;
    }

    /**
     * With a description the result is description + ":" + url, for example "Update" and "u" give
     * "Update:u". Without one it is the url alone.
     */
    @Override
    public String getNotifyMsg() {
        String finalMsg = msgUrl;
        if (msgDescription != null && !TextUtils.isEmpty(msgDescription)) {
            StringBuilder sb = new StringBuilder();
            sb.append(msgDescription)
                .append(signal)
                .append(msgUrl);
            finalMsg = sb.toString();
        }
        return finalMsg;
    }
}
