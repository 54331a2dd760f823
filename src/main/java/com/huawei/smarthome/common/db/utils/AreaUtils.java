/*
 * Classifies the current user's region into a status code, using the region setting, the HMS login
 * state and the stored account site id.
 */
package com.huawei.smarthome.common.db.utils;

import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

public class AreaUtils {
    private static final String TAG = AreaUtils.class.getSimpleName();

    public static final int SITE_CODE_CHINA_NEGATIVE_ONE = -1;

    public static final int SITE_CODE_DEFAULT = 0;

    public static final int SITE_CODE_CHINA_ONE = 1;

    private AreaUtils() {
    }


    /**
     * 获取区域版本
     *
     * @return 区域版本状态码
     */
    public static int getAreaType() {
        // Codes: -1 for global region, -2 when the login state is not 1, 0 for a Chinese site, and
        // -3 for any other site. The region check comes first, so it wins over login state.
        if (CustCommUtil.isGlobalRegion()) {
            return -1;
        }
        if (DataBaseApi.getHmsLoginState() != 1) {
            return -2;
        }

        if (isChineseUser()) {
            return 0;
        }

        return -3;
    }

    /**
     * With no stored login info the user counts as Chinese; otherwise only site ids -1, 0 and 1
     * do. The result is written to both the log and the log file.
     */
    private static boolean isChineseUser() {
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        boolean isChinese = true;
        // 默认华为账号的区域值是大陆用户
        if (hmsLoginInfoTable != null) {
            int curCode = hmsLoginInfoTable.getSiteId();
            if (curCode == SITE_CODE_CHINA_NEGATIVE_ONE
                || curCode == SITE_CODE_DEFAULT
                || curCode == SITE_CODE_CHINA_ONE) {
                isChinese = true;
            } else {
                isChinese = false;
            }
        }
        String temp = "isChineseUse=";
        Object[] params = new Object[]{temp, isChinese};
        Logger.writeLog(TAG, Logger.joinLogParts(params, "|"));
        Logger.writeLogFile(TAG, params);
        return isChinese;
    }
}
