package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 开关信息
 *
 */
public class SwitchInfo implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2808376635120719165L;

    /**
     * 开关路径
     */
    @JSONField(name = "path")
    private String mPath;

    /**
     * on
     */
    @JSONField(name = "on")
    private Object mOn;

    /**
     * off
     */
    @JSONField(name = "off")
    private Object mOff;

    /**
     * 获取路径
     *
     * @return String 路径
     */
    @JSONField(name = "path")
    public String getPath() {
        return mPath;
    }

    /**
     * 设置路径
     *
     * @param path 路径
     */
    @JSONField(name = "path")
    public void setPath(String path) {
        mPath = path;
    }

    /**
     * on
     *
     * @return Object on
     */
    @JSONField(name = "on")
    public Object getOn() {
        // on and off are typed Object, so each keeps whatever JSON type it arrived as: number,
        // string or boolean. Compare with the matching type, since Integer 1 does not equal String
        // "1".
        return mOn;
    }

    /**
     * on
     *
     * @param on on
     */
    @JSONField(name = "on")
    public void setOn(Object on) {
        mOn = on;
    }

    /**
     * off
     *
     * @return Object off
     */
    @JSONField(name = "off")
    public Object getOff() {
        return mOff;
    }

    /**
     * off
     *
     * @param off off
     */
    @JSONField(name = "off")
    public void setOff(Object off) {
        mOff = off;
    }

    /**
     * 类的String描述
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // Null values print as the text "null".
        return new StringBuilder().append("SwitchInfo{").append("mPath='").append(mPath).append('\'')
            .append(", mOn=").append(mOn).append(", mOff=").append(mOff).append('}').toString();
    }
}
