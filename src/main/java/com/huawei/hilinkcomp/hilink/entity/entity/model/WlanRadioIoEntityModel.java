/*
 * Maps a radio-switch response to fields through fastjson. The JSONField names on both the fields
 * and the accessors make it use wire names such as Enable2G, PowerMode and Enable5G_2 in place of
 * the Java names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * radio enable response entity model
 *
 */
public class WlanRadioIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 2699230771351515722L;

    @JSONField(name = "wlan")
    private String ssidMsg = "";

    @JSONField(name = "Enable2G")
    private boolean enable2g = false;

    @JSONField(name = "Enable5G")
    private boolean enable5g = false;

    /**
     * Starts at -1 until a PowerMode value arrives, so it differs from any mode the response sets
     * to 0.
     */
    @JSONField(name = "PowerMode")
    private int powerMode = -1;

    /**
     * 是否支持游戏
     */
    private boolean isSupportGame;

    /**
     * Both Enable5G_2 flags start true, unlike Enable2G and Enable5G, so a response without these
     * keys reads as enabled.
     */
    @JSONField(name = "Enable5G_2")
    private boolean isEnable5g2 = true;

    @JSONField(name = "InitEnable5G_2")
    private boolean isInitEnable5g2 = true;

    /**
     * The field keeps its empty-string default when the response has no wlan value.
     */
    @JSONField(name = "wlan")
    public String getSsidMsg() {
        return ssidMsg;
    }

    @JSONField(name = "wlan")
    public void setSsidMsg(String ssidMsg) {
        this.ssidMsg = ssidMsg;
    }

    @JSONField(name = "Enable2G")
    public boolean isEnable2g() {
        return enable2g;
    }

    @JSONField(name = "Enable2G")
    public void setEnable2g(boolean enable2g) {
        this.enable2g = enable2g;
    }

    @JSONField(name = "Enable5G")
    public boolean isEnable5g() {
        return enable5g;
    }

    @JSONField(name = "Enable5G")
    public void setEnable5g(boolean enable5g) {
        this.enable5g = enable5g;
    }

    @JSONField(name = "PowerMode")
    public int getPowerMode() {
        return powerMode;
    }

    @JSONField(name = "PowerMode")
    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    @JSONField(name = "Enable5G_2")
    public boolean isEnable5g2() {
        return isEnable5g2;
    }

    @JSONField(name = "Enable5G_2")
    public void setEnable5g2(boolean enable5g2) {
        isEnable5g2 = enable5g2;
    }

    @JSONField(name = "InitEnable5G_2")
    public boolean isInitEnable5g2() {
        return isInitEnable5g2;
    }

    @JSONField(name = "InitEnable5G_2")
    public void setInitEnable5g2(boolean initEnable5g2) {
        isInitEnable5g2 = initEnable5g2;
    }

    /**
     * Has no JSONField, so fastjson names this property from the accessor and not from a wire name
     * declared here.
     */
    public boolean isSupportGame() {
        return isSupportGame;
    }

    public void setSupportGame(boolean supportGame) {
        isSupportGame = supportGame;
    }
}
