package com.huawei.smarthome.hilinkapi.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import cafebabe.ActivityClassRegistry2;
import cafebabe.FileLogger;

/**
 * start activity intent builder
 */
public final class IntentBuilder {
    /**
     * activity intent
     */
    public Intent intent;
    private Context context;
    private ActivityEnum activity;

    /**
     * If the registry has no class for index, this only logs a warning and returns. intent,
     * context and activity then all stay null, so callers must null-check intent before starting
     * it.
     */
    public IntentBuilder(@NonNull Context context, ActivityEnum index) {
        // get activity class
        Class clazz = ActivityClassRegistry2.getActivityClass(index);
        if (clazz == null) {
            FileLogger.logWarn("IntentBuilder", "activity is not existed");
            return;
        }
        // context and activity are stored only once the intent exists. That is why toString checks
        // each of them for null.
        intent = new Intent(context, clazz);
        this.context = context;
        // activity.name() appears in toString, so renaming an ActivityEnum constant changes that
        // text.
        this.activity = index;
    }

    @Override
    public final String toString() {
        // 128 is only the starting capacity; longer text still fits. Output looks like "<context>
        // start activity WPS_ACTIVITY". If the lookup failed, it is just " start activity ".
        StringBuilder sb = new StringBuilder(128);
        if (context != null) {
            sb.append(context.toString());
        }
        sb.append(" start activity ");
        if (activity != null) {
            sb.append(activity.name());
        }
        return sb.toString();
    }

    /**
     * activity type
     */
    public enum ActivityEnum {
        /**
         * hilink main activity
         */
        HILINK_MAIN_ACTIVITY,

        /**
         * qr connect wifi
         */
        QR_CODE_CONNECT_WIFI_ACTIVITY,

        /**
         * router connect wifi
         */
        ROUTER_CONNECT_WIFI_ACTIVITY,

        /**
         * h5 main activity
         */
        H5_MAIN_ACTIVITY,

        /**
         * device diagnose completed
         */
        DIAGNOSE_HILINK_SUIT_COMPLETED_ACTIVITY,

        /**
         * device list page
         */
        HILINK_DEVICE_LIST_ACTIVITY,

        /**
         * device diagnose scan page
         */
        DIAGNOSE_HILINK_DEVICE_NEW_SCAN_ACTIVITY,

        /**
         * version update page
         */
        DEVICE_UPDATE_ACTIVITY,

        /**
         * wifi mode page
         */
        WIFI_MODE_ACTIVITY,

        /**
         * wifi extend page
         */
        WIFI_EXTENDER_SETTING_ACTIVITY,

        /**
         * set date time page
         */
        DATA_TIME_ACTIVITY,

        /**
         * wps page
         */
        WPS_ACTIVITY,

        /**
         * main device info page
         */
        MAIN_DEVICE_INFO_ACTIVITY,

        /**
         * mbb login page
         */
        LOGIN_ACTIVITY_FOR_MBB,

        /**
         * disconnect page
         */
        DISCONNECT_ACTIVITY,

        /**
         * guide wifi mode setting page
         */
        GUIDE_WIFI_MODE_SETTING_ACTIVITY,

        /**
         * mbb device update page
         */
        MOBILE_DEVICE_UPDATE_ACTIVITY,

        /**
         * device change log page
         */
        DEVICE_CHANGE_LOGACTIVITY,

        /**
         * device list activity
         */
        DEVICE_LIST_ACTIVITY,

        /**
         * security detail activity
         */
        SECURITY_DETAIL_ACTIVITY,

        /**
         * user name setting page
         */
        USER_NAME_SETTING_ACTIVITY,

        /**
         * diagnose guide page
         */
        DIAGNOSE_GUIDE_ACTIVITY,

        /**
         * qr code page
         */
        QR_CODE_ACTIVITY,

        /**
         * home router fragment view
         */
        HOME_ROUTER_FRAGMENT_VIEW_BY_H5,

        /**
         * one click check page
         */
        ONE_CLICK_CHECK_ACTIVITY,

        /**
         * router guide add page
         */
        ROUTER_GUIDE_ADD_ACTIVITY,

        /**
         * mbb guide welcome page
         */
        MBB_GUIDE_WELCOME_ACTIVITY,

        /**
         * plugin html page
         */
        PLUGIN_HTML_ACTIVITY,

        /**
         * faq html page
         */
        FAQ_ACTIVITY,

        /**
         * upgrade setting page
         */
        UPGRADE_SETTING_ACTIVITY,

        /**
         * router offline page
         */
        ROUTER_OFFLINE_ACTIVITY,

        /**
         * router child page
         */
        ROUTER_CHILD_ACTIVITY,

        /**
         * mbb offline page
         */
        MBB_OFFLINE_ACTIVITY
    }
}
