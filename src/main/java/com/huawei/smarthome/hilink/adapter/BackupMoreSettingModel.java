/*
 * Backup record for the "more settings" page that holds an IPv6 switch value and a signal item on
 * top of the base type and state.
 */
package com.huawei.smarthome.hilink.adapter;

/**
 * 概述：更多设置的备份对象
 */
public class BackupMoreSettingModel extends BaseBackUpModel {
    private static final long serialVersionUID = -1921224400138148990L;
    private static final int INIT_BUILDER_SIZE = 10;

    private int ipv6Enable;

    /**
     * Starts as an empty item, so the getter returns a non-null value unless null is set
     * explicitly.
     */
    private CommonDataItem signalModel = new CommonDataItem();

    public int getIpv6Enable() {
        return ipv6Enable;
    }

    public void setIpv6Enable(int ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    public CommonDataItem getSignalModel() {
        return signalModel;
    }

    public void setSignalModel(CommonDataItem signalModel) {
        this.signalModel = signalModel;
    }

    /**
     * 获取对象信息
     *
     * @return 备份对象信息
     */
    @Override
    public String toString() {
        if (signalModel != null) {
            signalModel.getName();
        }
        // BaseBackUpModel has no toString of its own, so this returns Object's class-name-and-hash
        // form, and neither field appears in it.
        return super.toString();
    }
}
