/*
 * Describes one named, typed slot and its list of SlotValue entries, which fastjson maps to the
 * keys "name", "slotType" and "values".
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 语义的槽点
 */
public class SlotInfo {
    /**
     * Starts the values list with room for one element; the ArrayList still grows as more entries
     * are added.
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;
    /**
     * Starts as an empty list, so on a new object getValues returns a non-null list unless
     * setValues is later given null.
     */
    @JSONField(name = "values")
    private List<SlotValue> mValues = new ArrayList<>(DEFAULT_COLLECTION_SIZE);
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "slotType")
    private String mSlotType;

    public SlotInfo(String name, String slotType) {
        this.mName = name;
        this.mSlotType = slotType;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "slotType")
    public String getSlotType() {
        return mSlotType;
    }

    @JSONField(name = "slotType")
    public void setSlotType(String slotType) {
        this.mSlotType = slotType;
    }

    @JSONField(name = "values")
    public List<SlotValue> getValues() {
        return mValues;
    }

    @JSONField(name = "values")
    public void setValues(List<SlotValue> values) {
        this.mValues = values;
    }

}
