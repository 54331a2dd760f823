/*
 * Models one automation rule as exchanged through fastjson. It holds the rule's id and type, name,
 * description, author, a logic string, an optional time range, match-now and status values held as
 * text, the executor, a scene id, two reserved ints, a time zone, and the lists of conditions and
 * actions. The two public constants are the ruleType values: 1 for scene mode and 2 for smart
 * mode. Each field's JSON key is repeated on its getter and setter. No method checks or derives
 * anything, so values pass through as received.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;

import java.util.List;

/**
 * 规则信息
 */
public class RuleInfo {
    /**
     * 场景模式
     */
    public static final int RULE_TYPE_FOR_USER = 1;

    /**
     * 智能模式
     */
    public static final int RULE_TYPE_FOR_DEVICE = 2;

    /**
     * 规则id
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * 场景模式：1，智能模式：2
     */
    @JSONField(name = "ruleType")
    private int mRuleType;

    /**
     * 规则名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 作者
     */
    @JSONField(name = "author")
    private String mAuthor;

    /**
     * 逻辑
     */
    @JSONField(name = "logic")
    private String mLogic;

    /**
     * 时间范围
     */
    @JSONField(name = "timeRange")
    private TimeRangeEntity mTimeRange;

    /**
     * 是否立即匹配
     */
    @JSONField(name = "matchNow")
    private String mMatchNow;

    /**
     * 状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 执行方
     */
    @JSONField(name = "executor")
    private String mExecutor;

    /**
     * 场景id
     */
    @JSONField(name = "sceneId")
    private long mSceneId;

    /**
     * reserved
     */
    @JSONField(name = "reserved")
    private int mReserved;

    /**
     * reserved1
     */
    @JSONField(name = "reserved1")
    private int mReserved1;

    /**
     * 时区
     */
    @JSONField(name = "timezone")
    private String mTimezone;

    /**
     * 条件
     */
    @JSONField(name = "conditions")
    private List<Condition> mConditions;

    /**
     * 动作
     */
    @JSONField(name = "actions")
    private List<Action> mActions;

    /**
     * 获取规则id
     *
     * @return 规则id
     */
    @JSONField(name = "ruleId")
    public String getRuleId() {
        // The rule id is null until it is set or read from JSON.
        return mRuleId;
    }

    /**
     * 设置规则id
     *
     * @param ruleId 规则id
     */
    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        this.mRuleId = ruleId;
    }

    /**
     * 获取名称
     *
     * @return 名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    /**
     * 设置描述
     *
     * @param description 描述
     */
    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * 获取作者
     *
     * @return 作者
     */
    @JSONField(name = "author")
    public String getAuthor() {
        return mAuthor;
    }

    /**
     * 设置作者
     *
     * @param author 作者
     */
    @JSONField(name = "author")
    public void setAuthor(String author) {
        this.mAuthor = author;
    }

    /**
     * 获取逻辑
     *
     * @return 逻辑
     */
    @JSONField(name = "logic")
    public String getLogic() {
        // The logic is raw text; nothing in this class interprets it.
        return mLogic;
    }

    /**
     * 设置逻辑
     *
     * @param logic 逻辑
     */
    @JSONField(name = "logic")
    public void setLogic(String logic) {
        this.mLogic = logic;
    }

    /**
     * 获取时间范围
     *
     * @return 时间范围
     */
    @JSONField(name = "timeRange")
    public TimeRangeEntity getTimeRange() {
        // The time range is the framework's TimeRangeEntity, held by reference, and is null when
        // the JSON has no timeRange key.
        return mTimeRange;
    }

    /**
     * 设置时间范围
     *
     * @param timeRange 时间范围
     */
    @JSONField(name = "timeRange")
    public void setTimeRange(TimeRangeEntity timeRange) {
        this.mTimeRange = timeRange;
    }

    /**
     * 获取是否立即匹配
     *
     * @return 是否立即匹配
     */
    @JSONField(name = "matchNow")
    public String getMatchNow() {
        // matchNow and status are Strings, not booleans or ints, so callers compare them as text.
        return mMatchNow;
    }

    /**
     * 设置是否立即匹配
     *
     * @param matchNow 是否立即匹配
     */
    @JSONField(name = "matchNow")
    public void setMatchNow(String matchNow) {
        this.mMatchNow = matchNow;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * 获取执行方
     *
     * @return 执行方
     */
    @JSONField(name = "executor")
    public String getExecutor() {
        return mExecutor;
    }

    /**
     * 设置执行方
     *
     * @param executor 执行方
     */
    @JSONField(name = "executor")
    public void setExecutor(String executor) {
        this.mExecutor = executor;
    }

    /**
     * 获取场景id
     *
     * @return 场景id
     */
    @JSONField(name = "sceneId")
    public long getSceneId() {
        // sceneId is a primitive long and reads 0 when absent, so a scene id of 0 cannot be told
        // apart from no scene id.
        return mSceneId;
    }

    /**
     * 设置场景id
     *
     * @param sceneId 场景id
     */
    @JSONField(name = "sceneId")
    public void setSceneId(long sceneId) {
        this.mSceneId = sceneId;
    }

    /**
     * 获取reserved
     *
     * @return reserved
     */
    @JSONField(name = "reserved")
    public int getReserved() {
        // reserved and reserved1 are ints passed through unchanged, defaulting to 0.
        return mReserved;
    }

    /**
     * 设置reserved
     *
     * @param reserved reserved
     */
    @JSONField(name = "reserved")
    public void setReserved(int reserved) {
        this.mReserved = reserved;
    }

    /**
     * 获取reserved1
     *
     * @return reserved1
     */
    @JSONField(name = "reserved1")
    public int getReserved1() {
        return mReserved1;
    }

    /**
     * 设置reserved1
     *
     * @param reserved1 reserved1
     */
    @JSONField(name = "reserved1")
    public void setReserved1(int reserved1) {
        this.mReserved1 = reserved1;
    }

    /**
     * 获取时区
     *
     * @return 时区
     */
    @JSONField(name = "timezone")
    public String getTimezone() {
        // The time zone is a plain string with no validation here.
        return mTimezone;
    }

    /**
     * 设置时区
     *
     * @param timezone 时区
     */
    @JSONField(name = "timezone")
    public void setTimezone(String timezone) {
        this.mTimezone = timezone;
    }

    /**
     * 获取条件
     *
     * @return 条件
     */
    @JSONField(name = "conditions")
    public List<Condition> getConditions() {
        // Returns the stored list, which is null when conditions is missing; edits through it
        // change this rule. The actions list behaves the same way.
        return mConditions;
    }

    /**
     * 设置条件
     *
     * @param conditions 条件
     */
    @JSONField(name = "conditions")
    public void setConditions(List<Condition> conditions) {
        this.mConditions = conditions;
    }

    /**
     * 获取动作
     *
     * @return 动作
     */
    @JSONField(name = "actions")
    public List<Action> getActions() {
        return mActions;
    }

    /**
     * 设置动作
     *
     * @param actions 动作
     */
    @JSONField(name = "actions")
    public void setActions(List<Action> actions) {
        this.mActions = actions;
    }

    /**
     * 获取规则类型
     *
     * @return 规则类型
     */
    @JSONField(name = "ruleType")
    public int getRuleType() {
        // Any int from the JSON is returned unchecked, not only RULE_TYPE_FOR_USER or
        // RULE_TYPE_FOR_DEVICE. An absent ruleType key yields 0, which matches neither constant.
        return mRuleType;
    }

    /**
     * 设置规则类型
     *
     * @param ruleType 规则类型
     */
    @JSONField(name = "ruleType")
    public void setRuleType(int ruleType) {
        // Any int is accepted; only the two constants carry a defined meaning.
        this.mRuleType = ruleType;
    }
}
