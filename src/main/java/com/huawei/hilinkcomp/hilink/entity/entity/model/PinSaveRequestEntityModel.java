package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Holds the SIM saved-PIN status, PIN text and enable flag. The setters store each value as given,
 * without checks.
 */
public class PinSaveRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4965931281786566220L;

    private int simSavePinStatus;

    private String simSavePinPin;

    private int simSavePinEnable;

    /**
     * Status starts at -1 and enable at 0. The pin starts empty, so an unset pin reads as an empty
     * string rather than null.
     */
    public PinSaveRequestEntityModel() {
        simSavePinStatus = -1;
        simSavePinPin = "";
        simSavePinEnable = 0;
    }

    /**
     * get sim save pin
     *
     * @return pin
     */
    public String getSimSavePinPin() {
        return simSavePinPin;
    }

    /**
     * set sim save pin
     *
     * @param simSavePinPin String
     */
    public void setSimSavePinPin(String simSavePinPin) {
        this.simSavePinPin = simSavePinPin;
    }

    /**
     * get sim save pin save pin status
     *
     * @return pinStatus
     */
    public int getSimSavePinStatus() {
        return simSavePinStatus;
    }

    /**
     * set sim save pin save pin status
     *
     * @param simSavePinStatus simSavePinStatus
     */
    public void setSimSavePinStatus(int simSavePinStatus) {
        this.simSavePinStatus = simSavePinStatus;
    }

    /**
     * get sim save pin enable
     *
     * @return pinEnable
     */
    public int getSimSavePinEnable() {
        return simSavePinEnable;
    }

    /**
     * set sim save pin enable
     *
     * @param simSavePinEnable simSavePinEnable
     */
    public void setSimSavePinEnable(int simSavePinEnable) {
        this.simSavePinEnable = simSavePinEnable;
    }

}
