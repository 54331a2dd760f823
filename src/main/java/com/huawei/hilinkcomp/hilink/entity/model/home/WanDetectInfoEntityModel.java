/*
 * Carries a WAN detection result parsed from JSON, where @JSONField maps capitalized keys such as
 * AccessType, SearchingStatus and ConnectionStatus onto camel-case fields. Only connectionStatus
 * has a getter and setter, so the other values are used inside this class only by toString.
 * toString writes every field under its JSON key name except dnsServers and externalIpAddress, and
 * includes connectionType, which is declared after it.
 */
package com.huawei.hilinkcomp.hilink.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 首页  连接设备检测模型
 *
 */
public class WanDetectInfoEntityModel extends BaseEntityModel {
    /**
     * Initial size
     */
    private static final int INITIAL_CAPACITY = 256;

    private static final long serialVersionUID = -8176739466698631557L;

    /**
     * WANDSLLinkConfig  0， WANEthernetLinkConfig 1， WANPONLinkConfig 2
     */
    @JSONField(name = "ID")
    private String id;

    /**
     * ConnectInternet（调用互联网连接） ,SearchInternet（上网方式检测）
     */
    @JSONField(name = "AccessType")
    private String accessType;

    /**
     * correct_Modem, detect_Modem_Period, detect_Modem, receive_DetectedSignal,
     * get_SearchAccessType, start_Connection, redetect
     */
    @JSONField(name = "SearchingStatus")
    private String searchingStatus;

    /**
     * 检测结果
     */
    @JSONField(name = "PVCResult")
    private String pvcResult;

    /**
     * 检测结果
     */
    @JSONField(name = "WanResult")
    private String wanResult;

    /**
     * Initializing, Connecting, Authenticating, Authenticated, DisConnecting, DisConnected, Unknown
     */
    @JSONField(name = "ConnectionStatus")
    private String connectionStatus;

    /**
     * 取isp的DefaultGateway字段
     */
    @JSONField(name = "DefaultGateway")
    private String defaultGateway;

    /**
     * LinkResult：请检查连接。 LineLinkResult：检测线路时连接状态为有，并且检测时连接状态为没有
     */
    @JSONField(name = "ErrReason")
    private String errReason;

    /**
     * 200,302
     */
    @JSONField(name = "HttpStatus")
    private int httpStatus;

    /**
     * Free，SettingError，Failed，AlreadyRemoved
     */
    @JSONField(name = "BackupStatus")
    private int backupStatus;

    /**
     * 修改密码(ChangePassword）,修改为拨号（ChangeToDialUp）,修改为PPPoA(ChangeToPPPoA)
     */
    @JSONField(name = "DetailErr")
    private String detailErr;

    /**
     * 取isp的DNSServers字段,逗号分隔两个dns
     */
    @JSONField(name = "DNSServers")
    private String dnsServers;

    /**
     * 取isp的ExternalIPAddress字段
     */
    @JSONField(name = "ExternalIPAddress")
    private String externalIpAddress;

    /**
     * NoAuthenticated, NormalAccess, DisConnecting, DisConnected,Preparing, Failed, Unknown
     */
    @JSONField(name = "AccessStatus")
    private String accessStatus;

    /**
     * 取isp的Uptime字段
     */
    @JSONField(name = "Uptime")
    private String uptime;

    /**
     * on
     */
    @JSONField(name = "AutoFlag")
    private String autoFlag;

    /**
     * LinkResult
     */
    @JSONField(name = "Status")
    private String status;

    /**
     * 获取connectionStatus
     *
     * @return 获取connectionStatus
     */
    public String getConnectionStatus() {
        // Returns null until a value is parsed in or setConnectionStatus is called, because the
        // field has no default.
        return connectionStatus;
    }

    /**
     * set connectionStatus
     *
     * @param connectionStatus connectionStatus
     */
    public void setConnectionStatus(String connectionStatus) {
        // Stores the value without checking it against the listed status words.
        this.connectionStatus = connectionStatus;
    }

    @Override
    public String toString() {
        // Builds the text with a 256-character starting capacity; null String fields print as
        // "null", while the int fields httpStatus and backupStatus print 0 when they were never
        // set. For example, a model holding only ConnectionStatus "Connected" prints ID=null, ...,
        // ConnectionStatus=Connected, ..., HttpStatus=0.
        return new StringBuilder(INITIAL_CAPACITY)
                .append("WanDetectInfoEntityModel{")
                .append("ID=").append(id)
                .append(", AccessType=").append(accessType)
                .append(", ConnectionType=").append(connectionType)
                .append(", SearchingStatus=").append(searchingStatus)
                .append(", PVCResult=").append(pvcResult)
                .append(", WanResult=").append(wanResult)
                .append(", ConnectionStatus=").append(connectionStatus)
                .append(", DefaultGateway=").append(defaultGateway)
                .append(", ErrReason=").append(errReason)
                .append(", HttpStatus=").append(httpStatus)
                .append(", BackupStatus=").append(backupStatus)
                .append(", DetailErr=").append(detailErr)
                .append(", AccessStatus=").append(accessStatus)
                .append(", Uptime=").append(uptime)
                .append(", AutoFlag=").append(autoFlag)
                .append(", Status=").append(status)
                .append('}')
                .toString();
    }

    /**
     * Connection type
     */
    @JSONField(name = "ConnectionType")
    private String connectionType;
}
