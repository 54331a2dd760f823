/*
 * Describes a plugin's download or install status with the appId, pkgName, status, hash and type
 * keys, bound by fastjson through @JSONField on both fields and accessors. String fields start
 * empty and status at -1, so an absent key leaves those values. DOWNLOAD and INSTALL are public
 * string constants; nothing in this class compares mType against them.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 功能描述: 插件下载安装状态model
 */

public class PluginWebSocketUpdateEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3960783168636302241L;

    /**
     * -1 is the status returned until a status value is parsed or set.
     */
    private static final int DEFAULT_INVALID_FLAG = -1;

    /**
     * 下载
     */
    public static final String DOWNLOAD = "downLoad";

    /**
     * 安装
     */
    public static final String INSTALL = "install";

    /**
     * 应用ID
     */
    @JSONField(name = "appId")
    private String mAppId = "";

    /**
     * 包名
     */
    @JSONField(name = "pkgName")
    private String mPkgName = "";

    /**
     * 状态值
     *
     */
    @JSONField(name = "status")
    private int mStatus = DEFAULT_INVALID_FLAG;

    /**
     * hash校验值
     */
    @JSONField(name = "hash")
    private String mHash = "";

    /**
     * 通知插件类型
     */
    @JSONField(name = "type")
    private String mType = "";

    /**
     * 功能说明:获取应用ID
     */
    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    /**
     * 功能说明:设置应用ID
     */
    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    /**
     * 功能说明:获取包名
     */
    @JSONField(name = "pkgName")
    public String getPkgName() {
        return mPkgName;
    }

    /**
     * 功能说明:设置包名
     *
     */
    @JSONField(name = "pkgName")
    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }

    /**
     * 功能说明:获取状态值
     *
     */
    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    /**
     * 功能说明:设置状态值
     *
     */
    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * 功能说明:获取hash校验
     */
    @JSONField(name = "hash")
    public String getHash() {
        return mHash;
    }

    /**
     * 功能说明:设置hash校验
     */
    @JSONField(name = "hash")
    public void setHash(String hash) {
        mHash = hash;
    }

    /**
     * 功能说明:获取通知消息类型
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 功能说明:设置类型
     */
    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * Only status and type are printed, so appId, pkgName and hash never appear in the text this
     * method builds.
     */
    @Override
    public String toString() {
        // The prefix text is fixed here and reads PluginWebSocketUpdateIOEntityModel, which is
        // what log output will show for this class.
        StringBuilder sb = new StringBuilder("PluginWebSocketUpdateIOEntityModel{");
        sb.append("mStatus=").append(mStatus);
        // Type is wrapped in single quotes while status is a bare number: status 1 with type
        // install gives PluginWebSocketUpdateIOEntityModel{mStatus=1, mType='install'}.
        sb.append(", mType='").append(mType).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
