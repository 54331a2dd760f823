/*
 * Holds an enable flag, a delay time, a rest time and a device string; it is the type of the
 * delayNet field in ChildSafeMainMessageEntity. No code here relates the delay time to the rest
 * time.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DelayTimeModel extends BaseEntityModel
{
    private static final long serialVersionUID = 1621231113569385751L;

    /**
     * All three int fields default to 0 when never set.
     */
    private int enable;

    private int delayTime;

    private int restTime;

    private String device;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
