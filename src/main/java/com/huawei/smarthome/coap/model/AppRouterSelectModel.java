package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * app通知设备上报服务器返回的路由器信息结构体
 *
 */
public class AppRouterSelectModel extends BaseEntityModel {
    private static final long serialVersionUID = 5161669000365676909L;

    /**
     * fastjson maps by the JSONField names ("huid", "version", "mqtt"), not by Java names. Field
     * and accessor annotations must use the same key.
     */
    @JSONField(name = "huid")
    private String mHuid = "";

    @JSONField(name = "version")
    private String mVersion = "";

    @JSONField(name = "mqtt")
    private String mMqtt = "";

    /**
     * 构造方法
     *
     * @param huid huid
     * @param version version
     * @param mqtt mqtt
     */
    public AppRouterSelectModel(String huid, String version, String mqtt) {
        // Arguments are stored as given. A null replaces the empty-string default, so the getters
        // may return null.
        mHuid = huid;
        mVersion = version;
        mMqtt = mqtt;
    }

    /**
     * 获取 被手机选择为主路由器的huid
     *
     * @return 被手机选择为主路由器的huid
     */
    @JSONField(name = "huid")
    public String getHuid() {
        return mHuid;
    }

    /**
     * 设置 被手机选择为主路由器的huid
     *
     * @param huid 被手机选择为主路由器的huid
     */
    @JSONField(name = "huid")
    public void setHuid(String huid) {
        this.mHuid = huid;
    }

    /**
     * 获取 路由器地址版本号，v4或v6
     *
     * @return 路由器地址版本号，v4或v6
     */
    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    /**
     * 设置 路由器地址版本号，v4或v6
     *
     * @param version 路由器地址版本号，v4或v6
     */
    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * 获取 智能网关的mqtt服务器地址
     *
     * @return 智能网关的mqtt服务器地址
     */
    @JSONField(name = "mqtt")
    public String getMqtt() {
        return mMqtt;
    }

    /**
     * 设置 智能网关的mqtt服务器地址
     *
     * @param mqtt 智能网关的mqtt服务器地址
     */
    @JSONField(name = "mqtt")
    public void setMqtt(String mqtt) {
        this.mMqtt = mqtt;
    }
}
