/*
 * Describes one service of a device profile: its id, its type and its list of characteristics.
 * Fastjson binds these to JSON under keys that match the getter names. Setters assign through
 * this, and getters return the stored value as is, so a missing key leaves null and a returned
 * list is the same instance held here.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 服务信息
 *
 */
public class ServiceInfo implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1124155409574101201L;

    /**
     * serviceId
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * serviceType
     */
    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * characteristics
     */
    @JSONField(name = "characteristics")
    private List<CharacteristicInfo> mCharacteristics;

    /**
     * 获取服务ID
     *
     * @return String 服务ID
     */
    @JSONField(name = "serviceId")
    public String getServiceId() {
        // Null until it is set or read from key serviceId.
        return mServiceId;
    }

    /**
     * 设置服务ID
     *
     * @param serviceId serviceId
     */
    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * 获取服务类型
     *
     * @return String 服务类型
     */
    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * 设置服务类型
     *
     * @param serviceType 服务类型
     */
    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    /**
     * 获取服务特征列表
     *
     * @return List<CharacteristicInfo> 特征列表
     */
    @JSONField(name = "characteristics")
    public List<CharacteristicInfo> getCharacteristics() {
        // Returns the list that is held here; a caller that modifies it changes this service.
        return mCharacteristics;
    }

    /**
     * 设置特征列表
     *
     * @param characteristics 特征列表
     */
    @JSONField(name = "characteristics")
    public void setCharacteristics(List<CharacteristicInfo> characteristics) {
        this.mCharacteristics = characteristics;
    }

    /**
     * 类的String描述
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // The labels here are the JSON key names, not the m-prefixed field names. String values
        // are quoted, and a null one prints as 'null'.
        return new StringBuilder().append("ServiceInfo{").append("serviceId='").append(mServiceId).append('\'')
            .append(", serviceType='").append(mServiceType).append('\'').append(", characteristics=")
            .append(mCharacteristics).append('}').toString();
    }
}
