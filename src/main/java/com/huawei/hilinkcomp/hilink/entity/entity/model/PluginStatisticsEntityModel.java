package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class PluginStatisticsEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2589750351789858518L;

    private String apiLevel;
    private List<PluginStatistics> pluginStatistics;

    public String getApiLevel() {
        return apiLevel;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public List<PluginStatistics> getPluginStatistics() {
        return pluginStatistics;
    }

    public void setPluginStatistics(List<PluginStatistics> pluginStatistics) {
        this.pluginStatistics = pluginStatistics;
    }

    public static class PluginStatistics implements Serializable {
        private static final long serialVersionUID = 6529078281892299305L;

        private String appId;
        private String name;
        private String pkgName;
        private String versionName;
        private int versionCode;
        private List<PluginStatisticsCount> pluginStatisticsCounts;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPkgName() {
            return pkgName;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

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

        public List<PluginStatisticsCount> getPluginStatisticsCounts() {
            return pluginStatisticsCounts;
        }

        public void setPluginStatisticsCounts(List<PluginStatisticsCount> pluginStatisticsCounts) {
            this.pluginStatisticsCounts = pluginStatisticsCounts;
        }
    }

    public static class PluginStatisticsCount implements Serializable {
        private static final long serialVersionUID = 699518995754115354L;

        private String date;
        private int openCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getOpenCount() {
            return openCount;
        }

        public void setOpenCount(int openCount) {
            this.openCount = openCount;
        }
    }
}
