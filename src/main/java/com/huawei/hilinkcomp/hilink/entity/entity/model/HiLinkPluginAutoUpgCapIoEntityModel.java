/*
 * Holds four plugin capability flags as ints and prints them through toString, together with the
 * inherited errorCode. Each flag starts at -1 and changes only through its setter, so a flag that
 * nothing has set still reads -1, which keeps it apart from 0 and 1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * HiLink Plugin自动升级，IO接口层数据
 */
public class HiLinkPluginAutoUpgCapIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 482940177219957407L;

    private int isSupportPluginDataBi = -1;

    private int isSupportPluginAutoUpg = -1;

    private int isSupportStatement = -1;

    private int isSupportPluginPageOptimize = -1;

    public int getIsSupportPluginDataBi() {
        return isSupportPluginDataBi;
    }

    public void setIsSupportPluginDataBi(int isSupportPluginDataBi) {
        this.isSupportPluginDataBi = isSupportPluginDataBi;
    }

    public int getIsSupportPluginAutoUpg() {
        return isSupportPluginAutoUpg;
    }

    public void setIsSupportPluginAutoUpg(int isSupportPluginAutoUpg) {
        this.isSupportPluginAutoUpg = isSupportPluginAutoUpg;
    }

    public int getIsSupportStatement() {
        return isSupportStatement;
    }

    public void setIsSupportStatement(int isSupportStatement) {
        this.isSupportStatement = isSupportStatement;
    }

    public int getIsSupportPluginPageOptimize() {
        return isSupportPluginPageOptimize;
    }

    public void setIsSupportPluginPageOptimize(int isSupportPluginPageOptimize) {
        this.isSupportPluginPageOptimize = isSupportPluginPageOptimize;
    }

    @Override
    public String toString() {
        // An initial capacity of 256 chars covers the fixed labels and four ints, so the builder
        // normally grows no further while appending.
        final StringBuilder builder = new StringBuilder(256);
        // Fields are appended in declaration order, each after a label, and errorCode is read
        // straight from the inherited field rather than through a getter.
        builder.append("HiLinkPluginAutoUpgCapIOEntityModel{")
                .append("isSupportPluginDataBI=").append(isSupportPluginDataBi)
                .append(", isSupportPluginAutoUpg=").append(isSupportPluginAutoUpg)
                .append(", isSupportStatement=").append(isSupportStatement)
                .append(", isSupportPluginPageOptimize=").append(isSupportPluginPageOptimize)
                .append("errorCode=").append(errorCode)
                .append('}');
        return builder.toString();
    }
}
