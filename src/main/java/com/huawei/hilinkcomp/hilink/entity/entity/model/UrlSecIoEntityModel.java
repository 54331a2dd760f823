/*
 * Carries an on/off flag plus seven int counters, a total of checks, a total of blocks and five
 * per-category block counts, as an entity beneath BaseEntityModel. All values start at false or 0,
 * and setters store them without checks. Nothing here keeps blockTotalTimes equal to the sum of
 * the five category counters, so a caller that works out shares must guard against a zero total;
 * for example, 3 fake-site blocks against a total of 0 would divide by zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 判断上网安全功能是否开启请求
 */
public class UrlSecIoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -265748598266192153L;

    /**
     * Starts false, so an unfilled model reads as switched off.
     */
    private boolean enable = false;

    // 总检测次数
    private int normalTimes = 0;

    // 总拦截
    private int blockTotalTimes = 0;

    // 仿冒商家
    private int fakeBusinessTimes = 0;

    // 钓鱼网站
    private int fakeSiteTimes = 0;

    // 网络欺诈
    private int cheatObtainTimes = 0;

    // 恶意下载
    private int virusDownloadTimes = 0;

    // 非法网站
    private int illegalTimes = 0;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getNormalTimes() {
        return normalTimes;
    }

    public void setNormalTimes(int normalTimes) {
        this.normalTimes = normalTimes;
    }

    /**
     * Returned as stored: it is not worked out from the five category counters that follow it.
     */
    public int getBlockTotalTimes() {
        return blockTotalTimes;
    }

    public void setBlockTotalTimes(int blockTotalTimes) {
        this.blockTotalTimes = blockTotalTimes;
    }

    public int getFakeBusinessTimes() {
        return fakeBusinessTimes;
    }

    public void setFakeBusinessTimes(int fakeBusinessTimes) {
        this.fakeBusinessTimes = fakeBusinessTimes;
    }

    public int getFakeSiteTimes() {
        return fakeSiteTimes;
    }

    public void setFakeSiteTimes(int fakeSiteTimes) {
        this.fakeSiteTimes = fakeSiteTimes;
    }

    public int getCheatObtainTimes() {
        return cheatObtainTimes;
    }

    public void setCheatObtainTimes(int cheatObtainTimes) {
        this.cheatObtainTimes = cheatObtainTimes;
    }

    public int getVirusDownloadTimes() {
        return virusDownloadTimes;
    }

    public void setVirusDownloadTimes(int virusDownloadTimes) {
        this.virusDownloadTimes = virusDownloadTimes;
    }

    public int getIllegalTimes() {
        return illegalTimes;
    }

    public void setIllegalTimes(int illegalTimes) {
        this.illegalTimes = illegalTimes;
    }
}
