/*
 * Decides from the region and a stored flag whether feedback is offered. setFeedback stores "true"
 * or "false" depending on whether the region was "ZH" when it ran. When the "feedback" feature is
 * on, isFeedback returns true for region "ZH", or when that stored flag is "true".
 * refreshBiConfigByArea only obtains the reporter instance with the app context.
 */
package com.huawei.smarthome.common.db.utils;

import android.content.Context;

import cafebabe.Logger;
import cafebabe.SharedPrefsHelper;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter3;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * VersionDiffUtils
 *
 */
public class VersionDiffUtils {
    private static final String TAG = VersionDiffUtils.class.getSimpleName();
    private static final String LOCATION_CHINA_CN = "CN";
    private static final String LOCATION_OTHERS = "0";
    private static final String FEEDBACK_SERVER_IN_CHINA = "Feedback_SERVER_IN_CHINA";

    private VersionDiffUtils() { }

    /**
     * getIsFeedback
     *
     * @return boolean
     */
    public static boolean isFeedback() {
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            return false;
        }
        String value = SharedPrefsHelper.getString(FEEDBACK_SERVER_IN_CHINA);
        Object[] logArray = new Object[]{"value = ", value};
        Logger.writeLog(TAG, Logger.join(logArray, "|"));
        Logger.writeLogFile(TAG, logArray);
        boolean isInChina = "ZH".equals(CustCommUtil.getRegion());
        // Example: region not "ZH" with the stored value "true" (saved while the region was "ZH")
        // gives true; stored "false" gives false.
        boolean isEnterPriseWithUncnInChina = !isInChina && Boolean.TRUE.toString().equals(value);
        return isInChina || isEnterPriseWithUncnInChina;
    }

    /**
     * setFeedback
     */
    public static void setFeedback() {
        final boolean isInChina = "ZH".equals(CustCommUtil.getRegion());
        if (isInChina) {
            SharedPrefsHelper.putString(BaseUtil2.getAppContext(),
                FEEDBACK_SERVER_IN_CHINA, Boolean.TRUE.toString());
        } else {
            SharedPrefsHelper.putString(BaseUtil2.getAppContext(),
                FEEDBACK_SERVER_IN_CHINA, Boolean.FALSE.toString());
        }
    }

    /**
     * refreshBIConfigByArea
     */
    public static void refreshBiConfigByArea() {
        Context context = BaseUtil2.getAppContext();
        Object[] logArray = new Object[]{"refreshBIConfigByArea"};
        Logger.writeLog(TAG, Logger.join(logArray, "|"));
        Logger.writeLogFile(TAG, logArray);
        // The returned instance is not used here.
        BiEventReporter3.getInstance(context);
    }
}
