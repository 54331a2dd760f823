/*
 * Forwards analytics events to PageReporter.reportListener after checking their arguments. Each
 * public method checks its required strings in order. The first one that is null or empty, by
 * TextUtils.isEmpty, is logged at level 6 and the method returns without reporting. When every
 * check passes but the listener is null, the event is dropped silently. Callers get no return
 * value and no exception in either case, so a dropped report can only be seen in the log.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import cafebabe.Logger3;
import cafebabe.PageReporter;

import java.util.HashMap;

/**
 * BI data report.
 */
public class BiReportEventUtil {
    private static final String TAG = "BiReportEventUtil";

    private BiReportEventUtil() {

    }

    /**
     * 数据上报，启动主页
     *
     * @param userId 用户id
     * @param routerType 路由器类型
     * @param routerSn 路由器sn号
     * @param routerModel 路由器型号
     * @param routerProId 路由器的hardwareVersion
     */
    public static void reportStartRouterMainPageNew(final String userId, final String routerType,
        final String routerSn, final String routerModel, final String routerProId) {
        // The checks run in parameter order, so only the first missing value shows up in the log.
        // For example, with an empty routerType and an empty routerSn, only the routerType message
        // is written.
        if (TextUtils.isEmpty(userId)) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"reportStartRouterMainPageNew() userId == null"}));
            return;
        }
        if (TextUtils.isEmpty(routerType)) {
            Logger3.log(6, TAG,
                Logger3.buildMessage(new Object[]{"reportStartRouterMainPageNew() routerType == null"}));
            return;
        }
        if (TextUtils.isEmpty(routerSn)) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"reportStartRouterMainPageNew() routerSn == null"}));
            return;
        }
        if (TextUtils.isEmpty(routerModel)) {
            Logger3.log(6, TAG,
                Logger3.buildMessage(new Object[]{"reportStartRouterMainPageNew() routerModel == null"}));
            return;
        }
        if (TextUtils.isEmpty(routerProId)) {
            Logger3.log(6, TAG,
                Logger3.buildMessage(new Object[]{"reportStartRouterMainPageNew() routerProId == null"}));
            return;
        }
        // This listener is a static field that is read directly. If it is null here, the report is
        // lost without any log entry.
        if (PageReporter.reportListener != null) {
            PageReporter.reportListener.reportStartRouterMainPageNew(userId, routerType,
                routerSn, routerModel, routerProId);
        }
    }

    /**
     * 数据上报，app激活时长
     *
     * @param userId 用户id
     */
    public static void reportAppActiveTime(final String userId) {
        // userId serves only as a gate and is never passed on. A non-empty value triggers a flush
        // of the listener and nothing more.
        if (TextUtils.isEmpty(userId)) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"reportAppActiveTime() userId == null"}));
            return;
        }
        if (PageReporter.reportListener != null) {
            PageReporter.reportListener.flush();
        }
    }

    /**
     * 数据上报，feed卡片数据
     *
     * @param jsonString 上报数据
     * @param biKey 上报key
     */
    public static void reportFeedCard(final String jsonString, final String biKey) {
        // Both values must be non-empty, and jsonString is checked first. Its contents are not
        // parsed or validated here.
        if (TextUtils.isEmpty(jsonString)) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"reportFeedCard() jsonString == null"}));
            return;
        }
        if (TextUtils.isEmpty(biKey)) {
            Logger3.log(6, TAG, Logger3.buildMessage(new Object[]{"reportFeedCard() biKey == null"}));
            return;
        }
        if (PageReporter.reportListener != null) {
            PageReporter.reportListener.reportFeedCard(jsonString, biKey);
        }
    }

    /**
     * 数据上报，page下停留时长
     *
     * @param biKey 上报key
     * @param eventKVMap 停留时长数据
     * @param blockAutoReport 是否阻止自动上报
     */
    public static void reportPageDuration(final String biKey, final HashMap<String, Long> eventKVMap,
        final boolean blockAutoReport) {
        // This method does no argument checks, unlike the others. A null or empty biKey or
        // eventKVMap is passed to the listener unchanged, and the listener decides what
        // blockAutoReport means.
        if (PageReporter.reportListener != null) {
            PageReporter.reportListener.reportPageDuration(biKey, eventKVMap, blockAutoReport);
        }
    }
}
