/*
 * Carries basic device facts from a response: product family, classification, device name and
 * several int mode and status values, each with a getter and a setter. The first five setters
 * return void, while the three status setters return this and so can be chained. multimode,
 * sim_save_pin_enable and restore_default_status start at 0, but the two autoupdate statuses start
 * at -1, so until they are set they read -1 rather than 0.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Device basic info entity model class
 *
 */
public class DeviceBasicInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -3668874584979056441L;

    private String productfamily = ""; // product line

    private String classify = ""; // product type

    private String devicename = ""; // device name

    private int multimode = 0; // network mode

    private int sim_save_pin_enable = 0; // Whether the SIM card PIN code is managed uniformly

    private int restore_default_status = 0;

    /**
     * Starts at -1 like autoupdate_restore_default_status, unlike the other int fields here, which
     * start at 0.
     */
    private int autoupdate_guide_status = -1;

    private int autoupdate_restore_default_status = -1;

    public String getProductfamily() {
        return productfamily;
    }

    public void setProductfamily(String productfamily) {
        this.productfamily = productfamily;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public int getMultimode() {
        return multimode;
    }

    public void setMultimode(int multimode) {
        this.multimode = multimode;
    }

    public int getSim_save_pin_enable() {
        return sim_save_pin_enable;
    }

    public void setSim_save_pin_enable(int sim_save_pin_enable) {
        this.sim_save_pin_enable = sim_save_pin_enable;
    }

    public int getRestore_default_status() {
        return restore_default_status;
    }

    /**
     * Returns this, unlike the setters above it, so it can start or continue a chain with the two
     * autoupdate setters.
     */
    public DeviceBasicInfoResponseEntityModel setRestore_default_status(int restore_default_status) {
        this.restore_default_status = restore_default_status;
        return this;
    }

    public int getAutoupdate_guide_status() {
        return autoupdate_guide_status;
    }

    public DeviceBasicInfoResponseEntityModel setAutoupdate_guide_status(int autoupdate_guide_status) {
        this.autoupdate_guide_status = autoupdate_guide_status;
        return this;
    }

    public int getAutoupdate_restore_default_status() {
        return autoupdate_restore_default_status;
    }

    public DeviceBasicInfoResponseEntityModel setAutoupdate_restore_default_status(
        int autoupdate_restore_default_status) {
        this.autoupdate_restore_default_status = autoupdate_restore_default_status;
        return this;
    }
}
