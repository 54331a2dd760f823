package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Response model of the wlan mode.
 * You can use the get method of this class to obtain the corresponding parameter values.
 */
public class WlanModeResponseEntityModel extends BaseEntityModel {
    // Repeater mode
    public static final int REPEATER = 3;
    // Other wired connection in HiLink mode
    public static final int HILINK_LINE_OTHER_CONNECT = 1;
    // Wired connection in HiLink mode
    public static final int HILINK_LINE_CONNECT = 3;
    /**
     * Keep this value fixed so that earlier Java-serialized instances still deserialize.
     */
    private static final long serialVersionUID = -4105679999125412656L;
    private int wlanMode = -1; // Wlan mode
    /**
     * The HILINK_LINE_* constants apply to this field, and REPEATER applies to wlanMode.
     * HILINK_LINE_CONNECT and REPEATER are both 3, so a 3 only means something against the right
     * field.
     */
    private int hiLinkStatus = -1; // HiLink status
    /**
     * This starts as "" rather than null, so the getter returns null only after
     * setConnectState(null).
     */
    private String connectState = ""; // Connection status

    public int getWlanMode() {
        return wlanMode;
    }

    public void setWlanMode(int wlanMode) {
        this.wlanMode = wlanMode;
    }

    public int getHiLinkStatus() {
        return hiLinkStatus;
    }

    public void setHiLinkStatus(int hiLinkStatus) {
        this.hiLinkStatus = hiLinkStatus;
    }

    public String getConnectState() {
        return connectState;
    }

    public void setConnectState(String connectState) {
        this.connectState = connectState;
    }
}
