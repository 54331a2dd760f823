package com.huawei.mw.plugin.settings.smartqos.model;

import java.util.List;

/**
 * One user-defined scene card: the scene, the devices it accelerates now and its recent device records.
 */
public class SmartQosUserDefineRecyclerItem {
    private int scId;

    private String name;

    private int imageId;

    private List<DeviceRecordInfo> connHitDeviceList;

    private List<DeviceRecordInfo> recentRecordList;

    private String totalTimeText;

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public List<DeviceRecordInfo> getConnHitDeviceList() {
        return connHitDeviceList;
    }

    public void setConnHitDeviceList(List<DeviceRecordInfo> connHitDeviceList) {
        this.connHitDeviceList = connHitDeviceList;
    }

    public List<DeviceRecordInfo> getRecentRecordList() {
        return recentRecordList;
    }

    public void setRecentRecordList(List<DeviceRecordInfo> recentRecordList) {
        this.recentRecordList = recentRecordList;
    }

    public String getTotalTimeText() {
        return totalTimeText;
    }

    public void setTotalTimeText(String totalTimeText) {
        this.totalTimeText = totalTimeText;
    }

    /**
     * One accelerated device: its MAC, names, whether it is accelerated now (connHit 1), start time and duration.
     */
    public static class DeviceRecordInfo {
        private String macAddress;

        private String deviceName;

        private String deviceBrand;

        private String deviceType;

        private String actualBrand;

        private String actualType;

        private int connHit;

        private String startTime;

        private long duration;

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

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
