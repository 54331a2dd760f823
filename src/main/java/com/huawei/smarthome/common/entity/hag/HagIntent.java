/*
 * JSON-mapped intent inside an intent request. It carries a serial string, a channel, a category
 * id and a list of IntentAbility entries. The constructor creates the ability list, so a new
 * instance can be filled with add() straight away. The fastjson keys are declared on the field and
 * both accessors, and one key is spelled "intentSN" with capitals.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * HAG的意图实体
 *
 * @see IntentRequest
 */
public class HagIntent {
    /**
     * 集合默认初始化大小
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;
    /**
     * 客户端唯一标识
     */
    @JSONField(name = "intentSN")
    private String mIntentSn;
    /**
     * 渠道
     */
    @JSONField(name = "channel")
    private String mChannel;
    /**
     * 静态分类
     */
    @JSONField(name = "intentCategoryId")
    private String mIntentCategoryId;
    /**
     * 意图请求对象
     */
    @JSONField(name = "intentAbilities")
    private List<IntentAbility> mIntentAbilities;

    /**
     * Starts the ability list with capacity 1. A new object then has a non-null empty list, and
     * its getter never returns null unless setIntentAbilities(null) is called later.
     */
    public HagIntent() {
        mIntentAbilities = new ArrayList<>(DEFAULT_COLLECTION_SIZE);
    }

    @JSONField(name = "intentSN")
    public String getIntentSn() {
        return mIntentSn;
    }

    @JSONField(name = "intentSN")
    public void setIntentSn(String intentSn) {
        mIntentSn = intentSn;
    }

    @JSONField(name = "channel")
    public String getChannel() {
        return mChannel;
    }

    @JSONField(name = "channel")
    public void setChannel(String channel) {
        mChannel = channel;
    }

    @JSONField(name = "intentCategoryId")
    public String getIntentCategoryId() {
        return mIntentCategoryId;
    }

    @JSONField(name = "intentCategoryId")
    public void setIntentCategoryId(String intentCategoryId) {
        mIntentCategoryId = intentCategoryId;
    }

    /**
     * Returns the live list, not a copy. Entries added through it appear in the serialized JSON.
     */
    @JSONField(name = "intentAbilities")
    public List<IntentAbility> getIntentAbilities() {
        return mIntentAbilities;
    }

    /**
     * Replaces the list outright. Whatever was added to the previous list is dropped from this
     * object.
     */
    @JSONField(name = "intentAbilities")
    public void setIntentAbilities(List<IntentAbility> intentAbilities) {
        mIntentAbilities = intentAbilities;
    }
}
