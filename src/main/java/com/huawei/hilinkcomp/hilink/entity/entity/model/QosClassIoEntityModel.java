package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * QosClassIoEntityModel class
 */
public class QosClassIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2210556984183632004L;

    /**
     * Both ids default to the string "unknown" rather than empty, so an unset id is never empty or
     * null unless set that way.
     */
    private String qosClassId = "unknown";

    /**
     * Get QosClassId
     *
     * @return String
     */
    public String getQosClassId() {
        return qosClassId;
    }

    /**
     * set QosClassId
     *
     * @param qosClassId QosClassId
     */
    public void setQosClassId(String qosClassId) {
        this.qosClassId = qosClassId;
    }

    private String policerId = "unknown";

    /**
     * Get PolicerId
     *
     * @return String
     */
    public String getPolicerId() {
        return policerId;
    }

    /**
     * set PolicerId
     *
     * @param policerId PolicerId
     */
    public void setPolicerId(String policerId) {
        this.policerId = policerId;
    }

    /**
     * false by default, which cannot be told apart from an explicit false.
     */
    private boolean deviceDownRateEnable = false;

    /**
     * Get DeviceDownRateEnable
     *
     * @return boolean
     */
    public boolean isDeviceDownRateEnable() {
        return deviceDownRateEnable;
    }

    /**
     * set DeviceDownRateEnable
     *
     * @param deviceDownRateEnable deviceDownRateEnable
     */
    public void setDeviceDownRateEnable(boolean deviceDownRateEnable) {
        this.deviceDownRateEnable = deviceDownRateEnable;
    }

    /**
     * -1 marks the queue as unset.
     */
    private int classQueue = -1;

    /**
     * Get ClassQueue
     *
     * @return int
     */
    public int getClassQueue() {
        return classQueue;
    }

    /**
     * set ClassQueue
     *
     * @param classQueue ClassQueue
     */
    public void setClassQueue(int classQueue) {
        this.classQueue = classQueue;
    }

    /**
     * Rates start at -1 so an unset limit differs from a reported 0; no unit or range is enforced
     * here.
     */
    private int deviceMaxDownLoadRate = -1;

    /**
     * Get DeviceMaxDownLoadRate
     *
     * @return int
     */
    public int getDeviceMaxDownLoadRate() {
        return deviceMaxDownLoadRate;
    }

    /**
     * set DeviceMaxDownLoadRate
     *
     * @param deviceMaxDownLoadRate DeviceMaxDownLoadRate
     */
    public void setDeviceMaxDownLoadRate(int deviceMaxDownLoadRate) {
        this.deviceMaxDownLoadRate = deviceMaxDownLoadRate;
    }

    private int deviceMaxUpLoadRate = -1;

    /**
     * Get DeviceMaxUpLoadRate
     *
     * @return int
     */
    public int getDeviceMaxUpLoadRate() {
        return deviceMaxUpLoadRate;
    }

    /**
     * set DeviceMaxUpLoadRate
     *
     * @param deviceMaxUpLoadRate DeviceMaxUpLoadRate
     */
    public void setDeviceMaxUpLoadRate(int deviceMaxUpLoadRate) {
        this.deviceMaxUpLoadRate = deviceMaxUpLoadRate;
    }

    /**
     * macAddress, hostName, actualName and id default to empty; the setters store what they are
     * given without format checks.
     */
    private String macAddress = "";

    /**
     * Get MacAddress
     *
     * @return String
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * set MacAddress
     *
     * @param macAddress MacAddress
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * hostName and actualName are separate fields; setting one does not update the other.
     */
    private String hostName = "";

    /**
     * Get HostName
     *
     * @return String
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * set HostName
     *
     * @param hostName HostName
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    private String actualName = "";

    /**
     * Get ActualName
     *
     * @return String
     */
    public String getActualName() {
        return actualName;
    }

    /**
     * set ActualName
     *
     * @param actualName ActualName
     */
    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    private String id = "";

    /**
     * Get Id
     *
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * set Id
     *
     * @param id Id
     */
    public void setId(String id) {
        this.id = id;
    }
}
