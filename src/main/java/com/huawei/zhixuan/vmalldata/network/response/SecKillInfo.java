/*
 * Describes one timed sale window as parsed from JSON: start and end time strings, the products in
 * that window, and an isNext flag.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 限时抢购 实体类
 */
public class SecKillInfo {
    /**
     * Times are kept as raw strings; nothing here parses or compares them.
     */
    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    @JSONField(name = "endTime")
    private String mEndTime;

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    @JSONField(name = "seckillPrdList")
    private List<SecKillProduct> mSeckillProductList;

    @JSONField(name = "seckillPrdList")
    public List<SecKillProduct> getSecKillProductList() {
        return mSeckillProductList;
    }

    @JSONField(name = "seckillPrdList")
    public void setSecKillProductList(List<SecKillProduct> secKillProductList) {
        this.mSeckillProductList = secKillProductList;
    }

    @JSONField(name = "isNext")
    private boolean mIsNext;

    @JSONField(name = "isNext")
    public boolean getIsNext() {
        return mIsNext;
    }

    /**
     * The setter name differs from the getter, but the shared JSONField name isNext binds both to
     * the same JSON key, so the method names do not decide the mapping.
     */
    @JSONField(name = "isNext")
    public void setNext(boolean next) {
        mIsNext = next;
    }


}
