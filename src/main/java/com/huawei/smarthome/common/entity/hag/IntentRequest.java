/*
 * JSON-mapped inquire block. It holds a list of HagIntent objects and a select mode string. The
 * constructor creates the list, so intents can be appended directly before the request is
 * serialized.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * intent对象实体
 *
 */
public class IntentRequest {
    /**
     * 集合默认初始化大小
     */
    private static final int DEFAULT_COLLECTION_SIZE = 1;

    /**
     * 意图请求体
     */
    @JSONField(name = "intents")
    private List<HagIntent> mIntents;

    /**
     * 意图选择模式
     */
    @JSONField(name = "selectMode")
    private String mSelectMode;

    /**
     * The intent list starts empty with capacity 1 and is non-null until setIntents replaces it.
     */
    public IntentRequest() {
        mIntents = new ArrayList<>(DEFAULT_COLLECTION_SIZE);
    }

    @JSONField(name = "intents")
    public List<HagIntent> getIntents() {
        // Returns the live list, so intents added through it are the ones serialized.
        return mIntents;
    }

    @JSONField(name = "intents")
    public void setIntents(List<HagIntent> intents) {
        mIntents = intents;
    }

    @JSONField(name = "selectMode")
    public String getSelectMode() {
        return mSelectMode;
    }

    @JSONField(name = "selectMode")
    public void setSelectMode(String selectMode) {
        mSelectMode = selectMode;
    }
}
