package com.huawei.mw.plugin.app.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the plugin upgrade query: the count the server gave and the plugins that can be
 * upgraded.
 */
public class PluginUpgradeModel {
    private int count;

    private List<UpgradeInfo> upgradeList = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UpgradeInfo> getUpgradeList() {
        return upgradeList;
    }

    /**
     * One plugin that has a newer version on the server.
     */
    public static class UpgradeInfo {
        private String id;

        private String name;

        private String packageName;

        private String icon;

        private String downUrl;

        private String hash;

        private String version;

        private int versionCode;

        private int oldVersionCode;

        private int size;

        private int same;

        private String releaseDate;

        private String detailId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getOldVersionCode() {
            return oldVersionCode;
        }

        public void setOldVersionCode(int oldVersionCode) {
            this.oldVersionCode = oldVersionCode;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSame() {
            return same;
        }

        public void setSame(int same) {
            this.same = same;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }
    }
}
