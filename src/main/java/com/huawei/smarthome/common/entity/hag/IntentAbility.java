/*
 * JSON-mapped ability inside an intent. It holds an intent name, an ability id and a map of slot
 * names to SlotInfo. The constructor creates the map, so slots can be added without a null check.
 * fastjson writes the map as a JSON object whose keys are the map keys.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

/**
 * 意图能力实体
 *
 */
public class IntentAbility {
    /**
     * 集合默认初始化大小
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    /**
     * 意图名称
     */
    @JSONField(name = "intentName")
    private String mIntentName;

    /**
     * 意图分发能力id.
     * 示例:"BUILTIN_WEATHER"
     */
    @JSONField(name = "abilityId")
    private String mAbilityId;
    /**
     * 槽位键值
     */
    @JSONField(name = "slots")
    private Map<String, SlotInfo> mSlots;

    /**
     * Starts the slot map with capacity 1. A new object therefore has a non-null empty map until
     * setSlots replaces it.
     */
    public IntentAbility() {
        mSlots = new HashMap<>(DEFAULT_COLLECTION_SIZE);
    }

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "intentName")
    public String getIntentName() {
        return mIntentName;
    }

    @JSONField(name = "intentName")
    public void setIntentName(String intentName) {
        mIntentName = intentName;
    }

    /**
     * Returns the live map. put() on it changes what is serialized, and a duplicate key overwrites
     * the earlier slot.
     */
    @JSONField(name = "slots")
    public Map<String, SlotInfo> getSlots() {
        return mSlots;
    }

    @JSONField(name = "slots")
    public void setSlots(Map<String, SlotInfo> slots) {
        mSlots = slots;
    }
}
