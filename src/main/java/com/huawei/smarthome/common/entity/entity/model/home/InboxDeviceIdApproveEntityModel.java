package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Inbox device ID check entity model
 *
 */
public class InboxDeviceIdApproveEntityModel extends BaseEntityModel {
    /**
     * Action register
     */
    public static final int ACTION_REGISTER = 1;

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 8591135771389199821L;

    /**
     * The MAC defaults to an empty string, not null. A setter call can still replace it with null.
     */
    private String mMac = "";

    /**
     * -1 means no action has been set yet. ACTION_REGISTER (1) is the only named action value.
     */
    private int mAction = -1;

    /**
     * Get device mac
     *
     * @return device mac
     */
    public String getMac() {
        return mMac;
    }

    /**
     * Set device mac
     *
     * @param mMac Device mac
     */
    public void setMac(String mMac) {
        this.mMac = mMac;
    }

    /**
     * Get action
     *
     * @return action
     */
    public int getAction() {
        return mAction;
    }

    /**
     * Set action
     *
     * @param action action of device
     */
    public void setAction(int action) {
        // Any int is accepted here; nothing limits it to ACTION_REGISTER.
        this.mAction = action;
    }
}
