package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PlanUrlEntity extends BaseEntityModel implements Comparable<PlanUrlEntity> {
    private static final long serialVersionUID = 7674918311415852851L;

    private int status;
    private int type;
    private String address;
    private String device;
    private String action;
    private int id;
    private int icon;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public PlanUrlEntity() {
    }

    /**
     * A shortcut entry: the web address and the icon shown for it.
     */
    public PlanUrlEntity(String address, int icon) {
        this.address = address;
        this.icon = icon;
    }

    /**
     * Lists sort by the router's entry id, so entries keep the order the router assigned them.
     */
    @Override
    public int compareTo(PlanUrlEntity other) {
        if (other == null) {
            return 1;
        }
        return Integer.compare(id, other.id);
    }
}
