package com.huawei.hilinkcomp.hilink.entity.model.smartqos;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 智能QoS场景信息
 *
 */
public class SmartQosSceneInfoModel extends BaseEntityModel {
    /**
     * Default qos list size
     */
    private static final int DEFAULT_LIST_SIZE = 5;

    /**
     * Changing this value breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1740776972580416614L;

    /**
     * 下发动作标识：set 或 inform
     */
    @JSONField(name = "action")
    private String action;

    /**
     * Enable
     */
    @JSONField(name = "enable")
    private int enable;

    /**
     * Scene Type
     */
    @JSONField(name = "sceneType")
    private String sceneType;

    /**
     * Scene id
     */
    private String sceneId = "";

    /**
     * Device info list
     */
    @JSONField(name = "deviceInfo")
    private List<QosDeviceInfo> deviceInfoList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Application Record information list
     */
    @JSONField(name = "appList")
    private List<QosApplicationRecordInfo> applicationRecordList = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Selected application list
     */
    @JSONField(name = "scIdList")
    private List<String> selectedScIdList = new ArrayList<>();

    /**
     * User defined scene name
     */
    @JSONField(name = "userDefinedName")
    private String userDefineName = "";

    /**
     * 获取scene id
     *
     * @return scene id <br>
     */
    public String getSceneId() {
        // Unlike the other fields, sceneId carries no @JSONField, so its JSON key is the property
        // name. It defaults to "".
        return sceneId;
    }

    /**
     * 设置scene id
     *
     * @param sceneId scene id
     */
    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * 获取action
     *
     * @return 行为标识
     */
    public String getAction() {
        // The documented values are "set" or "inform", but nothing here checks the value. It stays
        // null until set.
        return action;
    }

    /**
     * 设置行为标识
     *
     * @param action  下行动作
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 获取是否使能此场景
     *
     * @return 场景enable
     */
    public int getEnable() {
        // Stored as an int with no range check. It is 0 when the "enable" key is absent.
        return enable;
    }

    /**
     * 设置是否使能此场景
     *
     * @param enable setEnable
     */
    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * 获取场景类型
     *
     * @return Scene type
     */
    public String getSceneType() {
        return sceneType;
    }

    /**
     * 设置场景类型
     *
     * @param sceneType Scene type
     */
    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * 获取设备信息列表
     *
     * @return QoS 设备信息列表
     */
    public List<QosDeviceInfo> getDeviceInfoList() {
        // Returns the held list itself. Both the device list and the application list start empty
        // with a capacity hint of 5, and are null only if a setter is given null.
        return deviceInfoList;
    }

    /**
     * 设置设备信息列表
     *
     * @param deviceInfoList QoS 设备信息列表
     */
    public void setDeviceInfoList(List<QosDeviceInfo> deviceInfoList) {
        // Stores the given reference without copying.
        this.deviceInfoList = deviceInfoList;
    }

    /**
     * Getter for application record list
     *
     * @return Application Record List
     */
    public List<QosApplicationRecordInfo> getApplicationRecordList() {
        return applicationRecordList;
    }

    /**
     * Setter for application record list
     *
     * @param applicationRecordList Application Record list
     */
    public void setApplicationRecordList(List<QosApplicationRecordInfo> applicationRecordList) {
        this.applicationRecordList = applicationRecordList;
    }

    /**
     * 获取用户使用的应用id列表
     *
     * @return 用户使用的应用id列表
     */
    public List<String> getSelectedScIdList() {
        // The IDs here are Strings, while QosApplicationRecordInfo.scId is an int, so comparing
        // them needs a conversion.
        return selectedScIdList;
    }

    /**
     * 设置用户使用的应用id列表
     *
     * @param selectedScIdList 用户使用的应用id列表
     */
    public void setSelectedScIdList(List<String> selectedScIdList) {
        this.selectedScIdList = selectedScIdList;
    }

    /**
     * 获取场景名称
     *
     * @return 用户定义的场景名称
     */
    public String getUserDefineName() {
        // Defaults to "" rather than null, unlike action and sceneType.
        return userDefineName;
    }

    /**
     * 设置场景名称
     *
     * @param userDefineName 场景名称
     */
    public void setUserDefineName(String userDefineName) {
        this.userDefineName = userDefineName;
    }

    /**
     * QoS设备信息内部类
     */
    public static class QosDeviceInfo implements Serializable {
        /**
         * Instances are held in deviceInfoList. When the list is written by Java serialization,
         * any element that is not Serializable raises NotSerializableException. Changing this UID
         * breaks deserialization of earlier instances.
         */
        private static final long serialVersionUID = 4050980397614164986L;

        /**
         * MAC address
         */
        @JSONField(name = "mac")
        private String macAddress;

        /**
         * Device Name
         */
        @JSONField(name = "devName")
        private String deviceName;

        /**
         * Device Brand
         */
        @JSONField(name = "devBrand")
        private String deviceBrand;

        /**
         * Device Type
         */
        @JSONField(name = "devType")
        private String deviceType;

        /**
         * Actual Device type
         */
        @JSONField(name = "actualType")
        private String actualType;

        /**
         * Actual Device Brand
         */
        @JSONField(name = "actualBrand")
        private String actualBrand;

        /**
         * 获取MAC地址
         *
         * @return MAC地址
         */
        public String getMacAddress() {
            // All String fields of this class default to null, unlike DeviceRecordInfo, whose
            // macAddress and startTime default to "".
            return macAddress;
        }

        /**
         * 设置MAC地址
         *
         * @param macAddress MAC地址
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * 获取设备名称
         *
         * @return 设备名称
         */
        public String getDeviceName() {
            return deviceName;
        }

        /**
         * 设置设备名称
         *
         * @param deviceName 设备名称
         */
        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * 获取设备品牌名称
         *
         * @return 设备品牌名称
         */
        public String getDeviceBrand() {
            return deviceBrand;
        }

        /**
         * 设置设备品牌名称
         *
         * @param deviceBrand 设备品牌名称
         */
        public void setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
        }

        /**
         * 获取设备类型
         *
         * @return 设备类型
         */
        public String getDeviceType() {
            return deviceType;
        }

        /**
         * 设置设备类型
         *
         * @param deviceType 设备类型
         */
        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * 获取实际设备类型
         *
         * @return 实际设备类型
         */
        public String getActualType() {
            return actualType;
        }

        /**
         * 设置实际设备类型
         *
         * @param actualType 实际设备类型
         */
        public void setActualType(String actualType) {
            this.actualType = actualType;
        }

        /**
         * 获取实际设备品牌名称
         *
         * @return 实际设备品牌名称
         */
        public String getActualBrand() {
            return actualBrand;
        }

        /**
         * 设置实际品牌名称
         *
         * @param actualBrand 实际品牌名称
         */
        public void setActualBrand(String actualBrand) {
            this.actualBrand = actualBrand;
        }
    }

    /**
     * Application qos info
     */
    public static class QosApplicationRecordInfo implements Serializable {
        /**
         * Serial Version Uid
         */
        private static final long serialVersionUID = 4050980397614552986L;

        /**
         * Application id
         */
        @JSONField(name = "scId")
        private int scId;

        /**
         * Device record list
         */
        @JSONField(name = "record")
        private List<DeviceRecordInfo> recordInfoList = new ArrayList<>();

        /**
         * 获取应用id
         *
         * @return scId
         */
        public int getScId() {
            // This is 0 when the "scId" key is absent.
            return scId;
        }

        /**
         * 设置应用id
         *
         * @param scId scId
         */
        public void setScId(int scId) {
            this.scId = scId;
        }

        /**
         * Getter for record info list
         *
         * @return Record Info List
         */
        public List<DeviceRecordInfo> getRecordInfoList() {
            // Returns the held list itself, which starts empty and non-null.
            return recordInfoList;
        }

        /**
         * Setter for record info list
         *
         * @param recordInfoList 设备记录信息列表
         */
        public void setRecordInfoList(List<DeviceRecordInfo> recordInfoList) {
            this.recordInfoList = recordInfoList;
        }
    }

    /**
     * 设备记录信息
     */
    public static class DeviceRecordInfo implements Serializable {
        /**
         * Serial Version Uid
         */
        private static final long serialVersionUID = 4050980397612212986L;

        /**
         * MAC Address
         */
        @JSONField(name = "mac")
        private String macAddress = "";

        /**
         * Connect cnt
         */
        @JSONField(name = "connHit")
        private int connHit;

        /**
         * 开始时间
         */
        @JSONField(name = "startTime")
        private String startTime = "";

        /**
         * 持续时长
         */
        @JSONField(name = "duration")
        private long duration;

        /**
         * 获取设备mac地址
         *
         * @return mac地址
         */
        public String getMacAddress() {
            // The JSON key is "mac". It defaults to "", so it stays non-null unless a setter or
            // the parser stores null.
            return macAddress;
        }

        /**
         * 设置设备mac地址
         *
         * @param macAddress macAddress
         */
        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        /**
         * 获取链接次数
         *
         * @return connHit
         */
        public int getConnHit() {
            // This is 0 when the "connHit" key is absent.
            return connHit;
        }

        /**
         * 设置连接次数
         *
         * @param connHit connHit
         */
        public void setConnHit(int connHit) {
            this.connHit = connHit;
        }

        /**
         * 获取开始时间
         *
         * @return startTime
         */
        public String getStartTime() {
            // Kept as the raw string, with no date parsing or format check here.
            return startTime;
        }

        /**
         * 设置开始时间
         *
         * @param startTime startTime
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * 获取持续时间
         *
         * @return duration
         */
        public long getDuration() {
            // This class fixes no unit. The long holds whatever the "duration" key carries, or 0
            // if the key is absent.
            return duration;
        }

        /**
         * 设置持续时间
         *
         * @param duration duration
         */
        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
