/*
 * Describes a full automation rule: its identity and naming, its conditions and the logic that
 * joins them, its actions, an execution time range, status strings and several reserved integers,
 * all serialized by fastjson. Most accessors have no JSONField annotation, so their keys come from
 * the getter and setter names. Most of those names match the field annotations. The only logic
 * here is the add-shortcut flag, which lives both in its own field and in a nested
 * RuleTransInfoEntity. The setter writes both copies, and the getter prefers the nested copy
 * whenever one exists.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 规则详细信息
 *
 */
public class RuleInfoEntity implements Serializable {
    private static final long serialVersionUID = 2841634578558170174L;

    /**
     * 场景ID
     */
    @JSONField(name = "sceneId")
    private Long mSceneId;

    /**
     * 规则扩展字段
     */
    @JSONField(name = "reserved")
    private Integer mReserved;

    /**
     * 规则ID
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * 规则名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 规则描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 规则创建者
     */
    @JSONField(name = "author")
    private String mAuthor;

    /**
     * 时区
     */
    @JSONField(name = "timezone")
    private String mTimezone;

    /**
     * 规则动作
     */
    @JSONField(name = "actions")
    private List<BaseActionEntity> mActions;

    /**
     * 规则类型
     */
    @JSONField(name = "ruleType")
    private Integer mRuleType;

    /**
     * 是否立即执行一次规则
     */
    @JSONField(name = "matchNow")
    private String mMatchNow;

    /**
     * 规则状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 规则中的条件（condition）
     */
    @JSONField(name = "conditions")
    private List<BaseConditionEntity> mConditions;

    /**
     * 条件的逻辑关系
     */
    @JSONField(name = "logic")
    private String mLogic;

    /**
     * 规则执行者
     */
    @JSONField(name = "executor")
    private String mExecutor;

    /**
     * 规则执行时间范围
     */
    @JSONField(name = "timeRange")
    private TimeRangeEntity mTimeRange;

    /**
     * 扩展字段
     */
    @JSONField(name = "reserved1")
    private Integer mReserved1;

    /**
     * 规则位图ID
     */
    private Integer mRuleBitmapId;

    /**
     * 是否添加快捷方式到我的家
     */
    @JSONField(name = "addShortCutToMyhome")
    private Boolean mIsAddShortCutToMyhome;

    /**
     * 规则的透传信息
     */
    @JSONField(name = "transInfo")
    private RuleTransInfoEntity mTransInfo;

    public Integer getReserved() {
        return this.mReserved;
    }

    public void setReserved(Integer reserved) {
        this.mReserved = reserved;
    }

    public String getTimezone() {
        return this.mTimezone;
    }

    public void setTimezone(String timezone) {
        this.mTimezone = timezone;
    }

    public Integer getRuleType() {
        return this.mRuleType;
    }

    public void setRuleType(Integer type) {
        this.mRuleType = type;
    }

    public String getMatchNow() {
        return this.mMatchNow;
    }

    public void setMatchNow(String match) {
        this.mMatchNow = match;
    }

    public String getStatus() {
        return this.mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getExecutor() {
        return this.mExecutor;
    }

    public void setExecutor(String executor) {
        this.mExecutor = executor;
    }

    /**
     * Boxed types such as Long and Integer let these fields stay null when a key is absent, unlike
     * the primitive counts used elsewhere in this package.
     */
    public Long getSceneId() {
        return this.mSceneId;
    }

    public void setSceneId(Long sceneId) {
        this.mSceneId = sceneId;
    }

    public Integer getReserved1() {
        return this.mReserved1;
    }

    public void setReserved1(Integer reserved1) {
        this.mReserved1 = reserved1;
    }

    public String getRuleId() {
        return this.mRuleId;
    }

    public void setRuleId(String id) {
        this.mRuleId = id;
    }

    public String getName() {
        return this.mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public void setDescription(String des) {
        this.mDescription = des;
    }

    public String getAuthor() {
        return this.mAuthor;
    }

    public void setAuthor(String author) {
        this.mAuthor = author;
    }

    public List<BaseActionEntity> getActions() {
        return this.mActions;
    }

    public void setActions(List<BaseActionEntity> actions) {
        this.mActions = actions;
    }

    /**
     * mRuleBitmapId has no JSONField annotation, so its key is taken from this accessor's name,
     * ruleBitmapId.
     */
    public Integer getRuleBitmapId() {
        return this.mRuleBitmapId;
    }

    public void setRuleBitmapId(Integer bitmapId) {
        this.mRuleBitmapId = bitmapId;
    }

    public RuleTransInfoEntity getTransInfo() {
        return this.mTransInfo;
    }

    /**
     * Replacing the trans info also replaces the object that getAddShortCutToMyHome reads from.
     * The value held in mIsAddShortCutToMyhome is not copied into the new object.
     */
    public void setTransInfo(RuleTransInfoEntity transInfo) {
        this.mTransInfo = transInfo;
    }

    public List<BaseConditionEntity> getConditions() {
        return this.mConditions;
    }

    public void setConditions(List<BaseConditionEntity> conditions) {
        this.mConditions = conditions;
    }

    public String getLogic() {
        return this.mLogic;
    }

    public void setLogic(String logic) {
        this.mLogic = logic;
    }

    public TimeRangeEntity getTimeRange() {
        return this.mTimeRange;
    }

    public void setTimeRange(TimeRangeEntity timeRange) {
        this.mTimeRange = timeRange;
    }

    /**
     * 是否添加快捷方式到我的家，优先取透传信息中的值
     *
     * @return the state of whether add the rule to my home screen
     */
    @JSONField(name = "addShortCutToMyhome")
    public Boolean getAddShortCutToMyHome() {
        // Once a trans info object is attached, its value wins even if mIsAddShortCutToMyhome
        // differs. The own field is read only while mTransInfo is null.
        if (this.mTransInfo != null) {
            return this.mTransInfo.getAddShortCutToMyHome();
        } else {
            return mIsAddShortCutToMyhome;
        }
    }

    /**
     * 设置是否添加快捷方式到我的家，同时写入透传信息
     *
     * @param add the rule would be add to my home screen or not
     */
    @JSONField(name = "addShortCutToMyhome")
    public void setAddShortCutToMyHome(Boolean add) {
        // Writing into the existing trans info, or creating one when it is absent, keeps the
        // nested copy in step. The getter prefers that copy, so it returns the value just set.
        if (this.mTransInfo != null) {
            this.mTransInfo.setAddShortCutToMyHome(add);
        } else {
            // After this branch runs, mTransInfo is no longer null, so later reads go to the
            // nested object unless setTransInfo replaces it. For example,
            // setAddShortCutToMyHome(true) on a fresh instance builds a trans info holding true,
            // and getAddShortCutToMyHome then returns the nested object's value rather than the
            // field.
            RuleTransInfoEntity tranInfo = new RuleTransInfoEntity();
            tranInfo.setAddShortCutToMyHome(add);
            this.setTransInfo(tranInfo);
        }
        // The own field is updated as well, so a later setTransInfo(null) leaves the getter
        // falling back to the same value.
        mIsAddShortCutToMyhome = add;
    }
}
