/*
 * Date header row of the execution log, holding day, weekday and a UTC value as strings. Nothing
 * here parses or checks them, so their format is set by whoever fills them.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

/**
 * 规则执行日志日期信息，用于日志的时期分类显示
 */
public class RuleLogDateEntity extends AbsRuleLogEntity {
    /**
     * 标记属于那一天
     */
    private String mDate;

    /**
     * 标记属于星期几
     */
    private String mWeek;

    /**
     * 标记属于那一天的相应UTC的时间戳
     */
    private String mUtcDate;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getWeek() {
        return mWeek;
    }

    public void setWeek(String week) {
        mWeek = week;
    }

    public String getUtcDate() {
        return mUtcDate;
    }

    public void setUtcDate(String utcDate) {
        mUtcDate = utcDate;
    }

    @Override
    public int getType() {
        return AbsRuleLogEntity.TYPE_DATE;
    }
}
