/*
 * One rule row of the execution log: title, time, expanded flag, success flag, a status code and
 * the rule's action result rows. The status uses the constants below: 0 for all succeeded, 1 for
 * partly succeeded, -1 for all failed. The success flag and the status code are set separately and
 * are not kept in step here.
 */
package com.huawei.smarthome.scenemgr.ui.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则执行日志信息实体类
 */
public class RuleLogEntity extends AbsRuleLogEntity {
    /**
     * 规则执行日志执行全部成功
     */
    public static final int RULE_EXECUTE_STATUS_SUCCESS = 0;

    /**
     * 规则执行日志部分成功
     */
    public static final int RULE_EXECUTE_STATUS_PARTIAL_SUCCESS = 1;

    /**
     * 规则执行日志执行全部失败
     */
    public static final int RULE_EXECUTE_STATUS_FAILURE = -1;

    /**
     * 标记列表展开或是折叠
     */
    private boolean mIsExpand;

    /**
     * 标记这条日志的标题信息
     */
    private String mRuleTitle;

    /**
     * 标记这条日志的执行情况
     */
    private boolean mIsExecuteSuccess;

    /**
     * 日志的执行状态，全部成功，成功一部分，全部失败
     */
    private int mExecutedStatus;

    /**
     * 规则执行日志的执行信息
     */
    private List<RuleActionLogEntity> mRuleActionResultEntityList = new ArrayList<>(10);

    /**
     * 标记这条日志发生的时间
     */
    private String mTime;

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setExpand(boolean expand) {
        mIsExpand = expand;
    }

    public String getRuleTitle() {
        return mRuleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        mRuleTitle = ruleTitle;
    }

    /**
     * Returns the live list, so changes made by the caller change this entity.
     */
    public List<RuleActionLogEntity> getRuleActionResultEntityList() {
        return mRuleActionResultEntityList;
    }

    /**
     * Stores the given list object itself, and later calls to addActionResult add into it.
     */
    public void setRuleActionResultEntityList(List<RuleActionLogEntity> ruleActionResultEntityList) {
        mRuleActionResultEntityList = ruleActionResultEntityList;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public boolean isExecuteSuccess() {
        return mIsExecuteSuccess;
    }

    public void setExecuteSuccess(boolean executeSuccess) {
        mIsExecuteSuccess = executeSuccess;
    }

    public int getExecutedStatus() {
        return mExecutedStatus;
    }

    public void setExecutedStatus(int executedStatus) {
        mExecutedStatus = executedStatus;
    }

    /**
     * Null is ignored and an entry already present by equals is not added twice, so calling twice
     * with the same entry leaves one copy.
     */
    public void addActionResult(RuleActionLogEntity resultEntity) {
        if (resultEntity == null) {
            return;
        }
        if (!mRuleActionResultEntityList.contains(resultEntity)) {
            mRuleActionResultEntityList.add(resultEntity);
        }
    }

    @Override
    public int getType() {
        return AbsRuleLogEntity.TYPE_RULE;
    }
}
