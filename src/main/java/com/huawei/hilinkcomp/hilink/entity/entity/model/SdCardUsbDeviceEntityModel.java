/*
 * Turns a device-list response into DeviceInfoModel entries, one per device, each with a disk
 * name, ID, capacity, connection type and vendor. setDeviceList accepts the device value as either
 * a list of maps or one map. It converts each field to text with String.valueOf and decodes
 * percent escapes through replaceString. Entries are appended to deviceInfoList, which starts
 * empty, so repeated calls add to the devices rather than replacing them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdCardUsbDeviceEntityModel extends BaseEntityModel {
    private static final String TAG = "SdCardUsbDeviceEntityModel";
    private static final long serialVersionUID = -475678516713142406L;
    private static final String DEVICE_LIST = "DeviceList";
    private static final String CAPACITY = "Capacity";
    private static final String CONNECTION_TYPE = "ConnectionType";
    private static final String ID = "ID";
    private static final String VENDOR = "Vendor";
    private static final String DISK_NAME = "DiskName";

    /**
     * Starts as an empty list so setDeviceList can append without a null check; setDeviceInfoList
     * can still swap in a different list.
     */
    private List<DeviceInfoModel> deviceInfoList = new ArrayList<>();

    public List<DeviceInfoModel> getDeviceInfoList() {
        return deviceInfoList;
    }

    public void setDeviceInfoList(List<DeviceInfoModel> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }

    /**
     * Adds the devices of a response map whose device entry is either a list of maps or a single map.
     *
     * @param mapFile Map
     */
    public void setDeviceList(Map<String, Object> mapFile) {
        if (mapFile == null) {
            return;
        }
        Object deviceList = mapFile.get(DEVICE_LIST);
        if (deviceList instanceof List) {
            List<?> listFile = (List<?>) deviceList;
            for (int i = 0; i < listFile.size(); i++) {
                // Non-map elements are skipped, so they add no device.
                if (listFile.get(i) instanceof Map) {
                    Map<?, ?> deviceListMap = (Map<?, ?>) listFile.get(i);
                    DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
                    // String.valueOf turns a missing key into the text "null", so a device without
                    // a DiskName gets "null" rather than an empty string.
                    deviceInfoModel.setDiskName(replaceString(String.valueOf(deviceListMap.get(DISK_NAME))));
                    deviceInfoModel.setId(replaceString(String.valueOf(deviceListMap.get(ID))));
                    deviceInfoModel.setCapacity(replaceString(String.valueOf(deviceListMap.get(CAPACITY))));
                    deviceInfoModel.setConnectionType(replaceString(String.valueOf(deviceListMap.get(CONNECTION_TYPE))));
                    deviceInfoModel.setVendor(replaceString(String.valueOf(deviceListMap.get(VENDOR))));
                    deviceInfoList.add(deviceInfoModel);
                }
            }
        } else if (deviceList instanceof Map) {
            Map<?, ?> deviceListMap = (Map<?, ?>) deviceList;
            DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
            deviceInfoModel.setDiskName(replaceString(String.valueOf(deviceListMap.get(DISK_NAME))));
            deviceInfoModel.setId(replaceString(String.valueOf(deviceListMap.get(ID))));
            deviceInfoModel.setCapacity(replaceString(String.valueOf(deviceListMap.get(CAPACITY))));
            deviceInfoModel.setConnectionType(replaceString(String.valueOf(deviceListMap.get(CONNECTION_TYPE))));
            deviceInfoModel.setVendor(replaceString(String.valueOf(deviceListMap.get(VENDOR))));
            deviceInfoList.add(deviceInfoModel);
        } else {
            // The value is neither a list nor a map, which includes a missing key, so nothing is
            // added and an error is logged.
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"enter setDeviceList else"}));
        }
    }

    // Decodes the percent-escaped characters in a device value
    private String replaceString(String deviceString) {
        // "%25" is decoded last, so an encoded percent sign cannot form a new escape: "%2526"
        // becomes "%26", not "&", while "A%20B" becomes "A B".
        return deviceString.replace("%26", "&").replace("%27", "'").replace("%20", " ").replace("%23", "#")
                .replace("%3B", ";").replace("%26", "&").replace("%25", "%");
    }

    /**
     * A plain serializable holder that does not extend BaseEntityModel; every field is text and
     * defaults to an empty string.
     */
    public static class DeviceInfoModel implements Serializable {
        private static final long serialVersionUID = 2747177816943490228L;
        // 分区名称
        private String diskName = "";
        // 厂商或品牌
        private String vendor = "";
        // 分区ID
        private String id = "";
        // USB连接速率
        private String connectionType = "";
        // 容量
        private String capacity = "";

        public String getDiskName() {
            return diskName;
        }

        public void setDiskName(String diskName) {
            this.diskName = diskName;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConnectionType() {
            return connectionType;
        }

        public void setConnectionType(String connectionType) {
            this.connectionType = connectionType;
        }

        public String getCapacity() {
            return capacity;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }
    }
}
