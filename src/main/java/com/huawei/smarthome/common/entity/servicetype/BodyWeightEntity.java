/*
 * Holds a weight count and weight history for a body scale. The history arrives as text under
 * weightList, is stored as that text, and is turned into BodyWeightCharEntity records by
 * JsonUtil2.parseArray on every parse.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.JsonUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import org.json.JSONObject;

/**
 * BodyWeightEntity
 *
 */
public class BodyWeightEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 4654468692093268312L;

    private static final String NUMBER = "num";

    private static final String WEIGHT_LIST = "weightList";

    @JSONField(name = NUMBER)
    private int mWeightNumber;

    @JSONField(name = WEIGHT_LIST)
    private String mWeightList;

    private List<BodyWeightCharEntity> mHistoryList;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mWeightNumber = data.optInt(NUMBER, mWeightNumber);
            mWeightList = data.optString(WEIGHT_LIST, mWeightList);
            // The list is rebuilt from the stored text each time, so when weightList is absent the
            // previous text is parsed again rather than the old list being kept.
            mHistoryList = parseJsonArray(mWeightList);
        }
        return this;
    }

    private List<BodyWeightCharEntity> parseJsonArray(String weightList) {
        return JsonUtil2.parseArray(weightList, BodyWeightCharEntity.class);
    }

    public List<BodyWeightCharEntity> getHistoryList() {
        return mHistoryList;
    }

    @Override
    public String toString() {
        // Shows only the count; the history is left out.
        return new StringBuffer("BodyWeightEntity{")
                .append("num='")
                .append(mWeightNumber)
                .append('\'')
                .append('}')
                .toString();
    }
}
