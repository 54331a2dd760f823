/*
 * Carries a plugin's base configuration as fastjson parses it: a preload value, a set of boolean
 * capability flags, nested authorization info and a list of alarm entries. Each field and both of
 * its accessors carry the same JSONField name, so the JSON key stays fixed no matter how a
 * property name would be derived from a getter such as isSupportBeta or a setter such as
 * setIsSupportBeta. Keys missing from the JSON leave Java defaults: 0 for the preload value, false
 * for the flags, and null for the nested object and the list. The class only stores and prints; it
 * checks no values.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 插件基本信息实体类
 */
public class PluginBaseConfigEntity {
    // StringBuilder初始化长度
    private static final int STRING_BUILDER_INIT_LENGTH = 10;

    /**
     * name:preload
     * description:插件预加载开关
     */
    @JSONField(name = "preload")
    private int mPreload;

    /**
     * name:isSupportBeta
     * description:是否支持灰测 true:支持  false:不支持
     */
    @JSONField(name = "isSupportBeta")
    private boolean mIsSupportBeta;

    /**
     * name:isSupportVoipCall
     * description:是否支持网络电话
     */
    @JSONField(name = "isSupportVoipCall")
    private boolean mIsSupportVoipCall;

    /**
     * name:isSupportShare
     * description:是否支持分享
     */
    @JSONField(name = "isSupportShare")
    private boolean mIsSupportShare;

    /**
     * name:isDedicatedCamera
     * description:是否是专用摄像机
     */
    @JSONField(name = "isDedicatedCamera")
    private boolean mIsDedicatedCamera;

    /**
     * name:authInfo
     * description:插件鉴权信息
     */
    @JSONField(name = "authInfo")
    private PluginAuthInfoEntity mAuthInfo;

    /**
     * name:isSupportPressDelete
     * description:是否支持长按删除
     */
    @JSONField(name = "isSupportPressDelete")
    private boolean mIsSupportPressDelete;

    /**
     * name:alarmInfo
     * description:插件推送通知配置信息
     */
    @JSONField(name = "alarmInfo")
    private List<PluginAlarmInfoEntity> mAlarmInfos;

    /**
     * name:isAccountLogoutNotify
     * description:是否需要账号退出通知
     */
    @JSONField(name = "isAccountLogoutNotify")
    private boolean mIsAccountLogoutNotify;

    @JSONField(name = "preload")
    public int getPreload() {
        return mPreload;
    }

    @JSONField(name = "preload")
    public void setPreload(int mPreload) {
        this.mPreload = mPreload;
    }

    /**
     * Without the name on this getter, the "is" prefix of a boolean getter would yield a property
     * name without it. The annotation keeps reading and writing on the single key "isSupportBeta",
     * and the same holds for the other boolean flags below.
     */
    @JSONField(name = "isSupportBeta")
    public boolean isSupportBeta() {
        return mIsSupportBeta;
    }

    @JSONField(name = "isSupportBeta")
    public void setIsSupportBeta(boolean mIsSupportBeta) {
        this.mIsSupportBeta = mIsSupportBeta;
    }

    @JSONField(name = "isSupportVoipCall")
    public boolean isSupportVoipCall() {
        return mIsSupportVoipCall;
    }

    @JSONField(name = "isSupportVoipCall")
    public void setIsSupportVoipCall(boolean mIsSupportVoipCall) {
        this.mIsSupportVoipCall = mIsSupportVoipCall;
    }

    @JSONField(name = "isSupportShare")
    public boolean isSupportShare() {
        return mIsSupportShare;
    }

    @JSONField(name = "isSupportShare")
    public void setIsSupportShare(boolean mIsSupportShare) {
        this.mIsSupportShare = mIsSupportShare;
    }

    @JSONField(name = "isDedicatedCamera")
    public boolean isDedicatedCamera() {
        return mIsDedicatedCamera;
    }

    @JSONField(name = "isDedicatedCamera")
    public void setIsDedicatedCamera(boolean mIsDedicatedCamera) {
        this.mIsDedicatedCamera = mIsDedicatedCamera;
    }

    /**
     * Returns the stored nested object itself, not a copy, so changes made through it show up in
     * this entity.
     */
    @JSONField(name = "authInfo")
    public PluginAuthInfoEntity getAuthInfo() {
        return mAuthInfo;
    }

    @JSONField(name = "authInfo")
    public void setAuthInfo(PluginAuthInfoEntity mAuthInfo) {
        this.mAuthInfo = mAuthInfo;
    }

    @JSONField(name = "isSupportPressDelete")
    public boolean isSupportPressDelete() {
        return mIsSupportPressDelete;
    }

    @JSONField(name = "isSupportPressDelete")
    public void setIsSupportPressDelete(boolean mIsSupportPressDelete) {
        this.mIsSupportPressDelete = mIsSupportPressDelete;
    }

    /**
     * The JSON key is the singular "alarmInfo" although it holds a list. The list is null when the
     * key was absent, and the stored reference is returned as is.
     */
    @JSONField(name = "alarmInfo")
    public List<PluginAlarmInfoEntity> getAlarmInfos() {
        return mAlarmInfos;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    @JSONField(name = "alarmInfo")
    public void setAlarmInfos(List<PluginAlarmInfoEntity> mAlarmInfos) {
        this.mAlarmInfos = mAlarmInfos;
    }

    @JSONField(name = "isAccountLogoutNotify")
    public boolean isAccountLogoutNotify() {
        return mIsAccountLogoutNotify;
    }

    @JSONField(name = "isAccountLogoutNotify")
    public void setIsAccountLogoutNotify(boolean mIsAccountLogoutNotify) {
        this.mIsAccountLogoutNotify = mIsAccountLogoutNotify;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the auth info prints its scope
        // through its runtime-resolved fuzzyData helper. A null auth info or alarm list appears as
        // "null" inside the quotes. The initial capacity of 10 is only a starting size, and the
        // builder grows as needed.
        return new StringBuilder(STRING_BUILDER_INIT_LENGTH).append("PluginBaseConfigEntity{")
                .append("mPreload=").append(mPreload)
                .append(", mIsSupportBeta=").append(mIsSupportBeta)
                .append(", mIsSupportVoipCall=").append(mIsSupportVoipCall)
                .append(", mIsSupportShare=").append(mIsSupportShare)
                .append(", mIsDedicatedCamera=").append(mIsDedicatedCamera)
                .append(", mAuthInfo='").append(mAuthInfo).append('\'')
                .append(", mIsSupportPressDelete=").append(mIsSupportPressDelete)
                .append(", mAlarmInfos='").append(mAlarmInfos).append('\'')
                .append(", mIsAccountLogoutNotify=").append(mIsAccountLogoutNotify)
                .append('}')
                .toString();
    }
}
