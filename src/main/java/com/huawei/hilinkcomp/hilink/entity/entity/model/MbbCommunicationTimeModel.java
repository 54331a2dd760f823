/*
 * Holds communication times for normal, high-performance and power-save modes, each -1 until a
 * value is set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 各模式通信时间model
 */
public class MbbCommunicationTimeModel extends BaseEntityModel {
    private static final long serialVersionUID = 8637172238014438120L;

    public int normaltime = -1;

    public int highperformancetime = -1;

    public int powersavetime = -1;
}
