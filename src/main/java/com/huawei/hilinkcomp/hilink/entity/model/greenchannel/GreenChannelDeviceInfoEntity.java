/*
 * Holds one device's green channel entry. It keeps the device's identity and display data (id,
 * name, icon name, icon URL and a loaded Drawable) along with its MAC address, green channel flag,
 * join time record, state string and stability enhancement value. Fastjson fills the two annotated
 * fields from the addIoTDevAll and deivceIconUrl keys and matches the rest by property name.
 * GreenChanelRouterEntity keeps a list of these entries, and its toString reads the MAC, green
 * channel flag, stability enhancement and join time from each one.
 */
package com.huawei.hilinkcomp.hilink.entity.model.greenchannel;

import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class GreenChannelDeviceInfoEntity extends BaseEntityModel {

    private static final long serialVersionUID = -8097493895564845574L;

    /**
     * A plain int with no JSON annotation and no range check; nothing in this class ties it to the
     * entry's index in the router's list.
     */
    private int position;

    private String deviceId;

    private String deviceName;

    private String deviceIcon;

    private String macAddress;

    @JSONField(name = "addIoTDevAll")
    private boolean addAllIotDevices;

    // Whether the device is on green channel mode
    private boolean greenChannelEnable;

    // URL of the device icon
    @JSONField(name = "deivceIconUrl")
    private String deviceIconUrl;

    /**
     * An image object set at runtime through setDeviceIconDrawable; it is separate from deviceIcon
     * and deviceIconUrl, and nothing here derives one from the others.
     */
    private Drawable deviceIconDrawable;

    // Added green channel time of the device
    private String joinTimeRecord;

    private String deviceGreenState;

    // Device stability enhancement
    private int stabilityEnhance = 0;

    /**
     * Empty no-argument constructor, which fastjson uses to create the object before it assigns
     * the parsed values.
     */
    public GreenChannelDeviceInfoEntity() {

    }

    public String getJoinTimeRecord() {
        return joinTimeRecord;
    }

    public void setJoinTimeRecord(String joinTimeRecord) {
        this.joinTimeRecord = joinTimeRecord;
    }

    public boolean getAddAllIotDevices() {
        return addAllIotDevices;
    }

    public Drawable getDeviceIconDrawable() {
        return deviceIconDrawable;
    }

    public void setDeviceIconDrawable(Drawable deviceIconDrawable) {
        this.deviceIconDrawable = deviceIconDrawable;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setAddAllIotDevices(boolean addAllIotDevices) {
        this.addAllIotDevices = addAllIotDevices;
    }

    public int getStabilityEnhance() {
        return stabilityEnhance;
    }

    public void setStabilityEnhance(int stabilityEnhance) {
        this.stabilityEnhance = stabilityEnhance;
    }

    /**
     * Boolean getter named with a get prefix rather than is; the router's toString calls it by
     * this name.
     */
    public boolean getGreenChannelEnable() {
        return greenChannelEnable;
    }

    public void setGreenChannelEnable(boolean greenChannelEnable) {
        this.greenChannelEnable = greenChannelEnable;
    }

    public String getDeviceGreenState() {
        return deviceGreenState;
    }

    public void setDeviceGreenState(String deviceGreenState) {
        this.deviceGreenState = deviceGreenState;
    }

    public String getDeviceIconUrl() {
        return deviceIconUrl;
    }

    public void setDeviceIconUrl(String deviceIconUrl) {
        this.deviceIconUrl = deviceIconUrl;
    }
}
