/*
 * Groups the network mode, general band and LTE band as strings, plus an integer network option.
 * The strings start empty rather than null, and the option starts at -1. The setters accept any
 * value, including null, so the empty-string default holds only until a caller writes a value.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class NetModeIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -157879684669867781L;

    private String networkMode = "";

    private String networkBand = "";

    private String lteBand = "";

    private int networkOption = -1;

    public String getNetworkMode() {
        return this.networkMode;
    }

    public void setNetworkMode(final String networkMode) {
        this.networkMode = networkMode;
    }

    public String getNetworkBand() {
        return this.networkBand;
    }

    public void setNetworkBand(final String networkBand) {
        this.networkBand = networkBand;
    }

    public String getLteBand() {
        return this.lteBand;
    }

    public void setLteBand(final String lteBand) {
        this.lteBand = lteBand;
    }

    public int getNetworkOption() {
        return this.networkOption;
    }

    public void setNetworkOption(final int networkOption) {
        this.networkOption = networkOption;
    }
}
