package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * PinSaveResponseEntityModel  save pin Entity Model
 */

public class PinSaveResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -383443234770795160L;

    /**
     * SimStatus
     */
    private int simSavePinStatus = -1;

    /**
     * @return save pin status
     */
    public int getSimSavePinStatus() {
        // Returns -1 until a status has been set, so callers can tell an unset status from a
        // reported 0.
        return simSavePinStatus;
    }

    /**
     * @param simSaveStatus save pin status
     */
    public void setSimSavePinStatus(int simSaveStatus) {
        this.simSavePinStatus = simSaveStatus;
    }

    /**
     * Defaults to an empty string rather than null; the setter stores whatever it is given, null
     * included.
     */
    private String simSavePinPin = "";

    /**
     * @return saved pin
     */
    public String getSimSavePinPin() {
        return simSavePinPin;
    }

    /**
     * @param simSavePinPin saved pin
     */
    public void setSimSavePinPin(String simSavePinPin) {
        this.simSavePinPin = simSavePinPin;
    }

    /**
     * Stays -1 until set, like the status field above.
     */
    private int simSavePinEnable = -1;

    /**
     * @return save pin enable flag
     */
    public int getSimSavePinEnable() {
        return simSavePinEnable;
    }

    /**
     * @param simSaveEnable save pin enable flag
     */
    public void setSimSavePinEnable(int simSaveEnable) {
        this.simSavePinEnable = simSaveEnable;
    }
}
