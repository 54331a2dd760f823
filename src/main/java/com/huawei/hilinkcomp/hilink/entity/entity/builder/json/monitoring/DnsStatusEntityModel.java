package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * dns diagnose result model
 */
public class DnsStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5302536200070417379L;
    /**
     * The empty default means readers get "" rather than null when no status was parsed.
     */
    private String dnsStatus = "";

    /**
     * get dns status
     *
     * @return string
     */
    public String getDnsStatus() {
        return dnsStatus;
    }

    /**
     * set dns status
     *
     * @param dnsStatus String
     */
    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }
}
