/*
 * Carries one WAN detection result as a bean that fastjson fills from capitalized keys such as
 * "AccessType" and "WanResult", with each annotated field and its getter and setter sharing one
 * key. Three fields (id, PVC result and DNS servers) have no annotation, so fastjson binds them
 * through their accessors under default bean names. Nothing is initialized, so every field is null
 * until set. HttpStatus and BackupStatus are boxed Integers, so they can stay null as well.
 * toString joins all the fields into one line.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WanDetectInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8176739466698631557L;

    private String mId;

    @JSONField(name = "AccessType")
    private String mAccessType;

    @JSONField(name = "ConnectionType")
    private String mConnectionType;

    @JSONField(name = "SearchingStatus")
    private String mSearchingStatus;

    /**
     * Unannotated like mId; the accessors give it the JSON name "pvcResult", while toString labels
     * it "PVCResult".
     */
    private String mPvcResult;

    @JSONField(name = "WanResult")
    private String mWanResult;

    @JSONField(name = "ConnectionStatus")
    private String mConnectionStatus;

    @JSONField(name = "ExternalIPAddress")
    private String mExternalIpAddress;

    /**
     * Bound as "dnsServers" through its accessors and held as a single String, with no parsing
     * into separate addresses.
     */
    private String mDnsServers;

    @JSONField(name = "DefaultGateway")
    private String mDefaultGateway;

    /**
     * The JSON key is "ErrReason" while the accessors are getErrorReason/setErrorReason;
     * "DetailErr" further down is a separate key with its own field.
     */
    @JSONField(name = "ErrReason")
    private String mErrorReason;

    /**
     * Boxed so a missing key leaves null, distinct from a status of 0; unboxing getHttpStatus()
     * into an int would throw NullPointerException when the key was absent.
     */
    @JSONField(name = "HttpStatus")
    private Integer mHttpStatus;

    /**
     * Same boxed treatment as mHttpStatus: null means the key was not supplied.
     */
    @JSONField(name = "BackupStatus")
    private Integer mBackupStatus;

    @JSONField(name = "DetailErr")
    private String mDetailErr;

    @JSONField(name = "AccessStatus")
    private String mAccessStatus;

    /**
     * The JSON key "Uptime" maps to a field and accessors named update time, so searches for that
     * key must look at getUpdateTime/setUpdateTime.
     */
    @JSONField(name = "Uptime")
    private String mUpdateTime;

    @JSONField(name = "AutoFlag")
    private String mAutoFlag;

    @JSONField(name = "Status")
    private String mStatus;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPvcResult() {
        return mPvcResult;
    }

    public void setPvcResult(String pvcResult) {
        mPvcResult = pvcResult;
    }

    /**
     * 获取dns信息
     *
     * @return 返回dns服务器信息
     */
    public String getDnsServers() {
        return mDnsServers;
    }

    /**
     * 设置dns服务器信息
     *
     * @param dnsServers 设置dns服务器信息
     */
    public void setDnsServers(String dnsServers) {
        this.mDnsServers = dnsServers;
    }

    @JSONField(name = "AccessType")
    public String getAccessType() {
        return mAccessType;
    }

    @JSONField(name = "AccessType")
    public void setAccessType(String accessType) {
        mAccessType = accessType;
    }

    @JSONField(name = "ConnectionType")
    public String getConnectionType() {
        return mConnectionType;
    }

    @JSONField(name = "ConnectionType")
    public void setConnectionType(String connectionType) {
        mConnectionType = connectionType;
    }

    @JSONField(name = "SearchingStatus")
    public String getSearchingStatus() {
        return mSearchingStatus;
    }

    @JSONField(name = "SearchingStatus")
    public void setSearchingStatus(String searchingStatus) {
        mSearchingStatus = searchingStatus;
    }

    @JSONField(name = "WanResult")
    public String getWanResult() {
        return mWanResult;
    }

    @JSONField(name = "WanResult")
    public void setWanResult(String wanResult) {
        mWanResult = wanResult;
    }

    @JSONField(name = "ConnectionStatus")
    public String getConnectionStatus() {
        return mConnectionStatus;
    }

    @JSONField(name = "ConnectionStatus")
    public void setConnectionStatus(String connectionStatus) {
        mConnectionStatus = connectionStatus;
    }

    @JSONField(name = "ExternalIPAddress")
    public String getExternalIpAddress() {
        return mExternalIpAddress;
    }

    @JSONField(name = "ExternalIPAddress")
    public void setExternalIpAddress(String externalIpAddress) {
        mExternalIpAddress = externalIpAddress;
    }

    /**
     * 获取默认网关信息
     *
     * @return 返回默认网关信息
     */
    @JSONField(name = "DefaultGateway")
    public String getDefaultGateway() {
        return mDefaultGateway;
    }

    /**
     * 设置默认网关信息
     *
     * @param defaultGateway 设置默认网关信息
     */
    @JSONField(name = "DefaultGateway")
    public void setDefaultGateway(String defaultGateway) {
        this.mDefaultGateway = defaultGateway;
    }

    @JSONField(name = "ErrReason")
    public String getErrorReason() {
        return mErrorReason;
    }

    @JSONField(name = "ErrReason")
    public void setErrorReason(String errorReason) {
        mErrorReason = errorReason;
    }

    @JSONField(name = "HttpStatus")
    public Integer getHttpStatus() {
        return mHttpStatus;
    }

    @JSONField(name = "HttpStatus")
    public void setHttpStatus(Integer httpStatus) {
        mHttpStatus = httpStatus;
    }

    /**
     * 获取备份状态信息
     *
     * @return 返回备份状态信息
     */
    @JSONField(name = "BackupStatus")
    public Integer getBackupStatus() {
        return mBackupStatus;
    }

    @JSONField(name = "BackupStatus")
    public void setBackupStatus(Integer backupStatus) {
        mBackupStatus = backupStatus;
    }

    @JSONField(name = "DetailErr")
    public String getDetailErr() {
        return mDetailErr;
    }

    @JSONField(name = "DetailErr")
    public void setDetailErr(String detailErr) {
        mDetailErr = detailErr;
    }

    @JSONField(name = "AccessStatus")
    public String getAccessStatus() {
        return mAccessStatus;
    }

    @JSONField(name = "AccessStatus")
    public void setAccessStatus(String accessStatus) {
        mAccessStatus = accessStatus;
    }

    @JSONField(name = "Uptime")
    public String getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "Uptime")
    public void setUpdateTime(String updateTime) {
        mUpdateTime = updateTime;
    }

    @JSONField(name = "AutoFlag")
    public String getAutoFlag() {
        return mAutoFlag;
    }

    @JSONField(name = "AutoFlag")
    public void setAutoFlag(String autoFlag) {
        this.mAutoFlag = autoFlag;
    }

    @JSONField(name = "Status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "Status")
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Dumps all eighteen fields; a null String prints as the text null inside quotes, e.g.
     * AccessType='null'. Labels follow the JSON key spellings, plus ID, PVCResult and DNSServers
     * for the unannotated fields. The prefix text is WandetectInfoEntityModel with a lowercase d,
     * which log searches must match.
     */
    @Override
    public String toString() {
        return "WandetectInfoEntityModel{" + "ID='" + mId + '\''
            + ", AccessType='" + mAccessType + '\''
            + ", ConnectionType='" + mConnectionType + '\''
            + ", SearchingStatus='" + mSearchingStatus + '\''
            + ", PVCResult='" + mPvcResult + '\'' + ", WanResult='"
            + mWanResult + '\'' + ", ConnectionStatus='" + mConnectionStatus
            + '\'' + ", ExternalIPAddress='" + mExternalIpAddress + '\''
            + ", DNSServers='" + mDnsServers + '\''
            + ", DefaultGateway='" + mDefaultGateway + '\''
            + ", ErrReason='" + mErrorReason + '\'' + ", HttpStatus="
            + mHttpStatus + ", BackupStatus=" + mBackupStatus
            + ", DetailErr='" + mDetailErr + '\'' + ", AccessStatus='"
            + mAccessStatus + '\'' + ", Uptime='" + mUpdateTime + '\''
            + ", AutoFlag='" + mAutoFlag + '\'' + ", Status='" + mStatus
            + '\'' + '}';
    }
}
