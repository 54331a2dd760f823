/*
 * Holds the reply to a batched GET: a timestamp and a list of JSONObject results, exposed to
 * fastjson as timestamp and dataList. toString joins the non-null results, each followed by the
 * platform line separator.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.StringUtils3;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 多个单一请求合并成一个多回复体
 */
public class MultiGetResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5957963664135441383L;

    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * Transient, so default Java serialization does not write the result list.
     */
    @JSONField(name = "dataList")
    private transient List<JSONObject> mDataList = new ArrayList<>(10);

    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    @JSONField(name = "dataList")
    public List<JSONObject> getDataList() {
        return mDataList;
    }

    @JSONField(name = "dataList")
    public void setDataList(List<JSONObject> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list yields an empty string, and null entries are skipped. For example, a list
        // of [a, null, b] prints a and b on two lines, each ending in a separator.
        if (!StringUtils3.isListEmpty(mDataList)) {
            for (JSONObject data : mDataList) {
                if (data != null) {
                    builder.append(data.toString()).append(System.lineSeparator());
                }
            }
        }
        return builder.toString();
    }
}
