package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PluginInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5916497446257569881L;

    private ArrayList<InnerPluginInfoIoEntityModel> pluginInfos = new ArrayList<>();

    public ArrayList<InnerPluginInfoIoEntityModel> getPluginInfos() {
        return pluginInfos;
    }

    public void setPluginInfos(ArrayList<InnerPluginInfoIoEntityModel> pluginInfos) {
        this.pluginInfos = pluginInfos;
    }

    public static class InnerPluginInfoIoEntityModel extends BaseEntityModel {
        private static final long serialVersionUID = 5477197318101497525L;

        private String versionName;
        private int versionCode;
        private String pkgName;
        private String appId;
        private int presetStatus;
        private String installTime;
        private String iconUrl;
        private String name;
        private String uiUrl;
        private String crc;
        private List<PermissionInfo> permsInfo;
        private boolean protocolPluginEnter;
        private int pluginState;
        private boolean isProtocolPluginEnter;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getPresetStatus() {
            return presetStatus;
        }

        public void setPresetStatus(int presetStatus) {
            this.presetStatus = presetStatus;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUiUrl() {
            return uiUrl;
        }

        public void setUiUrl(String uiUrl) {
            this.uiUrl = uiUrl;
        }

        public String getCrc() {
            return crc;
        }

        public void setCrc(String crc) {
            this.crc = crc;
        }

        public List<PermissionInfo> getPermsInfo() {
            return permsInfo;
        }

        public void setPermsInfo(List<PermissionInfo> permsInfo) {
            this.permsInfo = permsInfo;
        }

        public boolean isProtocolPluginEnter() {
            return protocolPluginEnter;
        }

        public void setProtocolPluginEnter(boolean protocolPluginEnter) {
            this.protocolPluginEnter = protocolPluginEnter;
        }

        public int getPluginState() {
            return pluginState;
        }

        public void setPluginState(int pluginState) {
            this.pluginState = pluginState;
        }

        public boolean getIsProtocolPluginEnter() {
            return isProtocolPluginEnter;
        }

        public void setIsProtocolPluginEnter(boolean isProtocolPluginEnter) {
            this.isProtocolPluginEnter = isProtocolPluginEnter;
        }

        /**
         * One permission a plugin asks for.
         */
        public static class PermissionInfo implements Serializable {
            private static final long serialVersionUID = 2906254715837457613L;

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
