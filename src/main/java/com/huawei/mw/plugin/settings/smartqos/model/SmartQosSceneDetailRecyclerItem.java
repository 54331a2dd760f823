package com.huawei.mw.plugin.settings.smartqos.model;

import java.util.List;

/**
 * One device card of a scene detail page: the device, the apps it is accelerating now and its recent app records.
 */
public class SmartQosSceneDetailRecyclerItem {
    private String deviceName;

    private String deviceBrand;

    private String deviceType;

    private String actualBrand;

    private String actualType;

    private List<AppRecordInfo> connHitAppInfoList;

    private List<AppRecordInfo> recentRecordInfoList;

    private String totalTimeText;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getActualBrand() {
        return actualBrand;
    }

    public void setActualBrand(String actualBrand) {
        this.actualBrand = actualBrand;
    }

    public String getActualType() {
        return actualType;
    }

    public void setActualType(String actualType) {
        this.actualType = actualType;
    }

    public List<AppRecordInfo> getConnHitAppInfoList() {
        return connHitAppInfoList;
    }

    public void setConnHitAppInfoList(List<AppRecordInfo> connHitAppInfoList) {
        this.connHitAppInfoList = connHitAppInfoList;
    }

    public List<AppRecordInfo> getRecentRecordInfoList() {
        return recentRecordInfoList;
    }

    public void setRecentRecordInfoList(List<AppRecordInfo> recentRecordInfoList) {
        this.recentRecordInfoList = recentRecordInfoList;
    }

    public String getTotalTimeText() {
        return totalTimeText;
    }

    public void setTotalTimeText(String totalTimeText) {
        this.totalTimeText = totalTimeText;
    }

    /**
     * One accelerated app: its id (scId), name, icon, whether it is accelerated now (connHit 1), start time and duration.
     */
    public static class AppRecordInfo {
        private int scId;

        private String appName;

        private int imageId;

        private int connHit;

        private String startTime;

        private long duration;

        public int getScId() {
            return scId;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public int getConnHit() {
            return connHit;
        }

        public void setConnHit(int connHit) {
            this.connHit = connHit;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
