/*
 * Maps a push msgType to the NotifyBaseBean subclass for its payload: 1, 2, 3, 4, 5 and 1001 each
 * have their own class.
 */
package com.huawei.smarthome.hilink.about.model;

import cafebabe.Logger3;

public class PushNotifyFactory {
    private static final String TAG = "PushNotifyFactory";

    public static Class<? extends NotifyBaseBean> getNotifyClass(int msgType) {
        if (msgType == 1) {
            return NewVersionNotifyBean.class;
        }
        if (msgType == 2) {
            return NewDeviceNotifyBean.class;
        }
        if (msgType == 3) {
            return LowDiskCapacityBean.class;
        }
        if (msgType == 5) {
            return WifiAbfaNotifyBean.class;
        }
        if (msgType == 1001) {
            return NewMsgUriNotifyBean.class;
        }
        // Any other type is logged at level 5 and falls back to NewVersionNotifyBean instead of
        // failing.
        if (msgType != 4) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"This is defalt class--->error--->exception"}));
            return NewVersionNotifyBean.class;
        }
        return WeeklyNotyfyBean.class;
    }
}
