/*
 * Holds a protection switch and seven connection counters as public int fields. Every field starts
 * at -1, so an unfilled counter can be told apart from a real zero. The block total is stored as
 * given and is not computed here from the other counters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MbbInternetSecurityModel Class
 *
 */

public class MbbInternetSecurityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5679381637795558962L;

    /**
     * 防护开关
     */
    public int enable = -1;

    /**
     * 正常连接个数
     */
    public int normalTimes = -1;

    /**
     * 拦截累计次数
     */
    public int blockTotalTimes = -1;

    /**
     * 疑似欺诈
     */
    public int fakeBusynessTimes = -1;

    /**
     * 仿冒网站
     */
    public int fakeSiteTimes = -1;

    /**
     * 欺诈获利
     */
    public int cheatObtainTimes = -1;

    /**
     * 有风险病毒下载网站
     */
    public int virusDownloadTimes = -1;

    /**
     * 历史非法连接
     */
    public int illegalTimes = -1;
}
