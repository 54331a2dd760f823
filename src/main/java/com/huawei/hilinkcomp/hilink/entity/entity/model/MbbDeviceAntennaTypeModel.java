/*
 * Holds the type and insertion status of a main and a secondary antenna as four public int fields.
 * Each starts at -1, so -1 means the value was never filled in rather than any real type or
 * status.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 天线类型及插入状态
 *
 */
public class MbbDeviceAntennaTypeModel extends BaseEntityModel {
    private static final long serialVersionUID = -6768452445375179441L;

    /**
     * 默认值-1
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * 主天线类型
     */
    public int antenna1type = DEFAULT_VALUE;

    /**
     * 副天线类型
     */
    public int antenna2type = DEFAULT_VALUE;

    /**
     * 主天线插入状态
     */
    public int antenna1insertstatus = DEFAULT_VALUE;

    /**
     * 副天线插入状态
     */
    public int antenna2insertstatus = DEFAULT_VALUE;
}
