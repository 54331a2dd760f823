/*
 * Shared base for device capability entities: the string overload of parseJsonData parses the text
 * into a JSONObject and passes it to each subclass's JSONObject overload, which fills fields in
 * place and returns the entity.
 */
package com.huawei.smarthome.common.entity.servicetype;

import android.text.TextUtils;

import cafebabe.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备能力基类
 *
 */
public abstract class BaseServiceTypeEntity implements Cloneable, Serializable {
    private static final long serialVersionUID = 7432248767142530538L;

    private static final String TAG = BaseServiceTypeEntity.class.getSimpleName();

    /**
     * Object.clone makes a shallow copy, so reference fields such as lists stay shared with the
     * clone.
     */
    @Override
    public BaseServiceTypeEntity clone() throws CloneNotSupportedException {
        return (BaseServiceTypeEntity) super.clone();
    }

    // 对应各实体类的 parseJsonData(JSONObject json) 方法
    public abstract BaseServiceTypeEntity parseJsonData(JSONObject data);

    /**
     * 各实体类对应 JSON 数据解析方法
     *
     * @param jsonString String
     * @return BaseServiceTypeEntity
     */
    public BaseServiceTypeEntity parseJsonData(String jsonString) {
        // Null or empty text, and text that fails to parse below, leave the entity unchanged and
        // return this same instance.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject serviceJson = new JSONObject(jsonString);
                return parseJsonData(serviceJson);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "throw JSONException");
                return this;
            }
        } else {
            return this;
        }
    }
}
