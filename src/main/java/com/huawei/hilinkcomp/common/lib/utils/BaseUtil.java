package com.huawei.hilinkcomp.common.lib.utils;

import cafebabe.AiLifeProxy;

/**
 * Base Util
 */
public class BaseUtil {
    private static final String TAG = "BaseUtil";

    private static AiLifeProxy sAiLifeProxy;

    /**
     * set AiLifeProxy object
     *
     * @param aiLifeProxy aiLifeProxy
     */
    public static void setAiLifeProxy(AiLifeProxy aiLifeProxy) {
        sAiLifeProxy = aiLifeProxy;
    }

    /**
     * get AiLifeProxy object
     *
     * @return AiLifeProxy
     */
    public static AiLifeProxy getAiLifeProxy() {
        return sAiLifeProxy;
    }
}
