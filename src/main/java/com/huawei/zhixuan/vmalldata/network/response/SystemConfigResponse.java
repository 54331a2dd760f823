/*
 * Carries system configuration returned as a JSON object under systemConfigInfos. It is read into
 * a map from string keys to entries, and each entry holds a key string and a value string.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 系统配置反馈
 */
public class SystemConfigResponse extends BaseResponse {

    /**
     * Null if systemConfigInfos is absent. The map keys come from the JSON object's own keys, and
     * nothing here checks them against each entry's systemConfigKey.
     */
    @JSONField(name = "systemConfigInfos")
    private Map<String, InfoBean> mSystemConfigInfoList;

    @JSONField(name = "systemConfigInfos")
    public Map<String, InfoBean> getSystemConfigInfoList() {
        return mSystemConfigInfoList;
    }

    @JSONField(name = "systemConfigInfos")
    public void setSystemConfigInfoList(Map<String, InfoBean> systemConfigInfoList) {
        mSystemConfigInfoList = systemConfigInfoList;
    }

    /**
     * Plain holder for one configuration pair; both strings stay null when their keys are missing.
     */
    public static class InfoBean {
        @JSONField(name = "systemConfigKey")
        private String mSystemConfigKey;

        @JSONField(name = "systemConfigKey")
        public String getSystemConfigKey() {
            return mSystemConfigKey;
        }

        @JSONField(name = "systemConfigKey")
        public void setSystemConfigKey(String systemConfigKey) {
            mSystemConfigKey = systemConfigKey;
        }

        @JSONField(name = "systemConfigValue")
        private String mSystemConfigValue;

        @JSONField(name = "systemConfigValue")
        public String getSystemConfigValue() {
            return mSystemConfigValue;
        }

        @JSONField(name = "systemConfigValue")
        public void setSystemConfigValue(String systemConfigValue) {
            mSystemConfigValue = systemConfigValue;
        }
    }

}
