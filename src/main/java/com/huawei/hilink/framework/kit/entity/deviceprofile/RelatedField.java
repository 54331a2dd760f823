/*
 * Pairs a service id, under JSON key sid, with the list of attributes involved, for fastjson to
 * fill from or write to JSON. The accessors pass values through with no checks or copies.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 控制点事件字段
 *
 */
public class RelatedField implements Serializable {
    /**
     * Fixed serialization id. Changing it makes Java deserialization reject instances that were
     * written with the old value.
     */
    private static final long serialVersionUID = 3601877869008626901L;
    /**
     * 服务id
     */
    @JSONField(name = "sid")
    private String mServiceId;
    /**
     * 属性列表
     */
    @JSONField(name = "attributes")
    private List<Attribute> mAttributes;

    /**
     * 获取服务ID
     *
     * @return String 服务ID
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId 服务ID
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 获取属性列表
     *
     * @return List<Attribute> 属性列表
     */
    @JSONField(name = "attributes")
    public List<Attribute> getAttributes() {
        return mAttributes;
    }

    /**
     * 设置控制点属性
     *
     * @param attributes 属性列表
     */
    @JSONField(name = "attributes")
    public void setAttributes(List<Attribute> attributes) {
        mAttributes = attributes;
    }

    /**
     * 类的String描述
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // The service id is printed inside single quotes, so a null id shows as 'null'. The
        // attributes print through the list's own toString.
        return new StringBuilder().append("RelatedField{").append("mServiceId='").append(mServiceId).append('\'')
            .append(", mAttributes=").append(mAttributes).append('}').toString();
    }
}
