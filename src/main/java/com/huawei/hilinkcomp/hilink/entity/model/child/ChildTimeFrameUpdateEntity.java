/*
 * Pairs a device string with a list of ChildFrameModel entries, the same frame type that
 * ChildSafeMainMessageEntity holds. It also carries an action string that fastjson leaves out of
 * its output.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 时间段编辑
 */
public class ChildTimeFrameUpdateEntity extends BaseEntityModel
{
    private static final long serialVersionUID = 4561231114559385751L;

    private String device;

    @JSONField(serialize = false)
    private String action;

    /**
     * The setter stores the given list without copying it, and it may be null.
     */
    private List<ChildFrameModel> frames;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<ChildFrameModel> getFrames() {
        return frames;
    }

    public void setFrames(List<ChildFrameModel> frames) {
        this.frames = frames;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
