/*
 * Constant action strings for two feedback broadcasts, plus the extra-key names that carry one
 * device's id, name, type, product id, diagnose tag and a migration number with them. Senders and
 * receivers must use the same values. The class holds only static constants.
 */
package com.huawei.smarthome.common.entity.feedback;

/**
 * 问题反馈传递广播常量
 */
public class FeedbackBroadcastConstants {
    /**
     * BetaClub 反馈全局隐形Action
     */
    public static final String BETACLUB_FEEDBACK_ACTION = "smarthome.betaclub.feedback";

    /**
     * Feedback 侧全局隐形广播（提交成功后广播）
     */
    public static final String FEEDBACK_SUBMIT_ACTION = "smarthome.feedback.submit";

    /**
     * 当前设备的DeviceId
     */
    public static final String DEVICE_ID = "devId";

    /* 当前设备的DeviceName */
    public static final String DEVICE_NAME = "devName";

    /* 当前设备的DeviceType */
    public static final String DEVICE_TYPE = "devType";

    /* 当前设备的ProductId */
    public static final String PRODUCT_ID = "prodId";

    /* 当前设备的diagnoseTag */
    public static final String DIAGNOSE_TAG = "diagnoseTag";

    /* 当前Beta Club迁移流程的dtsNo */
    public static final String BETA_DTS_NO = "betaDtsNo";


    /**
     * Private and empty, so the class is reached only through its static constants and is never
     * instantiated.
     */
    private FeedbackBroadcastConstants() {
    }
}
