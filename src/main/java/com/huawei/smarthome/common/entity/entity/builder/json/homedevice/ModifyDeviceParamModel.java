/*
 * Holds the three parts of a device-property update body (data, action and csrf) for fastjson to
 * serialise. The JSONField annotations on the fields and accessors map the m-prefixed names to
 * plain keys, so the output reads {"data":...,"action":...,"csrf":...}.
 * ModifyDevicePropertyBuilder fills all three parts and serialises the model in one call.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.CsrfModel;

import java.util.Map;

/**
 * 修改设备参数
 */
public class ModifyDeviceParamModel extends BaseEntityModel {
    private static final long serialVersionUID = 6042080423200790366L;
    /**
     * The values may be of any type, and each is written as nested JSON under the data key.
     */
    @JSONField(name = "data")
    private Map<String, ?> mData;
    @JSONField(name = "action")
    private String mAction;
    /**
     * Serialised as an object under the csrf key, holding the parameter and token pair.
     */
    @JSONField(name = "csrf")
    private CsrfModel mCsrf;

    /**
     * 获取mData属性
     *
     * @return mData
     */
    @JSONField(name = "data")
    public Map<String, ?> getData() {
        return mData;
    }

    /**
     * 设置mData属性
     *
     * @param data mData
     */
    @JSONField(name = "data")
    public void setData(Map<String, ?> data) {
        this.mData = data;
    }

    /**
     * 获取mAction属性
     *
     * @return mAction
     */
    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    /**
     * 设置mAction属性
     *
     * @param action mAction
     */
    @JSONField(name = "action")
    public void setAction(String action) {
        this.mAction = action;
    }

    /**
     * 获取mCsrf属性
     *
     * @return mCsrf
     */
    @JSONField(name = "csrf")
    public CsrfModel getCsrf() {
        return mCsrf;
    }

    /**
     * 设置mCsrf参数
     *
     * @param csrf mCsrf
     */
    @JSONField(name = "csrf")
    public void setCsrf(CsrfModel csrf) {
        this.mCsrf = csrf;
    }

    @Override
    public String toString() {
        // Only the action is quoted here; data and csrf appear in their own toString forms.
        final StringBuilder stringBuilder = new StringBuilder("ModifyDeviceParamModel{");
        stringBuilder.append("data=");
        stringBuilder.append(mData);
        stringBuilder.append(", action='");
        stringBuilder.append(mAction);
        stringBuilder.append('\'');
        stringBuilder.append(", csrf=");
        stringBuilder.append(mCsrf);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
